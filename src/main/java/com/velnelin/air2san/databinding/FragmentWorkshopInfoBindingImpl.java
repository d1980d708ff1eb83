/*
 * Keeps a workshop-information form in step with a WorkshopInfoViewModel in both directions.
 * Values and error messages held in the view model's LiveData are pushed into nine text fields,
 * their input layouts and a switch. Listeners attached on a full invalidation write user edits
 * back into the matching MutableLiveData. A single long of dirty bits, guarded by synchronizing on
 * this object, records what changed: change callbacks, setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings later consumes them all at once. Clicks on the included
 * header's back button and the included save button reach the view model through two numbered
 * callbacks.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel;

/**
 * Implements the callback Listener interface so the two click listeners built in the constructor
 * can call back into _internalCallbackOnClick with their source ids. Unchecked warnings are
 * suppressed because onFieldChange casts untyped observed objects to parameterized LiveData types.
 */
@SuppressWarnings("unchecked")
public class FragmentWorkshopInfoBindingImpl extends FragmentWorkshopInfoBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included by this one. The view at index 0, the root, includes
     * view_header_item, whose binding lands at index 21 of the bindings array. The view at index 1
     * includes button_default, whose binding lands at index 22. The 26 given to the constructor
     * below is the size of that array and must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but take part in no binding expression. mapBindings still needs
     * their indices so it can place them in the array for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {21},
            new int[] {R.layout.view_header_item});
        sIncludes.setIncludes(1, 
            new String[] {"button_default"},
            new int[] {22},
            new int[] {R.layout.button_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: textView4, texaLogo_layout and spacer end up in bindings[23], [24] and [25],
        // which the constructor casts to TextView, ConstraintLayout and Space. Changing an index
        // here means changing the matching cast there.
        sViewsWithIds.put(R.id.textView4, 23);
        sViewsWithIds.put(R.id.texaLogo_layout, 24);
        sViewsWithIds.put(R.id.spacer, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner ConstraintLayout from bindings[1]; it is the parent view that holds the button_default
     * include. mboundView0 from bindings[0] is the root and holds the header include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click listener with source id 1, handed to the header include as its back action. A click
     * calls _internalCallbackOnClick(1, view), which ends in viewModel.backPressed().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Click listener with source id 2, handed to the included button. A click ends in
     * viewModel.saveInfo().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever addressEditText's text changes, through the text watcher attached in
        // executeBindings. mViewModel is read into a local once, so a setViewModel call cannot
        // swap it between the null check and the write. With no view model, or no address
        // LiveData, the edit is dropped and the view simply keeps its text. LiveData.setValue must
        // run on the main thread, which is where text watchers fire.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.addressLiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(addressEditText);
            WorkshopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelAddressLiveData = viewModel.getAddressLiveData();
                if (viewModelAddressLiveData != null) {
                    viewModelAddressLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern as the address handler. Writing into cityLiveData makes it notify this binding
     * under local field 1, which sets dirty bit 0x2 and schedules a rebind. setText then finds the
     * text unchanged and leaves the view alone, so the round trip does not loop.
     */
    private InverseBindingListener cityEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.cityLiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(cityEditText);
            WorkshopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelCityLiveData = viewModel.getCityLiveData();
                if (viewModelCityLiveData != null) {
                    viewModelCityLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Writes into companyNameLiveData. That LiveData is observed as local field 14 with dirty bit
     * 0x4000, so a typed character comes back as a refresh of companyNameEditText only.
     */
    private InverseBindingListener companyNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.companyNameLiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(companyNameEditText);
            WorkshopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelCompanyNameLiveData = viewModel.getCompanyNameLiveData();
                if (viewModelCompanyNameLiveData != null) {
                    viewModelCompanyNameLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Writes into countryLiveData, observed as local field 2 with dirty bit 0x4; the echo
     * refreshes countryEditText alone.
     */
    private InverseBindingListener countryEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.countryLiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(countryEditText);
            WorkshopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelCountryLiveData = viewModel.getCountryLiveData();
                if (viewModelCountryLiveData != null) {
                    viewModelCountryLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * The watched view is emailEditText, but its text is stored in vatLiveData (local field 3, bit
     * 0x8). executeBindings likewise fills emailEditText from vatLiveData, so both directions must
     * change together if that pairing is altered.
     */
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.vatLiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(emailEditText);
            WorkshopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelVatLiveData = viewModel.getVatLiveData();
                if (viewModelVatLiveData != null) {
                    viewModelVatLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Writes into phoneLiveData, observed as local field 19 with dirty bit 0x80000.
     */
    private InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.phoneLiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(phoneEditText);
            WorkshopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPhoneLiveData = viewModel.getPhoneLiveData();
                if (viewModelPhoneLiveData != null) {
                    viewModelPhoneLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Writes into provinceLiveData, observed as local field 11 with dirty bit 0x800.
     */
    private InverseBindingListener provinceEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.provinceLiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(provinceEditText);
            WorkshopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelProvinceLiveData = viewModel.getProvinceLiveData();
                if (viewModelProvinceLiveData != null) {
                    viewModelProvinceLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Writes into streetNumberLiveData, observed as local field 9 with dirty bit 0x200.
     */
    private InverseBindingListener streetNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.streetNumberLiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(streetNumberEditText);
            WorkshopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelStreetNumberLiveData = viewModel.getStreetNumberLiveData();
                if (viewModelStreetNumberLiveData != null) {
                    viewModelStreetNumberLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Attached through CompoundButtonBindingAdapter.setListeners rather than a text watcher. It
     * stores isChecked() as a boxed Boolean in removeTexaLogoLiveData (local field 7, bit 0x80).
     * The opposite direction unboxes with safeUnbox, so a null in that LiveData shows as
     * unchecked.
     */
    private InverseBindingListener switch3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to viewModel.removeTexaLogoLiveData
            boolean checked = switch3.isChecked();
            WorkshopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.Boolean> viewModelRemoveTexaLogoLiveData = viewModel.getRemoveTexaLogoLiveData();
                if (viewModelRemoveTexaLogoLiveData != null) {
                    viewModelRemoveTexaLogoLiveData.setValue(checked);
                }
            }
        }
    };
    /**
     * Writes into zipCodeLiveData, observed as local field 4 with dirty bit 0x10.
     */
    private InverseBindingListener zipCodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.zipCodeLiveData
            java.lang.String text = TextViewBindingAdapter.getTextString(zipCodeEditText);
            WorkshopInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelZipCodeLiveData = viewModel.getZipCodeLiveData();
                if (viewModelZipCodeLiveData != null) {
                    viewModelZipCodeLiveData.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view once, using sIncludes and sViewsWithIds, and fills a 26-slot
     * array in the order the private constructor indexes it.
     */
    public FragmentWorkshopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentWorkshopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local field ids, 0 to 20, that onFieldChange and
        // updateLiveDataRegistration use. The other arguments are array slots cast to the types
        // the superclass fields declare; a slot holding a different view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 21
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Space) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // The layout marks each bound view with a tag so mapBindings can find it; once the view
        // has been located, the tag is reset to null.
        this.addressEditText.setTag(null);
        this.addressLayout.setTag(null);
        // Registers the button include as a contained binding of this one, so its rebinds are
        // driven from this binding; the header include is registered the same way below.
        setContainedBinding(this.btnLayout);
        this.cityEditText.setTag(null);
        this.cityLayout.setTag(null);
        this.companyNameEditText.setTag(null);
        this.companyNameLayout.setTag(null);
        this.countryEditText.setTag(null);
        this.countryField.setTag(null);
        this.emailEditText.setTag(null);
        setContainedBinding(this.headerItm);
        // The root ConstraintLayout, which has no expressions of its own; it is kept only as a
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneField.setTag(null);
        this.provinceEditText.setTag(null);
        this.provinceField.setTag(null);
        this.streetNumberEditText.setTag(null);
        this.streetNumberField.setTag(null);
        this.switch3.setTag(null);
        this.vatField.setTag(null);
        this.zipCodeEditText.setTag(null);
        this.zipCodeField.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with bit 22 alone. The first
        // executeBindings therefore reads every LiveData and attaches the listeners exactly once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs bit 22, dropping any other pending bits. This loses nothing,
        // because bit 22 appears in every mask tested in executeBindings, so the next pass redoes
        // every value. It also re-runs the one-off listener and include setup, which only this bit
        // triggers.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The includes are invalidated too, so one requested rebind refreshes all three bindings.
        headerItm.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked; the include checks run after the
        // lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because this binding runs their
        // bindings at the end of executeBindings.
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 32 is the only variable this layout accepts and is routed to setViewModel.
        // Any other id returns false so callers know it does not belong here. An object of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel ViewModel) {
        // Stores the new view model, then sets bit 21. Every per-LiveData mask in executeBindings
        // includes bit 21, so the next pass fetches all nineteen LiveData from the new model and
        // moves observation onto them. The listeners set up under bit 22 alone are not attached
        // again, since they read mViewModel at call time. A null model empties the fields, removes
        // the errors and unchecks the switch on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies observers of this binding's property 32 before the rebind, so they learn about
        // the swap even if views update later.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registered by this binding is observed only while a lifecycle owner is set. The
        // owner is forwarded to both includes so they observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an object registered under a local field id reports a
        // change. Local field n maps to dirty bit 1 << n; for example, 13 (addressLiveData) maps
        // to 0x2000. Ids 6 and 10 belong to the header and button includes. A true result makes
        // the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVatError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCityLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVatLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelZipCodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCityError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelRemoveTexaLogoLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAddressError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStreetNumberLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 11 :
                return onChangeViewModelProvinceLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCountryError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAddressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCompanyNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCompanyNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelZipCodeError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelProvinceError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelPhoneError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelPhoneLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelStreetNumberError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVatError(androidx.lifecycle.LiveData<java.lang.String> ViewModelVatError, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is what a LiveData update
        // reports. Any other id is ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityLiveData, int fieldId) {
        // Example: a new value in cityLiveData sets 0x2; in executeBindings only the 0x600002
        // masks share that bit, so just cityEditText is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVatLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVatLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCodeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCityError, int fieldId) {
        // A new cityError sets 0x20, which only the 0x600020 masks share, so only cityLayout's
        // error text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        // Bit 0x40 is set here, but it is not in 0x7ffbbf or any other mask in executeBindings. A
        // header change only clears the flag here, and the header refreshes itself when
        // executeBindingsOn runs it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemoveTexaLogoLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRemoveTexaLogoLiveData, int fieldId) {
        // Bit 0x80 leads to a re-read of removeTexaLogoLiveData and, when the value differs from
        // the switch, a call to setChecked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressError(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetNumberLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreetNumberLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
        // Like the header bit, 0x400 matches no mask in executeBindings; the button refreshes
        // itself when executeBindingsOn runs it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvinceLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProvinceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLiveData, int fieldId) {
        // A new value in addressLiveData sets 0x2000. Of all the masks in executeBindings, only
        // 0x602000 shares that bit, so just addressEditText is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyNameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyNameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelCompanyNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCodeError(androidx.lifecycle.LiveData<java.lang.String> ViewModelZipCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvinceError(androidx.lifecycle.LiveData<java.lang.String> ViewModelProvinceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetNumberError(androidx.lifecycle.LiveData<java.lang.String> ViewModelStreetNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its block below runs. Every view update is guarded by the
        // same mask as the block that fills its value, so a null left here is never written to a
        // view.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityLiveData = null;
        java.lang.String viewModelVatLiveDataGetValue = null;
        com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelZipCodeLiveDataGetValue = null;
        java.lang.String viewModelCityErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelZipCodeError = null;
        java.lang.String viewModelZipCodeErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCityError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRemoveTexaLogoLiveData = null;
        java.lang.String viewModelCountryErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProvinceError = null;
        java.lang.String viewModelStreetNumberLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneError = null;
        java.lang.String viewModelAddressLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneLiveData = null;
        java.lang.String viewModelPhoneLiveDataGetValue = null;
        java.lang.Boolean viewModelRemoveTexaLogoLiveDataGetValue = null;
        boolean viewModelRemoveTexaLogoLiveDataSafeUnbox = false;
        java.lang.String viewModelPhoneErrorGetValue = null;
        java.lang.String viewModelProvinceErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetNumberLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvinceLiveData = null;
        java.lang.String viewModelStreetNumberErrorGetValue = null;
        java.lang.String viewModelCityLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryError = null;
        java.lang.String viewModelProvinceLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressError = null;
        java.lang.String viewModelCompanyNameErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCompanyNameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyNameLiveData = null;
        java.lang.String viewModelCompanyNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCodeLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVatError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStreetNumberError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVatLiveData = null;
        java.lang.String viewModelAddressErrorGetValue1 = null;
        java.lang.String viewModelCountryLiveDataGetValue1 = null;
        java.lang.String viewModelVatErrorGetValue2 = null;

        // 0x7ffbbf covers bits 0 to 22 except bits 6 and 10, the header and button bits, which
        // have no values to read here.
        if ((dirtyFlags & 0x7ffbbfL) != 0) {


            // Every mask is 0x600000 OR'd with the LiveData's own bit. The block runs when the
            // view model was replaced (bit 21), when everything was invalidated (bit 22), or when
            // this LiveData changed. Example: after setViewModel, dirtyFlags is 0x200000; 0x200000
            // & 0x600001 is nonzero, so vatError is fetched again from the new model.
            if ((dirtyFlags & 0x600001L) != 0) {
                    // read viewModel.vatError
                    viewModelVatError = (viewModel != null) ? viewModel.getVatError() : null;
                    // Observes this LiveData under local field 0, replacing whatever object was
                    // observed there before; with null it only drops the old observation. This is
                    // how a change of view model moves observation onto the new model's LiveData.
                    updateLiveDataRegistration(0, viewModelVatError);


                    if (viewModelVatError != null) {
                        // read viewModel.vatError.getValue()
                        viewModelVatErrorGetValue2 = viewModelVatError.getValue();
                    }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                    // read viewModel.cityLiveData
                    viewModelCityLiveData = (viewModel != null) ? viewModel.getCityLiveData() : null;
                    // Local field 1 must stay paired with dirty bit 0x2 in
                    // onChangeViewModelCityLiveData; moving one without the other would refresh
                    // the wrong view.
                    updateLiveDataRegistration(1, viewModelCityLiveData);


                    if (viewModelCityLiveData != null) {
                        // read viewModel.cityLiveData.getValue()
                        viewModelCityLiveDataGetValue = viewModelCityLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                    // read viewModel.countryLiveData
                    viewModelCountryLiveData = (viewModel != null) ? viewModel.getCountryLiveData() : null;
                    updateLiveDataRegistration(2, viewModelCountryLiveData);


                    if (viewModelCountryLiveData != null) {
                        // read viewModel.countryLiveData.getValue()
                        viewModelCountryLiveDataGetValue1 = viewModelCountryLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                    // read viewModel.vatLiveData
                    viewModelVatLiveData = (viewModel != null) ? viewModel.getVatLiveData() : null;
                    updateLiveDataRegistration(3, viewModelVatLiveData);


                    if (viewModelVatLiveData != null) {
                        // read viewModel.vatLiveData.getValue()
                        viewModelVatLiveDataGetValue = viewModelVatLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                    // read viewModel.zipCodeLiveData
                    viewModelZipCodeLiveData = (viewModel != null) ? viewModel.getZipCodeLiveData() : null;
                    updateLiveDataRegistration(4, viewModelZipCodeLiveData);


                    if (viewModelZipCodeLiveData != null) {
                        // read viewModel.zipCodeLiveData.getValue()
                        viewModelZipCodeLiveDataGetValue = viewModelZipCodeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                    // read viewModel.cityError
                    viewModelCityError = (viewModel != null) ? viewModel.getCityError() : null;
                    updateLiveDataRegistration(5, viewModelCityError);


                    if (viewModelCityError != null) {
                        // read viewModel.cityError.getValue()
                        viewModelCityErrorGetValue = viewModelCityError.getValue();
                    }
            }
            // A null Boolean, coming from a null view model, a null LiveData or an unset value, is
            // unboxed by safeUnbox as false, so setChecked below never unboxes null.
            if ((dirtyFlags & 0x600080L) != 0) {
                    // read viewModel.removeTexaLogoLiveData
                    viewModelRemoveTexaLogoLiveData = (viewModel != null) ? viewModel.getRemoveTexaLogoLiveData() : null;
                    updateLiveDataRegistration(7, viewModelRemoveTexaLogoLiveData);


                    if (viewModelRemoveTexaLogoLiveData != null) {
                        // read viewModel.removeTexaLogoLiveData.getValue()
                        viewModelRemoveTexaLogoLiveDataGetValue = viewModelRemoveTexaLogoLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.removeTexaLogoLiveData.getValue())
                    viewModelRemoveTexaLogoLiveDataSafeUnbox = ViewDataBinding.safeUnbox(viewModelRemoveTexaLogoLiveDataGetValue);
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                    // read viewModel.addressError
                    viewModelAddressError = (viewModel != null) ? viewModel.getAddressError() : null;
                    updateLiveDataRegistration(8, viewModelAddressError);


                    if (viewModelAddressError != null) {
                        // read viewModel.addressError.getValue()
                        viewModelAddressErrorGetValue1 = viewModelAddressError.getValue();
                    }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                    // read viewModel.streetNumberLiveData
                    viewModelStreetNumberLiveData = (viewModel != null) ? viewModel.getStreetNumberLiveData() : null;
                    updateLiveDataRegistration(9, viewModelStreetNumberLiveData);


                    if (viewModelStreetNumberLiveData != null) {
                        // read viewModel.streetNumberLiveData.getValue()
                        viewModelStreetNumberLiveDataGetValue = viewModelStreetNumberLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                    // read viewModel.provinceLiveData
                    viewModelProvinceLiveData = (viewModel != null) ? viewModel.getProvinceLiveData() : null;
                    updateLiveDataRegistration(11, viewModelProvinceLiveData);


                    if (viewModelProvinceLiveData != null) {
                        // read viewModel.provinceLiveData.getValue()
                        viewModelProvinceLiveDataGetValue = viewModelProvinceLiveData.getValue();
                    }
            }
            // Country's error goes to countryField, not to a layout named like the city and
            // address ones; the mask 0x601000 ties it to local field 12.
            if ((dirtyFlags & 0x601000L) != 0) {
                    // read viewModel.countryError
                    viewModelCountryError = (viewModel != null) ? viewModel.getCountryError() : null;
                    updateLiveDataRegistration(12, viewModelCountryError);


                    if (viewModelCountryError != null) {
                        // read viewModel.countryError.getValue()
                        viewModelCountryErrorGetValue = viewModelCountryError.getValue();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                    // read viewModel.addressLiveData
                    viewModelAddressLiveData = (viewModel != null) ? viewModel.getAddressLiveData() : null;
                    updateLiveDataRegistration(13, viewModelAddressLiveData);


                    if (viewModelAddressLiveData != null) {
                        // read viewModel.addressLiveData.getValue()
                        viewModelAddressLiveDataGetValue = viewModelAddressLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                    // read viewModel.companyNameLiveData
                    viewModelCompanyNameLiveData = (viewModel != null) ? viewModel.getCompanyNameLiveData() : null;
                    updateLiveDataRegistration(14, viewModelCompanyNameLiveData);


                    if (viewModelCompanyNameLiveData != null) {
                        // read viewModel.companyNameLiveData.getValue()
                        viewModelCompanyNameLiveDataGetValue = viewModelCompanyNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                    // read viewModel.companyNameError
                    viewModelCompanyNameError = (viewModel != null) ? viewModel.getCompanyNameError() : null;
                    updateLiveDataRegistration(15, viewModelCompanyNameError);


                    if (viewModelCompanyNameError != null) {
                        // read viewModel.companyNameError.getValue()
                        viewModelCompanyNameErrorGetValue = viewModelCompanyNameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                    // read viewModel.zipCodeError
                    viewModelZipCodeError = (viewModel != null) ? viewModel.getZipCodeError() : null;
                    updateLiveDataRegistration(16, viewModelZipCodeError);


                    if (viewModelZipCodeError != null) {
                        // read viewModel.zipCodeError.getValue()
                        viewModelZipCodeErrorGetValue = viewModelZipCodeError.getValue();
                    }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                    // read viewModel.provinceError
                    viewModelProvinceError = (viewModel != null) ? viewModel.getProvinceError() : null;
                    updateLiveDataRegistration(17, viewModelProvinceError);


                    if (viewModelProvinceError != null) {
                        // read viewModel.provinceError.getValue()
                        viewModelProvinceErrorGetValue = viewModelProvinceError.getValue();
                    }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                    // read viewModel.phoneError
                    viewModelPhoneError = (viewModel != null) ? viewModel.getPhoneError() : null;
                    updateLiveDataRegistration(18, viewModelPhoneError);


                    if (viewModelPhoneError != null) {
                        // read viewModel.phoneError.getValue()
                        viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                    }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                    // read viewModel.phoneLiveData
                    viewModelPhoneLiveData = (viewModel != null) ? viewModel.getPhoneLiveData() : null;
                    updateLiveDataRegistration(19, viewModelPhoneLiveData);


                    if (viewModelPhoneLiveData != null) {
                        // read viewModel.phoneLiveData.getValue()
                        viewModelPhoneLiveDataGetValue = viewModelPhoneLiveData.getValue();
                    }
            }
            // Bit 20 is 0x100000, which is why this mask reads 0x700000 instead of starting with
            // 0x6 like the others.
            if ((dirtyFlags & 0x700000L) != 0) {
                    // read viewModel.streetNumberError
                    viewModelStreetNumberError = (viewModel != null) ? viewModel.getStreetNumberError() : null;
                    updateLiveDataRegistration(20, viewModelStreetNumberError);


                    if (viewModelStreetNumberError != null) {
                        // read viewModel.streetNumberError.getValue()
                        viewModelStreetNumberErrorGetValue = viewModelStreetNumberError.getValue();
                    }
            }
        }
        // TextViewBindingAdapter.setText compares the new text with what the view shows and does
        // nothing when they match. This keeps the cursor in place and stops a value written by an
        // inverse listener from being set back into the same view.
        if ((dirtyFlags & 0x602000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, viewModelAddressLiveDataGetValue);
        }
        // Runs only on a full invalidation (bit 22). It attaches the ten inverse listeners, nine
        // text watchers and one switch listener, and configures both includes. setViewModel sets
        // only bit 21, so these stay attached across view-model changes.
        if ((dirtyFlags & 0x400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditTextandroidTextAttrChanged);
            // The button starts without its loading indicator, with the save-and-continue text, a
            // forward-arrow icon and callback 2. These values are stored in the include's
            // variables and take effect when executeBindingsOn runs it at the end.
            this.btnLayout.setShowLoadingProgress(false);
            this.btnLayout.setButtonClickListener(mCallback12);
            this.btnLayout.setButtonText(getRoot().getResources().getString(R.string.button_save_and_continue));
            this.btnLayout.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            // The header gets its title, a visible back button and callback 1, all applied when
            // the header include is executed below.
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.company_info_title));
            this.headerItm.setShowBackButton(true);
            this.headerItm.setBackButtonAction(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.provinceEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, provinceEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetNumberEditTextandroidTextAttrChanged);
            // No plain checked-change listener is given, only the inverse listener that writes to
            // removeTexaLogoLiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch3, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch3androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // setError(null) removes an error, so an error LiveData that has no value, or a
            // missing view model, clears the message.
            this.addressLayout.setError(viewModelAddressErrorGetValue1);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, viewModelCityLiveDataGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.cityLayout.setError(viewModelCityErrorGetValue);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameEditText, viewModelCompanyNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.companyNameLayout.setError(viewModelCompanyNameErrorGetValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEditText, viewModelCountryLiveDataGetValue1);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            this.countryField.setError(viewModelCountryErrorGetValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // emailEditText is filled from vatLiveData, matching the inverse listener that writes
            // its edits there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelVatLiveDataGetValue);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneLiveDataGetValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            this.phoneField.setError(viewModelPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceEditText, viewModelProvinceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.provinceField.setError(viewModelProvinceErrorGetValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetNumberEditText, viewModelStreetNumberLiveDataGetValue);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            this.streetNumberField.setError(viewModelStreetNumberErrorGetValue);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // The adapter calls setChecked only when the switch's state differs, so the value just
            // written by the switch listener does not re-fire it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch3, viewModelRemoveTexaLogoLiveDataSafeUnbox);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // vatError is shown on vatField under mask 0x600001, local field 0.
            this.vatField.setError(viewModelVatErrorGetValue2);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeEditText, viewModelZipCodeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.zipCodeField.setError(viewModelZipCodeErrorGetValue);
        }
        // The includes run after this binding has set their variables, so the header and button
        // see the title, callbacks and icon from this same pass.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when mCallback11 (1) and mCallback12 (2) were built. A
        // click that arrives before any view model is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Save button: with a view model present, saving is left entirely to saveInfo.
                    viewModel.saveInfo();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Header back button: with a view model present, back handling is left
                    // entirely to backPressed.
                    viewModel.backPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vatError
        flag 1 (0x2L): viewModel.cityLiveData
        flag 2 (0x4L): viewModel.countryLiveData
        flag 3 (0x8L): viewModel.vatLiveData
        flag 4 (0x10L): viewModel.zipCodeLiveData
        flag 5 (0x20L): viewModel.cityError
        flag 6 (0x40L): headerItm
        flag 7 (0x80L): viewModel.removeTexaLogoLiveData
        flag 8 (0x100L): viewModel.addressError
        flag 9 (0x200L): viewModel.streetNumberLiveData
        flag 10 (0x400L): btnLayout
        flag 11 (0x800L): viewModel.provinceLiveData
        flag 12 (0x1000L): viewModel.countryError
        flag 13 (0x2000L): viewModel.addressLiveData
        flag 14 (0x4000L): viewModel.companyNameLiveData
        flag 15 (0x8000L): viewModel.companyNameError
        flag 16 (0x10000L): viewModel.zipCodeError
        flag 17 (0x20000L): viewModel.provinceError
        flag 18 (0x40000L): viewModel.phoneError
        flag 19 (0x80000L): viewModel.phoneLiveData
        flag 20 (0x100000L): viewModel.streetNumberError
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
