/*
 * Binds a settings screen layout to a SettingsViewModel: it fills workshop text views from the
 * model's LiveData, sets up a nested header and edit button, and sends clicks back to the model.
 * The constructor maps the view tree into a 12-slot array, hands the typed views to the base class
 * and creates three click callbacks. mDirtyFlags is the shared state: setViewModel, invalidateAll
 * and the LiveData change handlers set bits in it under the object lock. executeBindings takes and
 * clears those bits, re-reads only the affected values, writes them to the views, then runs both
 * nested bindings. Clicks come back through _internalCallbackOnClick.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentSettingsBindingImpl extends ContentSettingsBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 12 slots. Slot 0, the root, includes view_header_item into slot 9, and
        // slot 1, the company card, includes button_default into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {9},
            new int[] {com.velnelin.air2san.R.layout.view_header_item});
        sIncludes.setIncludes(1, 
            new String[] {"button_default"},
            new int[] {10},
            new int[] {com.velnelin.air2san.R.layout.button_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // The paired device list has an id but no expressions, so it only needs a fixed slot (11)
        // so that it can be passed to the base class.
        sViewsWithIds.put(com.velnelin.air2san.R.id.pairedDeviceList, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three callbacks carry source ids 2, 3 and 1. _internalCallbackOnClick switches on these
     * ids, so the ids and the switch cases must stay in step.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // every binding starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array, using sIncludes
        // and sViewsWithIds to place views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, slots 0 to 7 in onFieldChange. The casts must
        // match the slot indices set up by the static block and the layout.
        super(bindingComponent, root, 8
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included header and button bindings as children of this binding, so that
        // they are tracked with it.
        setContainedBinding(this.btnEdit);
        // Clears the tag the layout used to mark each bound view, once the view has been found.
        this.cardCompanyInfo.setTag(null);
        this.configureNewDevice.setTag(null);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView9.setTag(null);
        this.tvWorkshopAddress.setTag(null);
        this.tvWorkshopCity.setTag(null);
        this.tvWorkshopMail.setTag(null);
        this.tvWorkshopName.setTag(null);
        this.tvWorkshopPhone.setTag(null);
        // Records this binding on the root view, so a later bind call on that view can return it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with only the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every LiveData mask includes it (0x301, 0x302,
                // 0x308, 0x310, 0x320, 0x380), so one refresh re-reads all six values and also
                // repeats the static view setup.
                mDirtyFlags = 0x200L;
        }
        // Nested bindings keep their own dirty state, so they must be invalidated separately.
        headerItm.invalidateAll();
        btnEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set here, including the btnEdit and headerItm bits 0x4 and 0x40, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (btnEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; it is the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.setting.presentation.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.setting.presentation.SettingsViewModel ViewModel) {
        // Bit 0x100 is in every LiveData mask, so a new model makes the next pass fetch and
        // re-register all six LiveData. With a null model every getter is skipped, each value
        // stays null and the text views are cleared.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the nested bindings so that their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field slots map to bits as 1 << slot: 0 phone (0x1), 1 city (0x2), 2 btnEdit
        // (0x4), 3 email (0x8), 4 device count (0x10), 5 address (0x20), 6 headerItm (0x40), 7
        // name (0x80). An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkshopPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkshopCity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBtnEdit((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 3 :
                return onChangeViewModelWorkshopEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNumberOfDevices((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWorkshopAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelWorkshopName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkshopPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkshopPhone, int fieldId) {
        // Only field id 0 marks the value dirty. Any other id returns false, so that change does
        // not request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkshopCity(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkshopCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x4 bit is not tested by any mask in executeBindings. Setting it makes
     * hasPendingBindings report true.
     */
    private boolean onChangeBtnEdit(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkshopEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkshopEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfDevices(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumberOfDevices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkshopAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkshopAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkshopName(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkshopName, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumberOfDevicesGetValue = null;
        java.lang.String viewModelWorkshopCityGetValue = null;
        java.lang.String viewModelWorkshopAddressGetValue = null;
        // The model is read into a local once, so every section in this pass uses the same
        // instance even if setViewModel runs in between.
        com.velnelin.air2san.app.setting.presentation.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelWorkshopPhoneGetValue = null;
        java.lang.String viewModelWorkshopEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkshopPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberOfDevices = null;
        java.lang.String viewModelWorkshopNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkshopCity = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkshopAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkshopName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkshopEmail = null;

        // 0x3bb is the union of the six LiveData masks. It leaves out 0x4 and 0x40, which belong
        // to the nested bindings, so a change from a child alone skips all the reads.
        if ((dirtyFlags & 0x3bbL) != 0) {


            // 0x301 is the phone bit 0x1 plus the model bit 0x100 and the refresh bit 0x200. For
            // example, if only the phone LiveData fires, dirtyFlags is 0x1 and only this section
            // and its setText run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWorkshopPhone()
                        viewModelWorkshopPhone = viewModel.getWorkshopPhone();
                    }
                    // This runs even when the LiveData is null, so slot 0 moves its observer to
                    // the new LiveData or drops it when the model is gone.
                    updateLiveDataRegistration(0, viewModelWorkshopPhone);


                    if (viewModelWorkshopPhone != null) {
                        // read viewModel.getWorkshopPhone().getValue()
                        viewModelWorkshopPhoneGetValue = viewModelWorkshopPhone.getValue();
                    }
            }
            // Same pattern for the city: bit 0x2 plus the model and refresh bits, observed in slot
            // 1.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWorkshopCity()
                        viewModelWorkshopCity = viewModel.getWorkshopCity();
                    }
                    updateLiveDataRegistration(1, viewModelWorkshopCity);


                    if (viewModelWorkshopCity != null) {
                        // read viewModel.getWorkshopCity().getValue()
                        viewModelWorkshopCityGetValue = viewModelWorkshopCity.getValue();
                    }
            }
            // Email uses bit 0x8 and slot 3. Slot 2 belongs to btnEdit, so the slot numbers are
            // not consecutive with the fields.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWorkshopEmail()
                        viewModelWorkshopEmail = viewModel.getWorkshopEmail();
                    }
                    updateLiveDataRegistration(3, viewModelWorkshopEmail);


                    if (viewModelWorkshopEmail != null) {
                        // read viewModel.getWorkshopEmail().getValue()
                        viewModelWorkshopEmailGetValue = viewModelWorkshopEmail.getValue();
                    }
            }
            // Device count uses bit 0x10 and slot 4, and its text goes to textView9.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNumberOfDevices()
                        viewModelNumberOfDevices = viewModel.getNumberOfDevices();
                    }
                    updateLiveDataRegistration(4, viewModelNumberOfDevices);


                    if (viewModelNumberOfDevices != null) {
                        // read viewModel.getNumberOfDevices().getValue()
                        viewModelNumberOfDevicesGetValue = viewModelNumberOfDevices.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWorkshopAddress()
                        viewModelWorkshopAddress = viewModel.getWorkshopAddress();
                    }
                    updateLiveDataRegistration(5, viewModelWorkshopAddress);


                    if (viewModelWorkshopAddress != null) {
                        // read viewModel.getWorkshopAddress().getValue()
                        viewModelWorkshopAddressGetValue = viewModelWorkshopAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWorkshopName()
                        viewModelWorkshopName = viewModel.getWorkshopName();
                    }
                    updateLiveDataRegistration(7, viewModelWorkshopName);


                    if (viewModelWorkshopName != null) {
                        // read viewModel.getWorkshopName().getValue()
                        viewModelWorkshopNameGetValue = viewModelWorkshopName.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x200, so the listeners, button text, icon and header title are
        // set on the first bind and after a full invalidation, not on data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnEdit.setShowLoadingProgress(false);
                this.btnEdit.setButtonClickListener(mCallback6);
                // The string and the drawable are resolved through the root view's resources and
                // context each time this block runs.
                this.btnEdit.setButtonText(getRoot().getResources().getString(R.string.button_edit_company_info));
            this.btnEdit.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            this.configureNewDevice.setOnClickListener(mCallback7);
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.settings));
            this.headerItm.setShowBackButton(true);
                this.headerItm.setBackButtonAction(mCallback5);
        }
        // Each setText uses the same mask as the read that fills its value. Outside that mask the
        // local is still null, and writing it would blank the field.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelNumberOfDevicesGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkshopAddress, viewModelWorkshopAddressGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkshopCity, viewModelWorkshopCityGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkshopMail, viewModelWorkshopEmailGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkshopName, viewModelWorkshopNameGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkshopPhone, viewModelWorkshopPhoneGetValue);
        }
        // The nested bindings run after the setters above, so they apply the new title, listeners
        // and button text in the same frame.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnEdit);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.setting.presentation.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // A click that arrives while no model is set is dropped without error.
                if (viewModelJavaLangObjectNull) {



                    // Comes from mCallback6, which is installed on the button through
                    // setButtonClickListener.
                    viewModel.onEditWorkshopData();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.setting.presentation.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {



                    // Comes from mCallback7, which is installed directly on configureNewDevice.
                    viewModel.onAddNewDevice();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.setting.presentation.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    // Comes from mCallback5, which the header receives through
                    // setBackButtonAction.
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }

}
