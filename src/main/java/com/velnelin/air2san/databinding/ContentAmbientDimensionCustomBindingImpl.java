/*
 * Binds a layout with a header, a number picker and a start button to a
 * CustomAmbientDimensionViewModel, in both directions. The view model's dimensionSelected LiveData
 * drives the picker value, and the picker's inverse listener writes the user's picks back into it.
 * Taps on the header's back button and on the start button arrive through two OnClickListener
 * callbacks at _internalCallbackOnClick, which calls onBackPressed or moveOn. Every change only
 * sets bits in mDirtyFlags and requests a rebind; executeBindings later reads and clears those
 * bits and updates just the views that the set bits cover.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.velnelin.air2san.R;

public class ContentAmbientDimensionCustomBindingImpl extends ContentAmbientDimensionCustomBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped: 0 is the root ConstraintLayout, whose includes view_header_item
        // and button_default fill slots 2 and 3; slot 1 is the picker, and slots 4 to 6 come from
        // the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item", "button_default"},
            new int[] {2, 3},
            new int[] {com.velnelin.air2san.R.layout.view_header_item,
                com.velnelin.air2san.R.layout.button_default});
        // Views found only by id, with no expressions, still get slots, so the base class can hand
        // them out as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.room_disclaimer_tv, 5);
        sViewsWithIds.put(R.id.preview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener dimensionPickerandroidValueAttrChanged = new InverseBindingListener() {
        // Runs when the picker value changes in the UI and copies the picker's int into
        // vm.dimensionSelected; if the view model or its LiveData is null the change is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.dimensionSelected.getValue()
            //         is vm.dimensionSelected.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = dimensionPicker.getValue();
            // localize variables for thread safety
            // vm.dimensionSelected != null
            boolean vmDimensionSelectedJavaLangObjectNull = false;
            // vm.dimensionSelected.setValue((java.lang.Integer) callbackArg_0)
            java.lang.Object vmDimensionSelectedSetValueCallbackArg0 = null;
            // vm
            com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel vm = mViewModel;
            // vm.dimensionSelected
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDimensionSelected = null;



            vmDimensionSelectedJavaLangObjectNull = (vm) != (null);
            if (vmDimensionSelectedJavaLangObjectNull) {


                vmDimensionSelected = vm.getDimensionSelected();

                vmDimensionSelectedJavaLangObjectNull = (vmDimensionSelected) != (null);
                if (vmDimensionSelectedJavaLangObjectNull) {


                    vmDimensionSelectedSetValueCallbackArg0 = ((int) (callbackArg_0));

                    // Setting the LiveData, while it is observed, fires
                    // onChangeViewModelDimensionSelected (bit 0x4), so the next executeBindings
                    // pushes the same value back into the picker.
                    vmDimensionSelected.setValue(((java.lang.Integer) vmDimensionSelectedSetValueCallbackArg0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view once and fills a 7-slot array, which the private constructor
     * then unpacks.
     */
    public ContentAmbientDimensionCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentAmbientDimensionCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 headerItm, 1 btnStart and 2 the
        // dimensionSelected LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[3]
            , (android.widget.NumberPicker) bindings[1]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Makes the include a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.btnStart);
        // Clears the layout tag that mapBindings used to find this view.
        this.dimensionPicker.setTag(null);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Source id 2 belongs to the start button and 1 to the header back button;
        // _internalCallbackOnClick switches on these ids.
        mCallback31 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x10, so the first executeBindings wires every listener and static value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces all bits, including the all-ones start value. It is the only bit
                // that reapplies the listeners, icon and text, and both includes are invalidated
                // as well.
                mDirtyFlags = 0x10L;
        }
        headerItm.invalidateAll();
        btnStart.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending here or in either include, so a caller waiting on the whole tree also
     * sees changes still queued in the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (btnStart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 32 is accepted and routed to setViewModel; any other id returns false, telling
        // the caller that this layout has no such variable.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel ViewModel) {
        // Bit 0x8 marks a new view model. executeBindings tests it through mask 0x1c, so the
        // picker value is read again and the LiveData registration moves to the new model, while
        // the listeners are not wired again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so that LiveData they bind is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnStart.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Turns a change in an observed field into a dirty bit: field 0 sets 0x1, field 1 sets 0x2 and
     * field 2 sets 0x4. Only fieldId 0 counts, and a true return asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeBtnStart((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDimensionSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnStart(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimensionSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDimensionSelected, int fieldId) {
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
            // The flags are copied and cleared in one locked step, so a change arriving during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDimensionSelectedJavaLangObjectNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDimensionSelected = 0;
        com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDimensionSelected = null;
        android.graphics.drawable.Drawable btnStartIconDrawableBtnStartAndroidDrawableArrowForward = null;
        java.lang.String btnStartButtonTextViewButtonDefaultAndProceed = null;
        boolean btnStartShowLoadingProgress = false;

        // Mask 0x1c joins 0x4 (LiveData value), 0x8 (new view model) and 0x10 (full invalidation).
        // Example: after setViewModel alone the flags are 0x8, and 0x8 & 0x1c is 0x8, so this
        // block runs while both 0x10 blocks below are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read vm.dimensionSelected
                    viewModelDimensionSelected = viewModel.getDimensionSelected();
                }
                // Registers the current LiveData as local field 2 so that its later changes set
                // 0x4; with no view model, null is passed.
                updateLiveDataRegistration(2, viewModelDimensionSelected);


                // A null view model, LiveData or value leaves the Integer null, which the unbox
                // below turns into 0, so the picker then shows 0.
                if (viewModelDimensionSelected != null) {
                    // read vm.dimensionSelected.getValue()
                    viewModelDimensionSelectedJavaLangObjectNull = viewModelDimensionSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.dimensionSelected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDimensionSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDimensionSelectedJavaLangObjectNull);
        }
        // The icon and text depend on no variable, so they are loaded only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {



                // read btnStart.iconDrawable
                btnStartIconDrawableBtnStartAndroidDrawableArrowForward = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward);
                // read (btnStart.buttonText)
                btnStartButtonTextViewButtonDefaultAndProceed = getRoot().getResources().getString(R.string.proceed);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnStart.setButtonClickListener(mCallback32);
            this.btnStart.setIconDrawable(btnStartIconDrawableBtnStartAndroidDrawableArrowForward);
            this.btnStart.setButtonText(btnStartButtonTextViewButtonDefaultAndProceed);
            this.btnStart.setShowLoadingProgress(btnStartShowLoadingProgress);
            // Attaches only the inverse listener and no plain value-change listener, so moving the
            // picker reaches the view model.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.dimensionPicker, (android.widget.NumberPicker.OnValueChangeListener)null, dimensionPickerandroidValueAttrChanged);
            this.headerItm.setBackButtonAction(mCallback31);
            this.headerItm.setShowBackButton(true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the unboxed value into the picker whenever the LiveData, the view model or
            // everything has changed.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.dimensionPicker, androidxDatabindingViewDataBindingSafeUnboxViewModelDimensionSelected);
        }
        // The includes run after their variables were set above, so they bind with the new values.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnStart);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel vm = mViewModel;


        // Taps are ignored while no view model is set; id 2 (start button) calls moveOn and id 1
        // (back button) calls onBackPressed.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.moveOn();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBackPressed();
                }
                break;
            }
        }
    }
    // callbacks
    private final com.velnelin.air2san.generated.callback.OnClickListener mCallback32;
    /**
     * Both callbacks are built once in the constructor: this one goes to the header's back button
     * and mCallback32 to the start button.
     */
    private final com.velnelin.air2san.generated.callback.OnClickListener mCallback31;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
