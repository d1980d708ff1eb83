/*
 * Connects a maintenance detail layout to a MaintenanceDetailViewModel. Static tables tell
 * mapBindings where each included layout and each id-bearing view sits in a 34-slot array, and the
 * constructor keeps the slots it needs, registers eight included child bindings and builds six
 * click callbacks. All state lives in one 24-bit dirty mask guarded by synchronized(this);
 * setViewModel, invalidateAll and LiveData or child change notifications arriving through
 * onFieldChange only set bits and schedule a rebind. executeBindings then snapshots and clears the
 * mask, reads and re-observes only the LiveData whose bits are set, and writes text views and
 * child-binding properties. Last, it runs the children's own pending bindings, while clicks come
 * back through _internalCallbackOnClick, which maps each callback id to a view model action and
 * does nothing while no view model is set.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

/**
 * Implements the OnClickListener.Listener interface so that each of the six OnClickListener
 * objects built in the constructor calls back into _internalCallbackOnClick with its own numeric
 * source id.
 */
public class ContentMaintenanceDetailBindingImpl extends ContentMaintenanceDetailBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts: for each
     * container slot it gives the included layout names, the slot each included binding is stored
     * in, and the layout resource to inflate.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 25 to 33, so mapBindings can
     * still place those views in the array and the constructor can hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total slot count; it matches the size passed to mapBindings in the public
        // constructor and sits one above the highest slot, 33, used in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Container slot 0 (the root) includes one header layout, stored in slot 17, which the
        // constructor casts to ViewHeaderItemBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {17},
            new int[] {com.velnelin.air2san.R.layout.view_header_item});
        // Container slot 1 includes four copies of the same button layout in slots 21, 22, 23 and
        // 24; the constructor casts each of them to ButtonDefaultBinding, so the four buttons
        // differ only in the text, icon and listener set in executeBindings.
        sIncludes.setIncludes(1, 
            new String[] {"button_default", "button_default", "button_default", "button_default"},
            new int[] {21, 22, 23, 24},
            new int[] {com.velnelin.air2san.R.layout.button_default, com.velnelin.air2san.R.layout.button_default, com.velnelin.air2san.R.layout.button_default,
                com.velnelin.air2san.R.layout.button_default});
        // Containers 2, 5 and 8 each include one maintenance card, stored in slots 18, 19 and 20
        // respectively; every card is cast to MaintenanceCardItemBinding.
        sIncludes.setIncludes(2, 
            new String[] {"maintenance_card_item"},
            new int[] {18},
            new int[] {com.velnelin.air2san.R.layout.maintenance_card_item});
        sIncludes.setIncludes(5, 
            new String[] {"maintenance_card_item"},
            new int[] {19},
            new int[] {com.velnelin.air2san.R.layout.maintenance_card_item});
        sIncludes.setIncludes(8, 
            new String[] {"maintenance_card_item"},
            new int[] {20},
            new int[] {com.velnelin.air2san.R.layout.maintenance_card_item});
        // The keys are view ids and the values are slot indexes; a slot listed here must not
        // collide with one of the included-layout slots 17 to 24 above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.constraintLayout10, 25);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView18, 26);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView19, 27);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView24, 28);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView25, 29);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView20, 30);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView21, 31);
        sViewsWithIds.put(com.velnelin.air2san.R.id.counters_layout, 32);
        sViewsWithIds.put(com.velnelin.air2san.R.id.spacer, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container slot 1, which holds the four included buttons, is likewise kept only for tag
     * clearing.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each callback field wraps this binding plus a source id; the number in the field name does
     * not equal the id, for example mCallback94 carries id 6 and mCallback89 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the view tree under root once and fills a 34-element array guided by
     * sIncludes and sViewsWithIds; the private constructor then picks the slots it needs out of
     * that array.
     */
    public ContentMaintenanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already-filled array so every slot cast below reads from one traversal of the
     * view tree.
     */
    private ContentMaintenanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the number of locally observed fields, matching localFieldIds 0 to 21 handled
        // in onFieldChange and flags 0 to 21 in the dirty mask.
        super(bindingComponent, root, 22
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[21]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[22]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[23]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[17]
            , (com.velnelin.air2san.databinding.MaintenanceCardItemBinding) bindings[18]
            , (com.velnelin.air2san.databinding.MaintenanceCardItemBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.velnelin.air2san.databinding.MaintenanceCardItemBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Space) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on each view that has a binding expression or listener, after mapBindings
        // has used that tag to place the view in the array.
        this.btnChangeCounter.setTag(null);
        // Registers each included layout binding as a child of this one, so the child's own
        // bindings run within this binding's lifecycle.
        setContainedBinding(this.btnFilterKitReplacement);
        setContainedBinding(this.btnOzoneReplacement);
        setContainedBinding(this.btnOzoneTubeReplacement);
        setContainedBinding(this.btnResetCounter);
        this.filterLayout.setTag(null);
        setContainedBinding(this.headerItm);
        setContainedBinding(this.hepaFilterCard);
        // Root and container 1 are cast from slots 0 and 1 directly because the superclass does
        // not hold them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.ozoneGen);
        this.ozoneGenLayout.setTag(null);
        setContainedBinding(this.ozoneSensor);
        this.ozoneSensorLayout.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.tvButtonTitle.setTag(null);
        this.tvCyclesAmount.setTag(null);
        this.tvFilterLifespan.setTag(null);
        this.tvFilterReplacementDate.setTag(null);
        this.tvOzoneGenLifeSpan.setTag(null);
        this.tvOzoneGenReplacementDate.setTag(null);
        this.tvOzoneLifespan.setTag(null);
        this.tvOzoneReplacementDate.setTag(null);
        this.tvWorkingTime.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 6);
        mCallback90 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 3);
        mCallback89 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 4);
        mCallback93 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 5);
        // Sets only flag 23 and schedules the first pass; because flag 23 is part of every block
        // mask in executeBindings, that pass installs the fixed texts and listeners and also reads
        // every LiveData.
        invalidateAll();
    }

    /**
     * Replaces the mask with exactly 0x800000 rather than OR-ing it in, forwards the invalidation
     * to all eight child bindings, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Children are invalidated too so their own views redraw in the pass that follows, since
        // executeBindings only runs their pending bindings.
        headerItm.invalidateAll();
        hepaFilterCard.invalidateAll();
        ozoneGen.invalidateAll();
        ozoneSensor.invalidateAll();
        btnFilterKitReplacement.invalidateAll();
        btnOzoneReplacement.invalidateAll();
        btnOzoneTubeReplacement.invalidateAll();
        btnResetCounter.invalidateAll();
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true as soon as any dirty state is found, checking this binding's mask first and
     * then each of the eight children; it returns false only when all nine are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock used by every writer, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (hepaFilterCard.hasPendingBindings()) {
            return true;
        }
        if (ozoneGen.hasPendingBindings()) {
            return true;
        }
        if (ozoneSensor.hasPendingBindings()) {
            return true;
        }
        if (btnFilterKitReplacement.hasPendingBindings()) {
            return true;
        }
        if (btnOzoneReplacement.hasPendingBindings()) {
            return true;
        }
        if (btnOzoneTubeReplacement.hasPendingBindings()) {
            return true;
        }
        if (btnResetCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 32 is accepted, which sets the view model; any other id returns false and
     * changes nothing, and a non-view-model object passed under id 32 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first and then sets flag 22 under the lock; flag 22 is in every
     * LiveData block mask, so the next pass re-reads and re-registers all fourteen LiveData, but
     * the flag-23-only block of fixed texts and listeners is not repeated.
     */
    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel ViewModel) {
        // A null view model is allowed: the next pass then leaves every LiveData local null,
        // unregisters all observers, sets each text view to null and shows "0%" in the three
        // percentage descriptions.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies anyone observing this binding that the variable with id 32 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all eight children as well, so LiveData observed inside the included
     * layouts follows the same lifecycle as this binding's own observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        hepaFilterCard.setLifecycleOwner(lifecycleOwner);
        ozoneGen.setLifecycleOwner(lifecycleOwner);
        ozoneSensor.setLifecycleOwner(lifecycleOwner);
        btnFilterKitReplacement.setLifecycleOwner(lifecycleOwner);
        btnOzoneReplacement.setLifecycleOwner(lifecycleOwner);
        btnOzoneTubeReplacement.setLifecycleOwner(lifecycleOwner);
        btnResetCounter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a field was registered under: the view model LiveData use slots 0,
     * 1, 3, 4, 6, 9, 11, 12, 13, 14, 16, 18, 19 and 21 in updateLiveDataRegistration, and the
     * remaining slots belong to child bindings. Each case casts the object to that slot's type and
     * delegates, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCyclesButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOzoneGenLifespan((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBtnFilterKitReplacement((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOzoneGenTotalAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkingAmountTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBtnResetCounter((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHepaFilterCard((com.velnelin.air2san.databinding.MaintenanceCardItemBinding) object, fieldId);
            case 8 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 9 :
                return onChangeViewModelOzoneLifeSpan((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeBtnOzoneTubeReplacement((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 11 :
                return onChangeViewModelOzoneReplacement((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelOzoneGenValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelHepaValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelHepaFilterTotalAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeOzoneSensor((com.velnelin.air2san.databinding.MaintenanceCardItemBinding) object, fieldId);
            case 16 :
                return onChangeViewModelOzoneValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeOzoneGen((com.velnelin.air2san.databinding.MaintenanceCardItemBinding) object, fieldId);
            case 18 :
                return onChangeViewModelCyclesCounterTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelCyclcesAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeBtnOzoneReplacement((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 21 :
                return onChangeViewModelWorkingHoursAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the mask bit 1 << localFieldId and returns true only for fieldId 0, a
     * change of the whole observed object; for slot 0 that is 0x1, and any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeViewModelTotalCyclesButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalCyclesButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to 0x2, which executeBindings tests through the mask 0xc00002 before re-reading
     * the ozone generator lifespan text.
     */
    private boolean onChangeViewModelOzoneGenLifespan(androidx.lifecycle.LiveData<java.lang.String> ViewModelOzoneGenLifespan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child-binding bits such as 0x4 are not in the outer mask 0xed7a5b of executeBindings, so
     * they cause a pass in which no own value is re-read; the pass still ends by running this
     * child's pending bindings.
     */
    private boolean onChangeBtnFilterKitReplacement(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnFilterKitReplacement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOzoneGenTotalAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelOzoneGenTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkingAmountTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkingAmountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnResetCounter(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnResetCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to 0x40; the header title is the only view updated when that bit, or flag 22 or
     * 23, is set.
     */
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHepaFilterCard(com.velnelin.air2san.databinding.MaintenanceCardItemBinding HepaFilterCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The header child uses slot 8, so a change to it sets 0x100, which, like the other child
     * bits, only drives the executeBindingsOn calls at the end of a pass.
     */
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOzoneLifeSpan(androidx.lifecycle.LiveData<java.lang.String> ViewModelOzoneLifeSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnOzoneTubeReplacement(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnOzoneTubeReplacement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOzoneReplacement(androidx.lifecycle.LiveData<java.lang.String> ViewModelOzoneReplacement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds an Integer LiveData; its bit 0x1000 drives both the raw value and the
     * percentage text handed to the ozone generator card.
     */
    private boolean onChangeViewModelOzoneGenValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOzoneGenValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHepaValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHepaValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHepaFilterTotalAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelHepaFilterTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOzoneSensor(com.velnelin.air2san.databinding.MaintenanceCardItemBinding OzoneSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOzoneValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOzoneValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOzoneGen(com.velnelin.air2san.databinding.MaintenanceCardItemBinding OzoneGen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCyclesCounterTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCyclesCounterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCyclcesAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelCyclcesAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnOzoneReplacement(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnOzoneReplacement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 maps to 0x200000; with flags 22 and 23 added, its block mask in executeBindings
     * becomes 0xe00000.
     */
    private boolean onChangeViewModelWorkingHoursAmount(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkingHoursAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask inside the lock, so any change that arrives while the views are
     * being written sets new bits for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass uses one instance even if
        // setViewModel runs concurrently.
        com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel viewModel = mViewModel;
        // Every local starts as null, so a skipped block or a null view model leaves null values,
        // and the write section below only uses a local when its own mask matches the same bits as
        // the read block.
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalCyclesButtonText = null;
        java.lang.String viewModelTotalCyclesButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOzoneGenLifespan = null;
        java.lang.String viewModelOzoneGenLifespanGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOzoneGenTotalAmount = null;
        java.lang.String viewModelOzoneGenTotalAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkingAmountTitle = null;
        java.lang.String viewModelWorkingAmountTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelOzoneLifeSpanGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOzoneLifeSpan = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOzoneReplacement = null;
        java.lang.Integer viewModelOzoneGenValueGetValue = null;
        java.lang.String viewModelOzoneGenValueValueOf = null;
        java.lang.Integer viewModelHepaValueGetValue = null;
        java.lang.String viewModelHepaValueValueOf = null;
        java.lang.String viewModelHepaValueValueOfConcat = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOzoneGenValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCyclesCounterTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHepaValue = null;
        java.lang.String viewModelDeviceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHepaFilterTotalAmount = null;
        java.lang.String viewModelHepaFilterTotalAmountGetValue = null;
        java.lang.Integer viewModelOzoneValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOzoneValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkingHoursAmount = null;
        java.lang.String viewModelOzoneReplacementGetValue = null;
        java.lang.String viewModelOzoneValueValueOfConcat = null;
        java.lang.String viewModelOzoneValueValueOf = null;
        java.lang.String viewModelCyclesCounterTitleGetValue = null;
        java.lang.String viewModelWorkingHoursAmountGetValue = null;
        java.lang.String viewModelOzoneGenValueValueOfConcat = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCyclcesAmount = null;
        java.lang.String viewModelCyclcesAmountGetValue = null;

        // 0xed7a5b is the OR of the fourteen LiveData bits with flags 22 and 23; if only
        // child-binding bits are set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0xed7a5bL) != 0) {


            // Each block mask is the field's own bit OR 0xc00000 (flags 22 and 23); for example,
            // an ozone lifespan change sets only 0x200, so only the block guarded by 0xc00200 runs
            // and the other thirteen LiveData are left untouched.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCyclesButtonText
                        viewModelTotalCyclesButtonText = viewModel.getTotalCyclesButtonText();
                    }
                    // Runs even when the view model is null: passing null drops the observer on
                    // slot 0, while passing a LiveData (re)attaches it so later emissions reach
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelTotalCyclesButtonText);


                    // getValue reads the current value directly; it is still null if the LiveData
                    // has not yet emitted.
                    if (viewModelTotalCyclesButtonText != null) {
                        // read viewModel.totalCyclesButtonText.getValue()
                        viewModelTotalCyclesButtonTextGetValue = viewModelTotalCyclesButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ozoneGenLifespan
                        viewModelOzoneGenLifespan = viewModel.getOzoneGenLifespan();
                    }
                    updateLiveDataRegistration(1, viewModelOzoneGenLifespan);


                    if (viewModelOzoneGenLifespan != null) {
                        // read viewModel.ozoneGenLifespan.getValue()
                        viewModelOzoneGenLifespanGetValue = viewModelOzoneGenLifespan.getValue();
                    }
            }
            // The ozone generator total amount is read only when bit 0x8, or flag 22 or 23, is
            // set.
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ozoneGenTotalAmount
                        viewModelOzoneGenTotalAmount = viewModel.getOzoneGenTotalAmount();
                    }
                    updateLiveDataRegistration(3, viewModelOzoneGenTotalAmount);


                    if (viewModelOzoneGenTotalAmount != null) {
                        // read viewModel.ozoneGenTotalAmount.getValue()
                        viewModelOzoneGenTotalAmountGetValue = viewModelOzoneGenTotalAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workingAmountTitle
                        viewModelWorkingAmountTitle = viewModel.getWorkingAmountTitle();
                    }
                    updateLiveDataRegistration(4, viewModelWorkingAmountTitle);


                    if (viewModelWorkingAmountTitle != null) {
                        // read viewModel.workingAmountTitle.getValue()
                        viewModelWorkingAmountTitleGetValue = viewModelWorkingAmountTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateLiveDataRegistration(6, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.getValue()
                        viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ozoneLifeSpan
                        viewModelOzoneLifeSpan = viewModel.getOzoneLifeSpan();
                    }
                    updateLiveDataRegistration(9, viewModelOzoneLifeSpan);


                    if (viewModelOzoneLifeSpan != null) {
                        // read viewModel.ozoneLifeSpan.getValue()
                        viewModelOzoneLifeSpanGetValue = viewModelOzoneLifeSpan.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ozoneReplacement
                        viewModelOzoneReplacement = viewModel.getOzoneReplacement();
                    }
                    updateLiveDataRegistration(11, viewModelOzoneReplacement);


                    if (viewModelOzoneReplacement != null) {
                        // read viewModel.ozoneReplacement.getValue()
                        viewModelOzoneReplacementGetValue = viewModelOzoneReplacement.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0 before formatting, so a value of 75 gives
            // "75%" and a null value gives "0%", while the raw Integer, possibly null, is still
            // passed unchanged to setMaintenanceValue.
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ozoneGenValue
                        viewModelOzoneGenValue = viewModel.getOzoneGenValue();
                    }
                    updateLiveDataRegistration(12, viewModelOzoneGenValue);


                    if (viewModelOzoneGenValue != null) {
                        // read viewModel.ozoneGenValue.getValue()
                        viewModelOzoneGenValueGetValue = viewModelOzoneGenValue.getValue();
                    }


                    // read String.valueOf(viewModel.ozoneGenValue.getValue()), null read as 0
                    viewModelOzoneGenValueValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOzoneGenValueGetValue));


                    // read (String.valueOf(viewModel.ozoneGenValue.getValue())) + ("%")
                    viewModelOzoneGenValueValueOfConcat = (viewModelOzoneGenValueValueOf) + ("%");
            }
            // Same pattern for the HEPA value: its formatted percentage feeds both the card
            // description and a plain text view further down.
            if ((dirtyFlags & 0xc02000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hepaValue
                        viewModelHepaValue = viewModel.getHepaValue();
                    }
                    updateLiveDataRegistration(13, viewModelHepaValue);


                    if (viewModelHepaValue != null) {
                        // read viewModel.hepaValue.getValue()
                        viewModelHepaValueGetValue = viewModelHepaValue.getValue();
                    }


                    // read String.valueOf(viewModel.hepaValue.getValue()), null read as 0
                    viewModelHepaValueValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHepaValueGetValue));


                    // read (String.valueOf(viewModel.hepaValue.getValue())) + ("%")
                    viewModelHepaValueValueOfConcat = (viewModelHepaValueValueOf) + ("%");
            }
            if ((dirtyFlags & 0xc04000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hepaFilterTotalAmount
                        viewModelHepaFilterTotalAmount = viewModel.getHepaFilterTotalAmount();
                    }
                    updateLiveDataRegistration(14, viewModelHepaFilterTotalAmount);


                    if (viewModelHepaFilterTotalAmount != null) {
                        // read viewModel.hepaFilterTotalAmount.getValue()
                        viewModelHepaFilterTotalAmountGetValue = viewModelHepaFilterTotalAmount.getValue();
                    }
            }
            // Same pattern for the ozone sensor value under bit 0x10000.
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ozoneValue
                        viewModelOzoneValue = viewModel.getOzoneValue();
                    }
                    updateLiveDataRegistration(16, viewModelOzoneValue);


                    if (viewModelOzoneValue != null) {
                        // read viewModel.ozoneValue.getValue()
                        viewModelOzoneValueGetValue = viewModelOzoneValue.getValue();
                    }


                    // read String.valueOf(viewModel.ozoneValue.getValue()), null read as 0
                    viewModelOzoneValueValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOzoneValueGetValue));


                    // read (String.valueOf(viewModel.ozoneValue.getValue())) + ("%")
                    viewModelOzoneValueValueOfConcat = (viewModelOzoneValueValueOf) + ("%");
            }
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cyclesCounterTitle
                        viewModelCyclesCounterTitle = viewModel.getCyclesCounterTitle();
                    }
                    updateLiveDataRegistration(18, viewModelCyclesCounterTitle);


                    if (viewModelCyclesCounterTitle != null) {
                        // read viewModel.cyclesCounterTitle.getValue()
                        viewModelCyclesCounterTitleGetValue = viewModelCyclesCounterTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cyclcesAmount
                        viewModelCyclcesAmount = viewModel.getCyclcesAmount();
                    }
                    updateLiveDataRegistration(19, viewModelCyclcesAmount);


                    if (viewModelCyclcesAmount != null) {
                        // read viewModel.cyclcesAmount.getValue()
                        viewModelCyclcesAmountGetValue = viewModelCyclcesAmount.getValue();
                    }
            }
            // Bit 21 (0x200000) plus flags 22 and 23 gives 0xe00000, the mask used both here and
            // when writing the working-time text.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workingHoursAmount
                        viewModelWorkingHoursAmount = viewModel.getWorkingHoursAmount();
                    }
                    updateLiveDataRegistration(21, viewModelWorkingHoursAmount);


                    if (viewModelWorkingHoursAmount != null) {
                        // read viewModel.workingHoursAmount.getValue()
                        viewModelWorkingHoursAmountGetValue = viewModelWorkingHoursAmount.getValue();
                    }
            }
        }
        // Only flag 23, set by invalidateAll and never by setViewModel or a LiveData change,
        // installs the fixed texts, icons and listeners; strings come from the root view's
        // resources and drawables from its context.
        if ((dirtyFlags & 0x800000L) != 0) {

            // The change-counter view takes a plain View listener whose source id 2 leads to
            // changeShowingCycles.
            this.btnChangeCounter.setOnClickListener(mCallback90);
            // The included buttons receive their listeners through the child binding's
            // setButtonClickListener; ids 3, 4, 5 and 6 go to the filter-kit, ozone-sensor,
            // ozone-tube and reset-counter buttons in turn.
            this.btnFilterKitReplacement.setButtonClickListener(mCallback91);
            this.btnFilterKitReplacement.setButtonText(getRoot().getResources().getString(R.string.button_maintenance_filter_kit_installation));
            this.btnFilterKitReplacement.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            this.btnOzoneReplacement.setButtonClickListener(mCallback92);
            this.btnOzoneReplacement.setButtonText(getRoot().getResources().getString(R.string.button_maintenance_ozone_sensor_installation));
            this.btnOzoneReplacement.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            this.btnOzoneTubeReplacement.setButtonClickListener(mCallback93);
            this.btnOzoneTubeReplacement.setButtonText(getRoot().getResources().getString(R.string.button_maintenance_reset_ozone_tube));
            this.btnOzoneTubeReplacement.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
                    // The reset-counter button is the only one of the four whose loading-progress
                    // property is set here, and it is set to false.
                    this.btnResetCounter.setShowLoadingProgress(false);
            this.btnResetCounter.setButtonClickListener(mCallback94);
            this.btnResetCounter.setButtonText(getRoot().getResources().getString(R.string.button_maintenance_reset_partial_counters));
            this.btnResetCounter.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
                    // The header's back button is shown and wired to source id 1, which calls
                    // onBackPressed on the view model.
                    this.headerItm.setShowBackButton(true);
            this.headerItm.setBackButtonAction(mCallback89);
            // Each maintenance card gets a fixed description string, while its value and value
            // description come from LiveData below.
            this.hepaFilterCard.setMaintenanceDescription(getRoot().getResources().getString(R.string.maintenance_filter_kit));
            this.ozoneGen.setMaintenanceDescription(getRoot().getResources().getString(R.string.maintenance_ozone_tube));
            this.ozoneSensor.setMaintenanceDescription(getRoot().getResources().getString(R.string.maintenance_ozone_sensor));
        }
        // Each write uses the same mask as its read block, so a view is written only when its
        // local was freshly read in this pass.
        if ((dirtyFlags & 0xc00040L) != 0) {

            this.headerItm.setTitleText(viewModelDeviceNameGetValue);
        }
        // The HEPA card and the filter lifespan text view both receive the same percentage string,
        // so they always show the same number.
        if ((dirtyFlags & 0xc02000L) != 0) {

            this.hepaFilterCard.setMaintenanceValue(viewModelHepaValueGetValue);
            this.hepaFilterCard.setMaintenanceValueDescription(viewModelHepaValueValueOfConcat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterLifespan, viewModelHepaValueValueOfConcat);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            // The ozone generator card gets the raw Integer and its percentage text together, so
            // the two stay consistent within one pass.
            this.ozoneGen.setMaintenanceValue(viewModelOzoneGenValueGetValue);
            this.ozoneGen.setMaintenanceValueDescription(viewModelOzoneGenValueValueOfConcat);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            this.ozoneSensor.setMaintenanceValue(viewModelOzoneValueGetValue);
            this.ozoneSensor.setMaintenanceValueDescription(viewModelOzoneValueValueOfConcat);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            // TextViewBindingAdapter.setText is used for the plain text views; it leaves the view
            // alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, viewModelCyclesCounterTitleGetValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, viewModelWorkingAmountTitleGetValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            // The button title follows the total cycles button text LiveData; changeShowingCycles
            // (source id 2) is the action wired to the change-counter view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButtonTitle, viewModelTotalCyclesButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCyclesAmount, viewModelCyclcesAmountGetValue);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterReplacementDate, viewModelHepaFilterTotalAmountGetValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOzoneGenLifeSpan, viewModelOzoneGenLifespanGetValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOzoneGenReplacementDate, viewModelOzoneGenTotalAmountGetValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOzoneLifespan, viewModelOzoneLifeSpanGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOzoneReplacementDate, viewModelOzoneReplacementGetValue);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            // Null text, for example while no view model is set, is passed straight to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkingTime, viewModelWorkingHoursAmountGetValue);
        }
        // Runs the children's pending bindings after this binding has pushed its values into them,
        // so the included layouts show those values in the same pass; moving these calls earlier
        // would leave child views one pass behind.
        executeBindingsOn(headerItm);
        executeBindingsOn(hepaFilterCard);
        executeBindingsOn(ozoneGen);
        executeBindingsOn(ozoneSensor);
        executeBindingsOn(btnFilterKitReplacement);
        executeBindingsOn(btnOzoneReplacement);
        executeBindingsOn(btnOzoneTubeReplacement);
        executeBindingsOn(btnResetCounter);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click arriving while it is null is ignored
        // rather than throwing.
        com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel viewModel = mViewModel;
        boolean viewModelNotNull3 = false;
        boolean viewModelNotNull1 = false;
        boolean viewModelNotNull5 = false;
        boolean viewModelNotNull6 = false;
        // Each case tests the view model for null separately before calling its action.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNotNull5 = (viewModel) != (null);
                if (viewModelNotNull5) {


                    viewModel.replaceOzoneSensor();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelNotNull3 = (viewModel) != (null);
                if (viewModelNotNull3) {


                    viewModel.replaceOzoneTube();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelNotNull6 = (viewModel) != (null);
                if (viewModelNotNull6) {


                    viewModel.resetCounters();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                    viewModel.resetMechanicalFilter();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull3 = (viewModel) != (null);
                if (viewModelNotNull3) {


                    viewModel.changeShowingCycles();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalCyclesButtonText
        flag 1 (0x2L): viewModel.ozoneGenLifespan
        flag 2 (0x4L): btnFilterKitReplacement
        flag 3 (0x8L): viewModel.ozoneGenTotalAmount
        flag 4 (0x10L): viewModel.workingAmountTitle
        flag 5 (0x20L): btnResetCounter
        flag 6 (0x40L): viewModel.deviceName
        flag 7 (0x80L): hepaFilterCard
        flag 8 (0x100L): headerItm
        flag 9 (0x200L): viewModel.ozoneLifeSpan
        flag 10 (0x400L): btnOzoneTubeReplacement
        flag 11 (0x800L): viewModel.ozoneReplacement
        flag 12 (0x1000L): viewModel.ozoneGenValue
        flag 13 (0x2000L): viewModel.hepaValue
        flag 14 (0x4000L): viewModel.hepaFilterTotalAmount
        flag 15 (0x8000L): ozoneSensor
        flag 16 (0x10000L): viewModel.ozoneValue
        flag 17 (0x20000L): ozoneGen
        flag 18 (0x40000L): viewModel.cyclesCounterTitle
        flag 19 (0x80000L): viewModel.cyclcesAmount
        flag 20 (0x100000L): btnOzoneReplacement
        flag 21 (0x200000L): viewModel.workingHoursAmount
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
