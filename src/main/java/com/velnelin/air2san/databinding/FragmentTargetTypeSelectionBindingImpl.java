/*
 * Binds the target-type selection screen to a TargetTypeSelectionViewModel. It uses a header
 * include and two target-item includes, one for vehicle and one for room. Fixed titles, images,
 * descriptions and click listeners are set once, and the room description comes from the view
 * model's dimension string. Pending work is kept as bits in mDirtyFlags under a lock: setters and
 * child-change callbacks set bits and request a rebind, then executeBindings takes and clears the
 * bits and pushes values into the includes. Clicks come through three callback objects with ids 1
 * to 3, which _internalCallbackOnClick sends to the back, vehicle or room action.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class FragmentTargetTypeSelectionBindingImpl extends FragmentTargetTypeSelectionBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are mapped: slot 0 (the root) includes the header into slot 2, and slot 1 (the
        // inner layout) includes two target items into slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {2},
            new int[] {com.velnelin.air2san.R.layout.view_header_item});
        sIncludes.setIncludes(1, 
            new String[] {"target_item", "target_item"},
            new int[] {3, 4},
            new int[] {com.velnelin.air2san.R.layout.target_item, com.velnelin.air2san.R.layout.target_item});
        // tvDescription has an id but no bound expression, so it only needs a slot (5) for the
        // super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Bit meanings are listed in the flag mapping at the end of the class; bit 0x10 marks the
     * one-time setup pass that the constructor schedules through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentTargetTypeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-element array using the include and id
        // tables; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTargetTypeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three includes, numbered 0 to 2 as in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[2]
            , (com.velnelin.air2san.databinding.TargetItemBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.velnelin.air2san.databinding.TargetItemBinding) bindings[3]
            );
        // Registering each include lets its changes reach onFieldChange and its pending work count
        // in hasPendingBindings.
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.roomTarget);
        setContainedBinding(this.vehicleTarget);
        setRootTag(root);
        // listeners
        mCallback49 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 3);
        // Without this call the 0x10 setup block in executeBindings would never run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because the 0x10 bit alone also passes
                // the 0x18 mask and so refreshes the view-model text.
                mDirtyFlags = 0x10L;
        }
        headerItm.invalidateAll();
        vehicleTarget.invalidateAll();
        roomTarget.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include; any pending include makes the whole
            // binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (vehicleTarget.hasPendingBindings()) {
            return true;
        }
        if (roomTarget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable; any other id leaves variableSet false, telling
        // the caller the variable was not taken.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18 mask, so the next pass rereads the dimension string
            // without redoing the 0x10 setup.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewModel property are told of the change before the rebind
        // is queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner so its lifecycle-aware observing follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        vehicleTarget.setLifecycleOwner(lifecycleOwner);
        roomTarget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleTarget((com.velnelin.air2san.databinding.TargetItemBinding) object, fieldId);
            case 1 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 2 :
                return onChangeRoomTarget((com.velnelin.air2san.databinding.TargetItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleTarget(com.velnelin.air2san.databinding.TargetItemBinding VehicleTarget, int fieldId) {
        // Only fieldId 0 is handled; it sets bit 0x1 and returns true, while any other field
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomTarget(com.velnelin.air2san.databinding.TargetItemBinding RoomTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so bits set during this pass
            // stay pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDimensionStringJavaLangObjectNullSafe = null;
        com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel viewModel = mViewModel;

        // Example: after setViewModel only 0x8 is set, so 0x8 & 0x18 is nonzero and the text is
        // read; with a null view model the text stays null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDimensionString()
                    viewModelDimensionStringJavaLangObjectNullSafe = viewModel.getDimensionString();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Runs only on a 0x10 pass: title and back button, both click listeners, both
                // images, and the vehicle description from resources.
                this.headerItm.setTitleText(getRoot().getResources().getString(R.string.choose_ambient_title));
                this.headerItm.setShowBackButton(true);
                this.headerItm.setBackButtonAction(mCallback49);
            this.roomTarget.getRoot().setOnClickListener(mCallback51);
            this.roomTarget.setTargetImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home_big_icon));
            this.vehicleTarget.getRoot().setOnClickListener(mCallback50);
            this.vehicleTarget.setTargetDescription(getRoot().getResources().getString(R.string.choose_vehicle_type));
            this.vehicleTarget.setTargetImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.car_icon_medium));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The text is pushed even when null, so clearing the view model also clears the room
            // description.
            this.roomTarget.setTargetDescription(viewModelDimensionStringJavaLangObjectNullSafe);
        }
        // Includes run their own pending bindings only after this pass has set their variables.
        executeBindingsOn(headerItm);
        executeBindingsOn(vehicleTarget);
        executeBindingsOn(roomTarget);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Case 1 is the header back button, 2 the vehicle item and 3 the room item; each acts only
        // if the view model snapshot is not null, otherwise the click is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVehicleSelected();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRoomSelected();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vehicleTarget
        flag 1 (0x2L): headerItm
        flag 2 (0x4L): roomTarget
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
