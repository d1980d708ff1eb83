/*
 * Binds the duration selection screen to a DurationSelectionViewModel in both directions. The view
 * model's dimensionSelected LiveData sets durationPicker's value, and picker changes are written
 * back into that LiveData through durationPickerandroidValueAttrChanged. The header and proceed
 * button includes are configured once, and their back and proceed clicks are sent to the view
 * model. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, updates only the matching views, then runs both
 * included bindings.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class FragmentDurationSelectionBindingImpl extends FragmentDurationSelectionBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches mapBindings in the constructor; the root, slot 0, hosts
        // view_header_item in slot 2 and button_default in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item", "button_default"},
            new int[] {2, 3},
            new int[] {R.layout.view_header_item, R.layout.button_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvDescription has an id but no expressions; it is mapped to slot 4 so the base class can
        // still hold it in a field.
        sViewsWithIds.put(R.id.tvDescription, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * mCallback85 (source id 1) becomes the header's back action and mCallback86 (source id 2) the
     * proceed button's listener; the ids select branches in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener durationPickerandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the NumberPicker adapter when the picker value changes. It reads the
        // picker value and writes it with setValue into dimensionSelected. If the view model or
        // the LiveData is null, the value is dropped. The write then reaches
        // onChangeViewModelDimensionSelected as an observed change: picking 30 stores 30, marks
        // 0x4, and the next executeBindings sets the picker to 30 again.
        @Override
        public void onChange() {
            // Inverse of viewModel.dimensionSelected.get()
            //         is viewModel.dimensionSelected.set((Integer) value)
            int durationPickerAndroidValue = durationPicker.getValue();
            // viewModel
            com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dimensionSelected
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDimensionSelected = null;
            // viewModel.dimensionSelected != null
            boolean viewModelDimensionSelectedJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.dimensionSelected
                viewModelDimensionSelected = viewModel.getDimensionSelected();

                // viewModel.dimensionSelected != null
                viewModelDimensionSelectedJavaLangObjectNull = (viewModelDimensionSelected) != (null);
                // The int is autoboxed to Integer for MutableLiveData; setValue is LiveData's
                // main-thread setter.
                if (viewModelDimensionSelectedJavaLangObjectNull) {


                    // viewModel.dimensionSelected.set((Integer)durationPickerAndroidValue)
                    viewModelDimensionSelected.setValue(((java.lang.Integer) durationPickerAndroidValue));
                }
            }
        }
    };

    public FragmentDurationSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDurationSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 headerItm, 1 btnProceedLayout and 2
        // dimensionSelected, the indexes onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[3]
            , (android.widget.NumberPicker) bindings[1]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.btnProceedLayout);
        // Bound views are now held in fields, so the tags mapBindings used to find them are
        // cleared.
        this.durationPicker.setTag(null);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Sets the one-time bit so the first pass installs the listeners and labels and also reads
        // the current duration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 replaces any pending bits, and it lies inside mask
                // 0x1c, so the picker value is refreshed too.
                mDirtyFlags = 0x10L;
        }
        // Both included bindings are invalidated so their own bindings rerun when
        // executeBindingsOn reaches them.
        headerItm.invalidateAll();
        btnProceedLayout.invalidateAll();
        requestRebind();
    }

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
        if (btnProceedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted and passed to setViewModel; other ids return false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes mask 0x1c, so the picker is reloaded from the new model, but the
            // one-time 0x10 block is not rerun.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnProceedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under; slot 2 comes from
        // updateLiveDataRegistration(2, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeBtnProceedLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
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
    private boolean onChangeBtnProceedLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnProceedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDimensionSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDimensionSelected, int fieldId) {
        // Only fieldId 0 marks the LiveData dirty; any other field id returns false and sets
        // nothing.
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
            // Copying and clearing in one locked step means a change during this pass sets fresh
            // bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDimensionSelectedInt0 = 0;
        com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDimensionSelected = null;
        java.lang.Integer viewModelDimensionSelectedInt = null;

        // 0x1c covers the LiveData (0x4), the view model (0x8) and the one-time bit (0x10).
        // Example: a picker write sets only 0x4, and 0x4 & 0x1c is nonzero, so the value is
        // re-read.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dimensionSelected
                    viewModelDimensionSelected = viewModel.getDimensionSelected();
                }
                // Moves observation slot 2 to the current LiveData, or to null with no view model,
                // so an old model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(2, viewModelDimensionSelected);


                if (viewModelDimensionSelected != null) {
                    // read viewModel.dimensionSelected.get()
                    viewModelDimensionSelectedInt = viewModelDimensionSelected.getValue();
                }


                // read viewModel.dimensionSelected.get()
                viewModelDimensionSelectedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDimensionSelectedInt);
        }
        // Only invalidateAll sets 0x10, so these settings and listeners are applied once per
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnProceedLayout.setShowLoadingProgress(false);
            this.btnProceedLayout.setButtonClickListener(mCallback86);
            this.btnProceedLayout.setButtonText(getRoot().getResources().getString(R.string.proceed));
            this.btnProceedLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            // The plain OnValueChangeListener is null, so picker changes go only to the inverse
            // listener that writes back to the view model.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.durationPicker, (android.widget.NumberPicker.OnValueChangeListener)null, durationPickerandroidValueAttrChanged);
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.custom_time_title));
            this.headerItm.setShowBackButton(true);
            this.headerItm.setBackButtonAction(mCallback85);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same mask as the read block, so the picker is set only when the value was
            // recomputed.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.durationPicker, viewModelDimensionSelectedInt0);
        }
        // The children run after this binding has pushed their titles, actions and texts, so their
        // pass sees current values.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnProceedLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // Source 1 (header back) calls onBackPressed and source 2 (proceed) calls
        // durationSelected; with a null view model, either click does nothing.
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
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.durationSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItm
        flag 1 (0x2L): btnProceedLayout
        flag 2 (0x4L): viewModel.dimensionSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
