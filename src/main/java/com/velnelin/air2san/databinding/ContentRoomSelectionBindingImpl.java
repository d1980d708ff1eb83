/*
 * Implements the room-selection binding. mapBindings walks the inflated tree into nine slots, and
 * the constructor takes the root, the inner container, the header and the four silhouette includes
 * from them. Setters and child-change notifications record work as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits under the lock, pushes static text, icons,
 * click listeners and description strings into the includes, and then runs the includes' own
 * bindings. Five click wrappers route into _internalCallbackOnClick by source id, which calls the
 * view model if one is set.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

/**
 * Implementing Listener lets each click wrapper call back into _internalCallbackOnClick with its
 * own source id.
 */
public class ContentRoomSelectionBindingImpl extends ContentRoomSelectionBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 is the root, 1 the inner container, 2 to 6 the includes, and 7 and
        // 8 the text views that carry ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The header include sits directly under slot 0 and goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {2},
            new int[] {R.layout.view_header_item});
        // The four silhouette includes sit under slot 1 and go into slots 3 to 6, in the order
        // type1, type2, type5, type6.
        sIncludes.setIncludes(1, 
            new String[] {"vehicle_silhouette", "vehicle_silhouette", "vehicle_silhouette", "vehicle_silhouette"},
            new int[] {3,4,5,6},
            new int[] {R.layout.vehicle_silhouette,
                R.layout.vehicle_silhouette,
                R.layout.vehicle_silhouette,
                R.layout.vehicle_silhouette});
        // These views have ids but no binding expressions; the table makes mapBindings store them
        // in slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.room_disclaimer_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    /**
     * The number given to each click wrapper at construction becomes its source id in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public ContentRoomSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array from the include and id tables, and the private
        // constructor then casts the slots into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentRoomSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observed fields, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.velnelin.air2san.databinding.VehicleSilhouetteBinding) bindings[3]
            , (com.velnelin.air2san.databinding.VehicleSilhouetteBinding) bindings[4]
            , (com.velnelin.air2san.databinding.VehicleSilhouetteBinding) bindings[5]
            , (com.velnelin.air2san.databinding.VehicleSilhouetteBinding) bindings[6]
            );
        // Marking headerItm as contained routes its rebind requests through this binding.
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.type1);
        setContainedBinding(this.type2);
        setContainedBinding(this.type5);
        setContainedBinding(this.type6);
        // Storing this binding on the root view lets a later lookup on that view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback99 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 5);
        mCallback96 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 4);
        mCallback97 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first pass writes the static values and every
        // description; this replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, and 0x400 alone is enough because every
                // mask in executeBindings includes that bit.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated too, so their own content is rebuilt on the next pass.
        headerItm.invalidateAll();
        type1.invalidateAll();
        type2.invalidateAll();
        type5.invalidateAll();
        type6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include; pending work anywhere
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (type1.hasPendingBindings()) {
            return true;
        }
        if (type2.hasPendingBindings()) {
            return true;
        }
        if (type5.hasPendingBindings()) {
            return true;
        }
        if (type6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the ones each setter passes to notifyPropertyChanged. An unknown id changes
        // nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setDescriptionType2((String) variable);
        }
        else if (11 == variableId) {
            setDescriptionType6((String) variable);
        }
        else if (10 == variableId) {
            setDescriptionType5((String) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel) variable);
        }
        else if (6 == variableId) {
            setDescriptionType1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionType2(@Nullable String DescriptionType2) {
        // Example: setting only this value leaves flags at 0x20, which passes only the 0x420 mask,
        // so only type2's dimension is updated.
        this.mDescriptionType2 = DescriptionType2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDescriptionType6(@Nullable String DescriptionType6) {
        this.mDescriptionType6 = DescriptionType6;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDescriptionType5(@Nullable String DescriptionType5) {
        this.mDescriptionType5 = DescriptionType5;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x100, so this notifies observers and requests a
            // pass that updates no view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDescriptionType1(@Nullable String DescriptionType1) {
        this.mDescriptionType1 = DescriptionType1;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each include so that their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        type1.setLifecycleOwner(lifecycleOwner);
        type2.setLifecycleOwner(lifecycleOwner);
        type5.setLifecycleOwner(lifecycleOwner);
        type6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include (0 type1, 1 type5, 2 headerItm, 3 type2, 4 type6); any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeType1((com.velnelin.air2san.databinding.VehicleSilhouetteBinding) object, fieldId);
            case 1 :
                return onChangeType5((com.velnelin.air2san.databinding.VehicleSilhouetteBinding) object, fieldId);
            case 2 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 3 :
                return onChangeType2((com.velnelin.air2san.databinding.VehicleSilhouetteBinding) object, fieldId);
            case 4 :
                return onChangeType6((com.velnelin.air2san.databinding.VehicleSilhouetteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType1(com.velnelin.air2san.databinding.VehicleSilhouetteBinding Type1, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class a rebind is
        // needed. executeBindings tests none of the bits 0x1 to 0x10 directly, because the
        // includes are executed on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType5(com.velnelin.air2san.databinding.VehicleSilhouetteBinding Type5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType2(com.velnelin.air2san.databinding.VehicleSilhouetteBinding Type2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType6(com.velnelin.air2san.databinding.VehicleSilhouetteBinding Type6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value set in between is applied
        // now and applied again on the next pass.
        java.lang.String descriptionType2 = mDescriptionType2;
        java.lang.String descriptionType5 = mDescriptionType5;
        java.lang.String descriptionType6 = mDescriptionType6;
        com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel viewModel = mViewModel;
        java.lang.String descriptionType1 = mDescriptionType1;
        // Static setup runs only on invalidate-all: the header title, back button and its
        // callback, then for each silhouette its click listener, guideline percent (0.3, 0.35,
        // 0.4, 0.45), icon and size label.
        if ((dirtyFlags & 0x400L) != 0) {
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.choose_room_dimension_title));
            this.headerItm.setShowBackButton(true);
            this.headerItm.setBackButtonAction(mCallback95);
            this.type1.getRoot().setOnClickListener(mCallback96);
            this.type1.setGuidelinePercent(0.3f);
            this.type1.setStepImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_small_icon));
            this.type1.setVehicleType(getRoot().getResources().getString(R.string.room_type_small));
            this.type2.getRoot().setOnClickListener(mCallback97);
            this.type2.setGuidelinePercent(0.35f);
            this.type2.setStepImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_medium_icon));
            this.type2.setVehicleType(getRoot().getResources().getString(R.string.room_type_medium));
            this.type5.getRoot().setOnClickListener(mCallback98);
            this.type5.setGuidelinePercent(0.4f);
            this.type5.setStepImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_big_icon));
            this.type5.setVehicleType(getRoot().getResources().getString(R.string.room_type_big));
            this.type6.getRoot().setOnClickListener(mCallback99);
            this.type6.setGuidelinePercent(0.45f);
            this.type6.setStepImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_xl_icon));
            this.type6.setVehicleType(getRoot().getResources().getString(R.string.vehicle_type_extra));
        }
        // Each mask pairs invalidate-all with one description bit. For example, 0x600 = 0x400 |
        // 0x200, so a full pass or a new descriptionType1 updates type1's dimension.
        if ((dirtyFlags & 0x600L) != 0) {
            this.type1.setVehicleDimension(descriptionType1);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.type2.setVehicleDimension(descriptionType2);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.type5.setVehicleDimension(descriptionType5);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.type6.setVehicleDimension(descriptionType6);
        }
        // Each include runs its pending bindings after this binding has pushed new values into it,
        // on every pass.
        executeBindingsOn(headerItm);
        executeBindingsOn(type1);
        executeBindingsOn(type2);
        executeBindingsOn(type5);
        executeBindingsOn(type6);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local and skips the call when it is null, so clicks
        // that arrive before setViewModel are dropped.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 5 is type6's click and selects ExtraLarge.
                    viewModel.setRoom(com.velnelin.air2san.core.domain.model.RoomType.ExtraLarge);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2 is type1's click and selects Small.
                    viewModel.setRoom(com.velnelin.air2san.core.domain.model.RoomType.Small);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 4 is type5's click and selects Large.
                    viewModel.setRoom(com.velnelin.air2san.core.domain.model.RoomType.Large);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 3 is type2's click and selects Medium.
                    viewModel.setRoom(com.velnelin.air2san.core.domain.model.RoomType.Medium);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1 is the header's back button action.
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type1
        flag 1 (0x2L): type5
        flag 2 (0x4L): headerItm
        flag 3 (0x8L): type2
        flag 4 (0x10L): type6
        flag 5 (0x20L): descriptionType2
        flag 6 (0x40L): descriptionType6
        flag 7 (0x80L): descriptionType5
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): descriptionType1
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
