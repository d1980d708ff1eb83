/*
 * Binds a dashboard-detail layout to a DashboardDetailViewModel. It looks up the layout's views
 * and six included child bindings, observes the view model's LiveData fields, and copies their
 * values into texts, images, visibilities and child-binding setters. Each observed LiveData and
 * each child binding owns one bit in mDirtyFlags: a change sets that bit and asks for a rebind,
 * and executeBindings later takes and clears the flags and updates only the views whose masks
 * intersect them. Setting a new view model or calling invalidateAll sets a bit that every
 * first-level mask contains, so the next pass refreshes everything and re-registers the observers.
 * Clicks on the back button and the three included buttons come back through
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

/**
 * Implements the click Listener so that the four OnClickListener wrappers built in the constructor
 * can call back into _internalCallbackOnClick, each with its own source id.
 */
public class ContentDashboardDetailBindingImpl extends ContentDashboardDetailBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Describes a 24-slot bindings array. Slot 4 contains three maintenance_card_item includes
        // whose bindings fill slots 11, 12 and 13. Slot 9 contains two button_default includes and
        // one button_warning include, filling slots 14, 15 and 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(4, new String[] {"maintenance_card_item", "maintenance_card_item", "maintenance_card_item"}, new int[] {11, 12, 13}, new int[] {com.velnelin.air2san.R.layout.maintenance_card_item, com.velnelin.air2san.R.layout.maintenance_card_item, com.velnelin.air2san.R.layout.maintenance_card_item});
        sIncludes.setIncludes(9, new String[] {"button_default", "button_default", "button_warning"}, new int[] {14, 15, 16}, new int[] {com.velnelin.air2san.R.layout.button_default, com.velnelin.air2san.R.layout.button_default, com.velnelin.air2san.R.layout.button_warning});
        // Maps the ids of views that carry no binding expression to their slots 17 to 23, so
        // mapBindings can find them by id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.imageHeader, 18);
        sViewsWithIds.put(R.id.imageView20, 19);
        sViewsWithIds.put(R.id.guideline3, 20);
        sViewsWithIds.put(R.id.guideline5, 21);
        sViewsWithIds.put(R.id.guideline6, 22);
        sViewsWithIds.put(R.id.constraintLayout11, 23);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Root layout from slot 0; its binding tag is cleared in the constructor like the others.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id 4, attached to warningBtn in the full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Source id 1, attached to btnBack with a plain setOnClickListener.
     */
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Source id 2, attached to secondaryBtn through its button-click setter.
     */
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Entry point for an inflated root. mapBindings walks the root and fills a 24-element array
     * with views and included bindings, guided by sIncludes and sViewsWithIds. The private
     * constructor then casts each slot to its field.
     */
    public ContentDashboardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the cast slots to the parent binding, then clears binding tags, links the child
     * bindings and builds the click wrappers. Only after that does it request a full bind, because
     * the full pass reads the wrappers to attach them.
     */
    private ContentDashboardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (com.velnelin.air2san.databinding.MaintenanceCardItemBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.velnelin.air2san.databinding.MaintenanceCardItemBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (com.velnelin.air2san.databinding.MaintenanceCardItemBinding) bindings[13]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.velnelin.air2san.databinding.ButtonWarningBinding) bindings[16]
            );
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding; the same is done below for the other five includes.
        setContainedBinding(this.activeCarbon);
        // Clears the tag that mapBindings used to locate the view; every tagged view below is
        // treated the same way.
        this.btnArea.setTag(null);
        this.btnBack.setTag(null);
        this.constraintLayout10.setTag(null);
        setContainedBinding(this.defaultBtn);
        setContainedBinding(this.hepaFilterCard);
        this.imageView9.setTag(null);
        // The root layout and the progress bar are cast from slots 0 and 10 and held in this
        // class's own final fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        setContainedBinding(this.ozoneSensor);
        setContainedBinding(this.secondaryBtn);
        this.statusIcon.setTag(null);
        this.textView3.setTag(null);
        this.tvBoxMessage.setTag(null);
        this.tvBoxTitle.setTag(null);
        this.tvInactiveBadge.setTag(null);
        setContainedBinding(this.warningBtn);
        // Associates this binding with the root view so that it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 3);
        // Each wrapper forwards a click to _internalCallbackOnClick with the id given here.
        // warningBtn gets id 4, which switches to the same onDefaultBtnClicked call as
        // defaultBtn's id 3.
        mCallback48 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with only the full-refresh bit. The
        // first pass therefore attaches listeners and description strings and reads every
        // LiveData.
        invalidateAll();
    }

    /**
     * Marks this binding for a complete refresh, invalidates all six included bindings, then
     * requests a rebind. Assignment rather than OR drops any partial bits. That is enough because
     * 0x2000000 is contained in each mask that selects work from the stored flags, and the derived
     * branch bits follow from it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, which the change handlers, setViewModel and
                // executeBindings also update under this object's monitor.
                mDirtyFlags = 0x2000000L;
        }
        hepaFilterCard.invalidateAll();
        activeCarbon.invalidateAll();
        ozoneSensor.invalidateAll();
        secondaryBtn.invalidateAll();
        defaultBtn.invalidateAll();
        warningBtn.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any included binding has pending work. Its
     * own flags are read under the lock; the children are asked afterwards, outside it, and the
     * first child with work ends the search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hepaFilterCard.hasPendingBindings()) {
            return true;
        }
        if (activeCarbon.hasPendingBindings()) {
            return true;
        }
        if (ozoneSensor.hasPendingBindings()) {
            return true;
        }
        if (secondaryBtn.hasPendingBindings()) {
            return true;
        }
        if (defaultBtn.hasPendingBindings()) {
            return true;
        }
        if (warningBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 32, the view model; a value of another type passed with that id
     * fails the cast. Any other id is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: viewModel
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x1000000, which every per-field mask includes, so the next pass
     * re-reads and re-observes each LiveData of the new model. With null, every field reads as
     * null and each registration is updated with a null source.
     */
    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(32);
        // Asks for a later executeBindings pass rather than running the bindings here.
        super.requestRebind();
    }

    /**
     * Forwards the same owner to all six included bindings, so LiveData observation in this
     * binding and its children uses one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hepaFilterCard.setLifecycleOwner(lifecycleOwner);
        activeCarbon.setLifecycleOwner(lifecycleOwner);
        ozoneSensor.setLifecycleOwner(lifecycleOwner);
        secondaryBtn.setLifecycleOwner(lifecycleOwner);
        defaultBtn.setLifecycleOwner(lifecycleOwner);
        warningBtn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable to the handler for its local id. Ids 1 to
     * 4, 6, 8 to 10, 12 to 15 and 17 to 22 are the ones passed to updateLiveDataRegistration in
     * executeBindings. Ids 0, 5, 7, 11, 16 and 23 belong to the included bindings. A true result
     * means a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryBtn((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultBTNDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryBTNDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelCircleDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeActiveCarbon((com.velnelin.air2san.databinding.MaintenanceCardItemBinding) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHepaFilterCard((com.velnelin.air2san.databinding.MaintenanceCardItemBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSecondaryBTNText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelOzoneGenValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelHepaValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeDefaultBtn((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 12 :
                return onChangeViewModelMessageBoxText((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 13 :
                return onChangeViewModelSecondaryButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelMessageBoxTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDefaultButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeOzoneSensor((com.velnelin.air2san.databinding.MaintenanceCardItemBinding) object, fieldId);
            case 17 :
                return onChangeViewModelIsEvaluatingSituation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelOzoneValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelDefaultBTNText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelShowCircleVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelBadgeVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelBadgeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeWarningBtn((com.velnelin.air2san.databinding.ButtonWarningBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, sets the bit; other field ids report no
     * change. Each handler below follows this pattern with its own bit, where local id n sets bit
     * 1 shifted left by n: for example id 9 sets 0x200 and id 23 sets 0x800000.
     */
    private boolean onChangeSecondaryBtn(com.velnelin.air2san.databinding.ButtonDefaultBinding SecondaryBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the icon of both defaultBtn and warningBtn through mask 0x3000002.
     */
    private boolean onChangeViewModelDefaultBTNDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelDefaultBTNDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested through masks 0x302a004 and 0x3020004, so warningBtn's visibility is
     * recomputed together with isEvaluatingSituation.
     */
    private boolean onChangeViewModelErrorButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives secondaryBtn's icon through mask 0x3000008.
     */
    private boolean onChangeViewModelSecondaryBTNDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelSecondaryBTNDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the drawable of imageView9 through mask 0x3000010.
     */
    private boolean onChangeViewModelCircleDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelCircleDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to the included activeCarbon card. Returning true still leads to a pass,
     * which ends by executing the included bindings.
     */
    private boolean onChangeActiveCarbon(com.velnelin.air2san.databinding.MaintenanceCardItemBinding ActiveCarbon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of textView3 through mask 0x3000040.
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
    /**
     * Bit 0x80 belongs to the included hepaFilterCard binding.
     */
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
     * Bit 0x100 drives secondaryBtn's text through mask 0x3000100.
     */
    private boolean onChangeViewModelSecondaryBTNText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondaryBTNText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the activeCarbon card's value and percent label through mask 0x3000200.
     */
    private boolean onChangeViewModelOzoneGenValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOzoneGenValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the hepaFilterCard value and percent label through mask 0x3000400.
     */
    private boolean onChangeViewModelHepaValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHepaValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 belongs to the included defaultBtn binding.
     */
    private boolean onChangeDefaultBtn(com.velnelin.air2san.databinding.ButtonDefaultBinding DefaultBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the text of tvBoxMessage through mask 0x3001000.
     */
    private boolean onChangeViewModelMessageBoxText(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelMessageBoxText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is part of masks 0x302a004 and 0x3022000, which recompute secondaryBtn's
     * visibility.
     */
    private boolean onChangeViewModelSecondaryButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSecondaryButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the text of tvBoxTitle through mask 0x3004000.
     */
    private boolean onChangeViewModelMessageBoxTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageBoxTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is part of masks 0x302a004 and 0x3028000, which recompute defaultBtn's
     * visibility.
     */
    private boolean onChangeViewModelDefaultButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDefaultButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 belongs to the included ozoneSensor card.
     */
    private boolean onChangeOzoneSensor(com.velnelin.air2san.databinding.MaintenanceCardItemBinding OzoneSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 appears in the masks for all three button visibilities and for the progress bar,
     * because each of them depends on isEvaluatingSituation.
     */
    private boolean onChangeViewModelIsEvaluatingSituation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEvaluatingSituation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives the ozoneSensor card's value and percent label through mask 0x3040000.
     */
    private boolean onChangeViewModelOzoneValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOzoneValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 drives the text shown on both defaultBtn and warningBtn through mask 0x3080000.
     */
    private boolean onChangeViewModelDefaultBTNText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDefaultBTNText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives statusIcon's visibility through mask 0x3100000.
     */
    private boolean onChangeViewModelShowCircleVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowCircleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives tvInactiveBadge's visibility through mask 0x3200000.
     */
    private boolean onChangeViewModelBadgeVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 drives tvInactiveBadge's text through mask 0x3400000.
     */
    private boolean onChangeViewModelBadgeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBadgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 is the highest per-field bit and belongs to warningBtn. Above it, 0x1000000
     * marks a new view model and 0x2000000 a full refresh.
     */
    private boolean onChangeWarningBtn(com.velnelin.air2san.databinding.ButtonWarningBinding WarningBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * A single pass that turns dirty bits into view updates. It first reads each needed LiveData
     * into locals, registering an observer under the field's local id, then derives labels and
     * visibilities, then applies them to views and child setters. Finally it runs each included
     * binding's pending work. Each value is applied under the same mask that caused it to be read,
     * so locals left at their null, 0 or false defaults never reach a view by accident.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelDefaultBTNDrawable = null;
        android.graphics.drawable.Drawable viewModelDefaultBTNDrawableGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelSecondaryBTNDrawable = null;
        android.graphics.drawable.Drawable viewModelSecondaryBTNDrawableGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelCircleDrawable = null;
        android.graphics.drawable.Drawable viewModelCircleDrawableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSecondaryBTNText = null;
        java.lang.String viewModelSecondaryBTNTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOzoneGenValue = null;
        java.lang.Integer viewModelOzoneGenValueGetValue = null;
        java.lang.String viewModelOzoneGenValueString = null;
        java.lang.String viewModelOzoneGenValuePercent = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHepaValue = null;
        java.lang.Integer viewModelHepaValueGetValue = null;
        java.lang.String viewModelHepaValueString = null;
        java.lang.String viewModelHepaValuePercent = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelMessageBoxText = null;
        android.text.SpannableString viewModelMessageBoxTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageBoxTitle = null;
        java.lang.String viewModelMessageBoxTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEvaluatingSituation = null;
        java.lang.Boolean viewModelIsEvaluatingSituationGetValue = null;
        boolean isEvaluatingSituation = false;
        int progressVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOzoneValue = null;
        java.lang.Integer viewModelOzoneValueGetValue = null;
        java.lang.String viewModelOzoneValueString = null;
        java.lang.String viewModelOzoneValuePercent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDefaultBTNText = null;
        java.lang.String viewModelDefaultBTNTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowCircleVisibility = null;
        java.lang.Integer viewModelShowCircleVisibilityGetValue = null;
        int showCircleVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBadgeVisible = null;
        java.lang.Integer viewModelBadgeVisibleGetValue = null;
        int viewModelBadgeVisibleGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBadgeText = null;
        java.lang.String viewModelBadgeTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorButtonVisibility = null;
        java.lang.Integer viewModelErrorButtonVisibilityGetValue = null;
        int errorButtonVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSecondaryButtonVisibility = null;
        java.lang.Integer viewModelSecondaryButtonVisibilityGetValue = null;
        int secondaryButtonVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDefaultButtonVisibility = null;
        java.lang.Integer viewModelDefaultButtonVisibilityGetValue = null;
        int defaultButtonVisibility = 0;
        int defaultBtnVisibility = 0;
        int secondaryBtnVisibility = 0;
        int warningBtnVisibility = 0;

        // Skips all LiveData reads when only bits of included bindings (0x1, 0x20, 0x80, 0x800,
        // 0x10000, 0x800000) are set. Mask 0x37ef75e covers every view-model LiveData bit plus
        // 0x1000000 and 0x2000000.
        if ((dirtyFlags & 0x37ef75eL) != 0) {


            // Each block has this shape: if the field's bit, the view-model bit or the
            // full-refresh bit is set, fetch the LiveData, re-register it under the same local id,
            // and read its current value. A null model or null LiveData leaves the value null.
            if ((dirtyFlags & 0x3000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.defaultBTNDrawable
                        viewModelDefaultBTNDrawable = viewModel.getDefaultBTNDrawable();
                    }
                    // Re-registering under the same id replaces the observer on the previously
                    // watched LiveData, so after setViewModel the new model's field is watched.
                    updateLiveDataRegistration(1, viewModelDefaultBTNDrawable);


                    if (viewModelDefaultBTNDrawable != null) {
                        // read viewModel.defaultBTNDrawable.getValue()
                        viewModelDefaultBTNDrawableGetValue = viewModelDefaultBTNDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondaryBTNDrawable
                        viewModelSecondaryBTNDrawable = viewModel.getSecondaryBTNDrawable();
                    }
                    updateLiveDataRegistration(3, viewModelSecondaryBTNDrawable);


                    if (viewModelSecondaryBTNDrawable != null) {
                        // read viewModel.secondaryBTNDrawable.getValue()
                        viewModelSecondaryBTNDrawableGetValue = viewModelSecondaryBTNDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.circleDrawable
                        viewModelCircleDrawable = viewModel.getCircleDrawable();
                    }
                    updateLiveDataRegistration(4, viewModelCircleDrawable);


                    if (viewModelCircleDrawable != null) {
                        // read viewModel.circleDrawable.getValue()
                        viewModelCircleDrawableGetValue = viewModelCircleDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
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
            if ((dirtyFlags & 0x3000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondaryBTNText
                        viewModelSecondaryBTNText = viewModel.getSecondaryBTNText();
                    }
                    updateLiveDataRegistration(8, viewModelSecondaryBTNText);


                    if (viewModelSecondaryBTNText != null) {
                        // read viewModel.secondaryBTNText.getValue()
                        viewModelSecondaryBTNTextGetValue = viewModelSecondaryBTNText.getValue();
                    }
            }
            // Builds the percent label for the activeCarbon card. safeUnbox turns a null value
            // into 0, so the card receives the raw null value but the text "0%"; a value of 42
            // gives "42%".
            if ((dirtyFlags & 0x3000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ozoneGenValue
                        viewModelOzoneGenValue = viewModel.getOzoneGenValue();
                    }
                    updateLiveDataRegistration(9, viewModelOzoneGenValue);


                    if (viewModelOzoneGenValue != null) {
                        // read viewModel.ozoneGenValue.getValue()
                        viewModelOzoneGenValueGetValue = viewModelOzoneGenValue.getValue();
                    }


                        // read String.valueOf(viewModel.ozoneGenValue.getValue())
                        viewModelOzoneGenValueString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOzoneGenValueGetValue));


                        // read (String.valueOf(viewModel.ozoneGenValue.getValue())) + ("%")
                        viewModelOzoneGenValuePercent = viewModelOzoneGenValueString != null ? viewModelOzoneGenValueString.concat("%") : null;
            }
            // Same derivation as the ozone-generator label: a value of 80 gives "80%", and a null
            // value gives "0%".
            if ((dirtyFlags & 0x3000400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hepaValue
                        viewModelHepaValue = viewModel.getHepaValue();
                    }
                    updateLiveDataRegistration(10, viewModelHepaValue);


                    if (viewModelHepaValue != null) {
                        // read viewModel.hepaValue.getValue()
                        viewModelHepaValueGetValue = viewModelHepaValue.getValue();
                    }


                        // read String.valueOf(viewModel.hepaValue.getValue())
                        viewModelHepaValueString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHepaValueGetValue));


                        // read (String.valueOf(viewModel.hepaValue.getValue())) + ("%")
                        viewModelHepaValuePercent = viewModelHepaValueString != null ? viewModelHepaValueString.concat("%") : null;
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageBoxText
                        viewModelMessageBoxText = viewModel.getMessageBoxText();
                    }
                    updateLiveDataRegistration(12, viewModelMessageBoxText);


                    if (viewModelMessageBoxText != null) {
                        // read viewModel.messageBoxText.getValue()
                        viewModelMessageBoxTextGetValue = viewModelMessageBoxText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageBoxTitle
                        viewModelMessageBoxTitle = viewModel.getMessageBoxTitle();
                    }
                    updateLiveDataRegistration(14, viewModelMessageBoxTitle);


                    if (viewModelMessageBoxTitle != null) {
                        // read viewModel.messageBoxTitle.getValue()
                        viewModelMessageBoxTitleGetValue = viewModelMessageBoxTitle.getValue();
                    }
            }
            // isEvaluatingSituation is read whenever it or any of the three button-visibility
            // fields changes. Mask 0x302a004 equals 0x3000000 plus 0x20000, 0x8000, 0x2000 and
            // 0x4, because each button's visibility is computed from both values.
            if ((dirtyFlags & 0x302a004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEvaluatingSituation
                        viewModelIsEvaluatingSituation = viewModel.isEvaluatingSituation();
                    }
                    updateLiveDataRegistration(17, viewModelIsEvaluatingSituation);


                    if (viewModelIsEvaluatingSituation != null) {
                        // read viewModel.isEvaluatingSituation.getValue()
                        viewModelIsEvaluatingSituationGetValue = viewModelIsEvaluatingSituation.getValue();
                    }


                    // read safeUnbox(viewModel.isEvaluatingSituation.getValue())
                    isEvaluatingSituation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEvaluatingSituationGetValue);
                // Branch bits are added to the local copy only, one bit per outcome, and decide
                // which visibility LiveData must be read below. For defaultBtn, true adds
                // 0x8000000 and false adds 0x4000000; only the false bit leads to reading
                // defaultButtonVisibility, since true forces GONE.
                if((dirtyFlags & 0x3028000L) != 0) {
                    if(isEvaluatingSituation) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Same decision for secondaryBtn: 0x20000000 while evaluating, 0x10000000
                // otherwise, and only the latter reads secondaryButtonVisibility.
                if((dirtyFlags & 0x3022000L) != 0) {
                    if(isEvaluatingSituation) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Same decision for warningBtn: 0x80000000 while evaluating, 0x40000000 otherwise,
                // and only the latter reads errorButtonVisibility.
                if((dirtyFlags & 0x3020004L) != 0) {
                    if(isEvaluatingSituation) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Outcome pair for the progress bar; its visibility is computed right below from
                // the flag itself.
                if((dirtyFlags & 0x3020000L) != 0) {
                    if(isEvaluatingSituation) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Example: a true value gives VISIBLE; false, or a null LiveData value unboxed to
                // false, gives GONE.
                if((dirtyFlags & 0x3020000L) != 0) {

                    // read safeUnbox(viewModel.isEvaluatingSituation.getValue()) ? View.VISIBLE : View.GONE
                    progressVisibility = ((isEvaluatingSituation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Same percent derivation for the ozoneSensor card: a value of 15 gives "15%".
            if ((dirtyFlags & 0x3040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ozoneValue
                        viewModelOzoneValue = viewModel.getOzoneValue();
                    }
                    updateLiveDataRegistration(18, viewModelOzoneValue);


                    if (viewModelOzoneValue != null) {
                        // read viewModel.ozoneValue.getValue()
                        viewModelOzoneValueGetValue = viewModelOzoneValue.getValue();
                    }


                        // read String.valueOf(viewModel.ozoneValue.getValue())
                        viewModelOzoneValueString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOzoneValueGetValue));


                        // read (String.valueOf(viewModel.ozoneValue.getValue())) + ("%")
                        viewModelOzoneValuePercent = viewModelOzoneValueString != null ? viewModelOzoneValueString.concat("%") : null;
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.defaultBTNText
                        viewModelDefaultBTNText = viewModel.getDefaultBTNText();
                    }
                    updateLiveDataRegistration(19, viewModelDefaultBTNText);


                    if (viewModelDefaultBTNText != null) {
                        // read viewModel.defaultBTNText.getValue()
                        viewModelDefaultBTNTextGetValue = viewModelDefaultBTNText.getValue();
                    }
            }
            // A null value unboxes to 0, which equals View.VISIBLE, so statusIcon shows until a
            // value is posted.
            if ((dirtyFlags & 0x3100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCircleVisibility
                        viewModelShowCircleVisibility = viewModel.getShowCircleVisibility();
                    }
                    updateLiveDataRegistration(20, viewModelShowCircleVisibility);


                    if (viewModelShowCircleVisibility != null) {
                        // read viewModel.showCircleVisibility.getValue()
                        viewModelShowCircleVisibilityGetValue = viewModelShowCircleVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.showCircleVisibility.getValue())
                    showCircleVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCircleVisibilityGetValue);
            }
            // As with the status icon, a null badgeVisible value unboxes to 0, View.VISIBLE.
            if ((dirtyFlags & 0x3200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.badgeVisible
                        viewModelBadgeVisible = viewModel.getBadgeVisible();
                    }
                    updateLiveDataRegistration(21, viewModelBadgeVisible);


                    if (viewModelBadgeVisible != null) {
                        // read viewModel.badgeVisible.getValue()
                        viewModelBadgeVisibleGetValue = viewModelBadgeVisible.getValue();
                    }


                    // read safeUnbox(viewModel.badgeVisible.getValue())
                    viewModelBadgeVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeVisibleGetValue);
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.badgeText
                        viewModelBadgeText = viewModel.getBadgeText();
                    }
                    updateLiveDataRegistration(22, viewModelBadgeText);


                    if (viewModelBadgeText != null) {
                        // read viewModel.badgeText.getValue()
                        viewModelBadgeTextGetValue = viewModelBadgeText.getValue();
                    }
            }
        }
        // Runs only when warningBtn's visibility is not forced to GONE. While evaluating,
        // errorButtonVisibility is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x40000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorButtonVisibility
                        viewModelErrorButtonVisibility = viewModel.getErrorButtonVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelErrorButtonVisibility);


                    if (viewModelErrorButtonVisibility != null) {
                        // read viewModel.errorButtonVisibility.getValue()
                        viewModelErrorButtonVisibilityGetValue = viewModelErrorButtonVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.errorButtonVisibility.getValue())
                    errorButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorButtonVisibilityGetValue);
        }
        // Runs only when secondaryBtn is not forced to GONE by the evaluating state.
        if ((dirtyFlags & 0x10000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondaryButtonVisibility
                        viewModelSecondaryButtonVisibility = viewModel.getSecondaryButtonVisibility();
                    }
                    updateLiveDataRegistration(13, viewModelSecondaryButtonVisibility);


                    if (viewModelSecondaryButtonVisibility != null) {
                        // read viewModel.secondaryButtonVisibility.getValue()
                        viewModelSecondaryButtonVisibilityGetValue = viewModelSecondaryButtonVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.secondaryButtonVisibility.getValue())
                    secondaryButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryButtonVisibilityGetValue);
        }
        // Runs only when defaultBtn is not forced to GONE by the evaluating state.
        if ((dirtyFlags & 0x4000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.defaultButtonVisibility
                        viewModelDefaultButtonVisibility = viewModel.getDefaultButtonVisibility();
                    }
                    updateLiveDataRegistration(15, viewModelDefaultButtonVisibility);


                    if (viewModelDefaultButtonVisibility != null) {
                        // read viewModel.defaultButtonVisibility.getValue()
                        viewModelDefaultButtonVisibilityGetValue = viewModelDefaultButtonVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.defaultButtonVisibility.getValue())
                    defaultButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultButtonVisibilityGetValue);
        }

        // Worked case: evaluating true gives GONE whatever defaultButtonVisibility holds. False
        // with View.INVISIBLE (4) gives 4, and false with a null value gives 0, View.VISIBLE.
        if ((dirtyFlags & 0x3028000L) != 0) {

                // read safeUnbox(viewModel.isEvaluatingSituation.getValue()) ? View.GONE : safeUnbox(viewModel.defaultButtonVisibility.getValue())
                defaultBtnVisibility = ((isEvaluatingSituation) ? (android.view.View.GONE) : (defaultButtonVisibility));
        }
        // Same rule for secondaryBtn: GONE while evaluating, otherwise the view model's
        // secondaryButtonVisibility.
        if ((dirtyFlags & 0x3022000L) != 0) {

                // read safeUnbox(viewModel.isEvaluatingSituation.getValue()) ? View.GONE : safeUnbox(viewModel.secondaryButtonVisibility.getValue())
                secondaryBtnVisibility = ((isEvaluatingSituation) ? (android.view.View.GONE) : (secondaryButtonVisibility));
        }
        // Same rule for warningBtn, using errorButtonVisibility when not evaluating.
        if ((dirtyFlags & 0x3020004L) != 0) {

                // read safeUnbox(viewModel.isEvaluatingSituation.getValue()) ? View.GONE : safeUnbox(viewModel.errorButtonVisibility.getValue())
                warningBtnVisibility = ((isEvaluatingSituation) ? (android.view.View.GONE) : (errorButtonVisibility));
        }

        // Work done only on a full refresh: fixed description strings from resources, click
        // listeners, and loading indicators switched off for the three buttons. setViewModel alone
        // does not redo this, because 0x1000000 is not in this mask.
        if ((dirtyFlags & 0x2000000L) != 0) {



                // read @string/maintenance_ozone_tube
                this.activeCarbon.setMaintenanceDescription(getRoot().getResources().getString(R.string.maintenance_ozone_tube));
            // btnBack receives source id 1; the included buttons below receive ids 3, 2 and 4.
            this.btnBack.setOnClickListener(mCallback45);
            // Included buttons receive the wrapper through their own setter rather than
            // setOnClickListener on a view of this layout.
            this.defaultBtn.setButtonClickListener(mCallback47);
                this.defaultBtn.setShowLoadingProgress(false);



                // read @string/maintenance_filter_kit
                this.hepaFilterCard.setMaintenanceDescription(getRoot().getResources().getString(R.string.maintenance_filter_kit));



                // read @string/maintenance_ozone_sensor
                this.ozoneSensor.setMaintenanceDescription(getRoot().getResources().getString(R.string.maintenance_ozone_sensor));
            this.secondaryBtn.setButtonClickListener(mCallback46);
                this.secondaryBtn.setShowLoadingProgress(false);
            this.warningBtn.setButtonClickListener(mCallback48);
                this.warningBtn.setShowLoadingProgress(false);
        }
        // The activeCarbon card shows the ozoneGenValue field: the raw Integer and its percent
        // label.
        if ((dirtyFlags & 0x3000200L) != 0) {

                this.activeCarbon.setMaintenanceValue(viewModelOzoneGenValueGetValue);
                this.activeCarbon.setMaintenanceValueDescription(viewModelOzoneGenValuePercent);
        }
        // Visibility is set on the included button's root view, so the whole button layout hides
        // or shows.
        if ((dirtyFlags & 0x3028000L) != 0) {

                this.defaultBtn.getRoot().setVisibility(defaultBtnVisibility);
        }
        // warningBtn shows the same text as defaultBtn, taken from defaultBTNText.
        if ((dirtyFlags & 0x3080000L) != 0) {

                this.defaultBtn.setButtonText(viewModelDefaultBTNTextGetValue);
                this.warningBtn.setButtonText(viewModelDefaultBTNTextGetValue);
        }
        // warningBtn's icon also comes from defaultBTNDrawable.
        if ((dirtyFlags & 0x3000002L) != 0) {

                this.defaultBtn.setIconDrawable(viewModelDefaultBTNDrawableGetValue);
                this.warningBtn.setIconDrawable(viewModelDefaultBTNDrawableGetValue);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

                // The hepaFilterCard shows hepaValue and its percent label, both from the same
                // read.
                this.hepaFilterCard.setMaintenanceValue(viewModelHepaValueGetValue);
                this.hepaFilterCard.setMaintenanceValueDescription(viewModelHepaValuePercent);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

                // The adapter sets the drawable on imageView9; a null drawable leaves the view
                // without an image.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView9, viewModelCircleDrawableGetValue);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

                // Shows the progress bar only while isEvaluatingSituation is true.
                this.mboundView10.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

                // The ozoneSensor card shows ozoneValue and its percent label.
                this.ozoneSensor.setMaintenanceValue(viewModelOzoneValueGetValue);
                this.ozoneSensor.setMaintenanceValueDescription(viewModelOzoneValuePercent);
        }
        if ((dirtyFlags & 0x3022000L) != 0) {

                this.secondaryBtn.getRoot().setVisibility(secondaryBtnVisibility);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

                this.secondaryBtn.setButtonText(viewModelSecondaryBTNTextGetValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

                this.secondaryBtn.setIconDrawable(viewModelSecondaryBTNDrawableGetValue);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

                // statusIcon takes the view model's visibility value unchanged.
                this.statusIcon.setVisibility(showCircleVisibility);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

                // The adapter skips the update when the text is unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

                // Passing the SpannableString keeps its spans on tvBoxMessage.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxMessage, viewModelMessageBoxTextGetValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxTitle, viewModelMessageBoxTitleGetValue);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

                // Badge text and badge visibility have separate bits, so either can change without
                // the other.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInactiveBadge, viewModelBadgeTextGetValue);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

                // A null badgeVisible value unboxes to 0, View.VISIBLE, so the badge shows when no
                // value has been posted.
                this.tvInactiveBadge.setVisibility(viewModelBadgeVisibleGetValueInt);
        }
        if ((dirtyFlags & 0x3020004L) != 0) {

                // warningBtn's root view takes the visibility derived from isEvaluatingSituation
                // and errorButtonVisibility.
                this.warningBtn.getRoot().setVisibility(warningBtnVisibility);
        }
        // Included bindings execute last, after their variables were set above, so they apply this
        // pass's values right away.
        executeBindingsOn(hepaFilterCard);
        executeBindingsOn(activeCarbon);
        executeBindingsOn(ozoneSensor);
        executeBindingsOn(secondaryBtn);
        executeBindingsOn(defaultBtn);
        executeBindingsOn(warningBtn);
    }
    /**
     * Entry point for the four click wrappers. It reads mViewModel once and calls the matching
     * view-model method, or does nothing when no model is set. Ids 3 and 4 (defaultBtn and
     * warningBtn) both call onDefaultBtnClicked, id 1 calls onBackPressed, id 2 calls
     * onSecondaryBtnClicked, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDefaultBtnClicked();
                }
                break;
            }
            // warningBtn's id, routed to the same handler as the default button.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDefaultBtnClicked();
                }
                break;
            }
            // btnBack's id.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            // secondaryBtn's id.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
