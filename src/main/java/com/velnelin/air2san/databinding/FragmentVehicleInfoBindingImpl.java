/*
 * Binds the vehicle form layout to a VehicleFormViewModel. Four text fields show and write back
 * the brand, model, client and plate LiveData, the plate layout shows the plate error, and the
 * report status drives the inputs' enabled state and the proceed button's spinner. Changes reach
 * onFieldChange or setViewModel, which set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and touches only the views they cover. Edits
 * return through the InverseBindingListener fields, and a click on the proceed button calls
 * createReport through _internalCallbackOnClick.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.report.domain.model.ReportGenStatus;
import com.velnelin.air2san.app.report.domain.model.ReportStatus;
import com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel;

public class FragmentVehicleInfoBindingImpl extends FragmentVehicleInfoBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts in a table sized for the 15 binding slots that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 0 is the root ConstraintLayout; the view_header_item layout inside it is bound into
        // slot 7, which the private constructor casts to ViewHeaderItemBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {7},
            new int[] {com.velnelin.air2san.R.layout.view_header_item});
        // Slot 1 is the inner ConstraintLayout; its included button_default layout lands in slot
        // 8, read back as btnProceedLayout.
        sIncludes.setIncludes(1, 
            new String[] {"button_default"},
            new int[] {8},
            new int[] {com.velnelin.air2san.R.layout.button_default});
        // Views that carry an id but no bound expression get slots 9 to 14, so every index used in
        // the private constructor must stay in step with this table and with sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvSubtitle, 9);
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvMandatory, 10);
        sViewsWithIds.put(com.velnelin.air2san.R.id.brand_form, 11);
        sViewsWithIds.put(com.velnelin.air2san.R.id.model_form, 12);
        sViewsWithIds.put(com.velnelin.air2san.R.id.client_form, 13);
        sViewsWithIds.put(com.velnelin.air2san.R.id.spacer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the inner container from slot 1 and mboundView0 is the root from slot 0; both
     * are kept only as hosts of the two included layouts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    // Inverse Binding Event Handlers
    private InverseBindingListener brandTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.brandField
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(brandText);
            // The view model is read when the edit happens. If it or its brandField is null, the
            // typed text stays only in the view and never reaches the model. After setValue the
            // LiveData change marks flag 0x2, so the next executeBindings pass writes the same
            // text back into brandText.
            VehicleFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelBrandField = viewModel.getBrandField();
                if (viewModelBrandField != null) {
                    viewModelBrandField.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path as the brand listener, for clientText into clientField; the resulting
     * change sets flag 0x10.
     */
    private InverseBindingListener clientTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.clientField
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(clientText);
            VehicleFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelClientField = viewModel.getClientField();
                if (viewModelClientField != null) {
                    viewModelClientField.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path for modelText into modelField; the resulting change sets flag 0x20.
     */
    private InverseBindingListener modelTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.modelField
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(modelText);
            VehicleFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelModelField = viewModel.getModelField();
                if (viewModelModelField != null) {
                    viewModelModelField.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back path for vehiclePlateText into vehiclePlateField; the resulting change sets
     * flag 0x8.
     */
    private InverseBindingListener vehiclePlateTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.vehiclePlateField
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(vehiclePlateText);
            VehicleFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelVehiclePlateField = viewModel.getVehiclePlateField();
                if (viewModelVehiclePlateField != null) {
                    viewModelVehiclePlateField.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 15-slot array, using sIncludes for the included
     * layouts and sViewsWithIds for id-only views, and the private constructor then reads each
     * view out of that array.
     */
    public FragmentVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, matching flags 0 to 7 in the mapping at the
        // end. Each cast relies on its slot holding the listed view type, so a layout change that
        // moves a view fails here with a ClassCastException.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Bound views arrive still tagged from the layout; the tag is cleared once the view has
        // been taken from its slot.
        this.brandText.setTag(null);
        // Attaches the included button binding to this one; headerItm gets the same call below.
        setContainedBinding(this.btnProceedLayout);
        this.clientText.setTag(null);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.modelText.setTag(null);
        this.vehiclePlateForm.setTag(null);
        this.vehiclePlateText.setTag(null);
        // Stores this binding on the root view. The click callback built next wraps this object
        // with source id 1, and that id is what _internalCallbackOnClick receives.
        setRootTag(root);
        // listeners
        mCallback70 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view field is set before the first pass is requested. It replaces
        // the all-ones start value of mDirtyFlags with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 (flag 9) is part of every mask tested in executeBindings. A full
                // invalidation therefore re-reads all view model values and also re-runs the
                // one-time setup of watchers, click listener and static text.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty flags, so they have to be invalidated
        // separately.
        headerItm.invalidateAll();
        btnProceedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding still has dirty bits, read under the same lock the
     * writers use, or if either included binding reports pending work.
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
        if (btnProceedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id changes nothing and returns false, so the caller learns this layout has no such
        // variable.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting flag 0x100, so the pass that follows reads the new object.
     * 0x100 is part of all six view-model masks, so every LiveData is fetched again and
     * re-registered, which replaces the observers on the old model's LiveData. A null model leaves
     * every slot unregistered, sets the texts and the plate error to null, and keeps the inputs
     * enabled.
     */
    public void setViewModel(@Nullable com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Passes the same owner to both included bindings, so their LiveData follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnProceedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observed object's slot and equals its bit index in the flag mapping at
     * the end: 0 and 7 are the included bindings, and 1 to 6 are the LiveData registered in
     * executeBindings. Only fieldId 0 is acted on, and a true return tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnProceedLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBrandField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVehiclePlateError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVehiclePlateField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelClientField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelModelField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.velnelin.air2san.app.report.domain.model.ReportGenStatus>) object, fieldId);
            case 7 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit. For example, a brandField change sets 0x2, which passes
     * the 0x37e and 0x302 tests in executeBindings but fails 0x304 and 0x200, so only brandText is
     * rewritten and the watchers are not re-attached.
     */
    private boolean onChangeBtnProceedLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnProceedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBrandField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehiclePlateError(androidx.lifecycle.LiveData<java.lang.String> ViewModelVehiclePlateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehiclePlateField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVehiclePlateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.velnelin.air2san.app.report.domain.model.ReportGenStatus> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1 and 0x80, from the two included bindings, appear in no mask of executeBindings, so they
     * only lead to a pass that ends by executing the children.
     */
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands while views are updating
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrandFieldGetValue = null;
        java.lang.String viewModelVehiclePlateErrorGetValue = null;
        java.lang.String viewModelVehiclePlateFieldGetValue = null;
        boolean boolean1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBrandField = null;
        com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel viewModel = mViewModel;
        java.lang.String viewModelClientFieldGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVehiclePlateError = null;
        com.velnelin.air2san.app.report.domain.model.ReportStatus viewModelStatusGetValueGetStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientField = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModelField = null;
        java.lang.String viewModelModelFieldGetValue = null;
        boolean viewModelStatusGetValueGetStatusInProgress1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVehiclePlateField = null;
        ReportGenStatus viewModelStatusGetValue = null;
        androidx.lifecycle.LiveData<com.velnelin.air2san.app.report.domain.model.ReportGenStatus> viewModelStatus = null;

        // 0x37e is the union of the six view-model masks below. When only 0x1 or 0x80 is set, the
        // view model is not read at all.
        if ((dirtyFlags & 0x37eL) != 0) {


            // Each block pairs its own bit with 0x100 (new view model) and 0x200 (full
            // invalidation). updateLiveDataRegistration points slot 1 at whatever LiveData was
            // just read, including null when there is no model, so only the current object stays
            // observed.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandField
                        viewModelBrandField = viewModel.getBrandField();
                    }
                    updateLiveDataRegistration(1, viewModelBrandField);


                    if (viewModelBrandField != null) {
                        // read viewModel.brandField.getValue()
                        viewModelBrandFieldGetValue = viewModelBrandField.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehiclePlateError
                        viewModelVehiclePlateError = viewModel.getVehiclePlateError();
                    }
                    updateLiveDataRegistration(2, viewModelVehiclePlateError);


                    if (viewModelVehiclePlateError != null) {
                        // read viewModel.vehiclePlateError.getValue()
                        viewModelVehiclePlateErrorGetValue = viewModelVehiclePlateError.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehiclePlateField
                        viewModelVehiclePlateField = viewModel.getVehiclePlateField();
                    }
                    updateLiveDataRegistration(3, viewModelVehiclePlateField);


                    if (viewModelVehiclePlateField != null) {
                        // read viewModel.vehiclePlateField.getValue()
                        viewModelVehiclePlateFieldGetValue = viewModelVehiclePlateField.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clientField
                        viewModelClientField = viewModel.getClientField();
                    }
                    updateLiveDataRegistration(4, viewModelClientField);


                    if (viewModelClientField != null) {
                        // read viewModel.clientField.getValue()
                        viewModelClientFieldGetValue = viewModelClientField.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelField
                        viewModelModelField = viewModel.getModelField();
                    }
                    updateLiveDataRegistration(5, viewModelModelField);


                    if (viewModelModelField != null) {
                        // read viewModel.modelField.getValue()
                        viewModelModelFieldGetValue = viewModelModelField.getValue();
                    }
            }
            // A missing status LiveData, a null value or a null inner status all leave the status
            // local null. Then boolean1 is true, because null is not InProgress, and the
            // in-progress flag is false, so the inputs stay enabled and no spinner shows. Only
            // InProgress disables the four inputs and the button root and shows the spinner.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(6, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }




                    if (viewModelStatusGetValue != null) {
                        // read viewModel.status.getValue().getStatus()
                        viewModelStatusGetValueGetStatus = viewModelStatusGetValue.getStatus();
                    }


                    // read viewModel.status.getValue().getStatus() != ReportStatus.InProgress
                    boolean1 = viewModelStatusGetValueGetStatus != ReportStatus.InProgress;
                    // read viewModel.status.getValue().getStatus() == ReportStatus.InProgress
                    viewModelStatusGetValueGetStatusInProgress1 = viewModelStatusGetValueGetStatus == ReportStatus.InProgress;
            }
        }
        // Views are written only after all reads are done. Each write is guarded by the same mask
        // as its read, so a view changes only when its source could have changed.
        if ((dirtyFlags & 0x340L) != 0) {
            this.brandText.setEnabled(boolean1);
            this.btnProceedLayout.getRoot().setEnabled(boolean1);
            this.btnProceedLayout.setShowLoadingProgress(viewModelStatusGetValueGetStatusInProgress1);
            this.clientText.setEnabled(boolean1);
            this.modelText.setEnabled(boolean1);
            this.vehiclePlateText.setEnabled(boolean1);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, viewModelBrandFieldGetValue);
        }
        // One-time setup, run only on full invalidation. It attaches the four inverse listeners as
        // text watchers and the click callback, and sets the button text and icon, the header
        // title and the hidden back button. setViewModel does not need this step, since the
        // listeners and the callback read mViewModel when they fire.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brandText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brandTextandroidTextAttrChanged);
            this.btnProceedLayout.setButtonClickListener(mCallback70);
            this.btnProceedLayout.setButtonText(getRoot().getResources().getString(R.string.proceed));
            this.btnProceedLayout.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.exit_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clientText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, clientTextandroidTextAttrChanged);
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.report_input_title));
            this.headerItm.setShowBackButton(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modelText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vehiclePlateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vehiclePlateTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientText, viewModelClientFieldGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, viewModelModelFieldGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.vehiclePlateForm.setError(viewModelVehiclePlateErrorGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehiclePlateText, viewModelVehiclePlateFieldGetValue);
        }
        // The children run after this binding has pushed text, icon, click listener and loading
        // state into them, so their own pass applies the new values.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnProceedLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not examined, since the one callback built in the constructor is the only
        // source. A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.createReport();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnProceedLayout
        flag 1 (0x2L): viewModel.brandField
        flag 2 (0x4L): viewModel.vehiclePlateError
        flag 3 (0x8L): viewModel.vehiclePlateField
        flag 4 (0x10L): viewModel.clientField
        flag 5 (0x20L): viewModel.modelField
        flag 6 (0x40L): viewModel.status
        flag 7 (0x80L): headerItm
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
