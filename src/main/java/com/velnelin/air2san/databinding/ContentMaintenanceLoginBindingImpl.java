/*
 * Binds the maintenance login screen's views to a MaintenanceLoginViewModel in both directions.
 * The constructor maps the view tree into a slot array, clears the binding tags, creates two click
 * callbacks and calls invalidateAll. Changes arrive as bits in mDirtyFlags: setViewModel sets
 * 0x40, the observed LiveData set 0x1, 0x2, 0x4 or 0x20 through onFieldChange, and invalidateAll
 * sets 0x80. executeBindings takes and clears those bits under the lock, re-reads only the
 * affected LiveData, and pushes text and error strings into the input fields. Typed text flows
 * back through the two InverseBindingListeners into the view model's MutableLiveData, and clicks
 * reach _internalCallbackOnClick by source id.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

/**
 * Implementing the callback Listener lets both click callbacks route back into
 * _internalCallbackOnClick with the source id they were built with.
 */
public class ContentMaintenanceLoginBindingImpl extends ContentMaintenanceLoginBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    /**
     * This is the slot table for mapBindings. The header layout included under view 0 fills slot
     * 6, and the button layout included under view 1 fills slot 7. The size of 10 matches the
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {6},
            new int[] {R.layout.view_header_item});
        sIncludes.setIncludes(1, 
            new String[] {"button_default"},
            new int[] {7},
            new int[] {R.layout.button_default});
        // Views found by id take slots 8 and 9. Slots 2 to 5 hold the tagged username and password
        // layouts and edit texts that the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.spacer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and inner (slot 1) ConstraintLayouts are kept only so that their tags can
     * be cleared; no value is bound to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Both callbacks are created once in the constructor. mCallback72 carries source id 1 and
     * becomes the header back action; this one carries id 2 and becomes the login button's click
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener runs on every text change of passwordEditText after executeBindings
        // installs it under flag 0x80. It copies the current text into the view model's password
        // MutableLiveData. The text is dropped when either the view model or its LiveData is null.
        // mViewModel is read into a local once, so the null check and the call use the same
        // object.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordLiveData().getValue()
            //         is viewModel.getPasswordLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel.getPasswordLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel viewModel = mViewModel;
            // viewModel.getPasswordLiveData() != null
            boolean viewModelPasswordLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordLiveData = viewModel.getPasswordLiveData();

                viewModelPasswordLiveDataJavaLangObjectNull = (viewModelPasswordLiveData) != (null);
                if (viewModelPasswordLiveDataJavaLangObjectNull) {




                    // setValue notifies the observer registered in slot 0, which sets flag 0x1 and
                    // causes setText to run again on this field. TextViewBindingAdapter.setText
                    // compares the contents before it writes, so the echo does not loop. The text
                    // watcher runs on the main thread, as LiveData.setValue requires.
                    viewModelPasswordLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener usernameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener mirrors the password listener for usernameEditText. It writes into
        // getUsernameLiveData and leads to flag 0x2 through the observer in slot 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUsernameLiveData().getValue()
            //         is viewModel.getUsernameLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEditText);
            // localize variables for thread safety
            // viewModel
            com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUsernameLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameLiveData = null;
            // viewModel.getUsernameLiveData() != null
            boolean viewModelUsernameLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsernameLiveData = viewModel.getUsernameLiveData();

                viewModelUsernameLiveDataJavaLangObjectNull = (viewModelUsernameLiveData) != (null);
                if (viewModelUsernameLiveDataJavaLangObjectNull) {




                    viewModelUsernameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills the 10 slots described by sIncludes and
     * sViewsWithIds.
     */
    public ContentMaintenanceLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentMaintenanceLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, that onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[7]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Registering the two included bindings as contained ties them to this binding's lifecycle
        // and rebind cycle.
        setContainedBinding(this.btnLayout);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves them with no
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordLayout.setTag(null);
        this.usernameEditText.setTag(null);
        this.usernameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // This first full invalidation makes the first executeBindings run do the one-time setup
        // under 0x80 as well as every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not OR-ed, because 0x80 is part of every mask tested in
                // executeBindings, so any other pending bit is covered by it.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated as well, since they keep their own dirty flags.
        headerItm.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit either in this binding's flags or in either include, so all
            // three are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
        // 32 is the viewModel variable id, the same one that setViewModel passes to
        // notifyPropertyChanged. An object of the wrong type fails the cast, and any other id
        // leaves the binding untouched and returns false.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in masks 0xc1, 0xc2, 0xc4 and 0xe0. Setting it therefore refetches
            // and re-registers all four LiveData, while the 0x80 constant setup is skipped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the includes so that their LiveData registrations observe
        // under the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is password text, 1
        // username text, 2 username error and 5 password error, while 3 and 4 map to the includes.
        // A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUsernameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsernameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 4 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Any other id sets
        // nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsernameLiveData, int fieldId) {
        // Username text changes set bit 0x2, which only mask 0xc2 and the outer 0xe7 test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelUsernameError, int fieldId) {
        // Username error changes set bit 0x4, which is picked up by mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is set here, but no mask in executeBindings tests it. The header refreshes itself
     * through executeBindingsOn.
     */
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
        // Bit 0x10 is likewise tested by no mask. The button include refreshes itself through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        // Password error changes set bit 0x20, which only mask 0xe0 and the outer 0xe7 test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock. A change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsernameError = null;
        java.lang.String viewModelUsernameLiveDataGetValue = null;
        java.lang.String viewModelUsernameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameLiveData = null;

        // 0xe7 is 0x80, 0x40, 0x20, 0x4, 0x2 and 0x1 combined. The LiveData reads are skipped when
        // only the include bits 0x8 or 0x10 are set.
        if ((dirtyFlags & 0xe7L) != 0) {


            // 0xc1 is the full rebind, a new view model, or a change to the password text. For
            // example, a keystroke in the password field sets only 0x1, so this block and the
            // password setText run while the username and error blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordLiveData()
                        viewModelPasswordLiveData = viewModel.getPasswordLiveData();
                    }
                    // Registration replaces whatever observer slot 0 held. Passing null when there
                    // is no view model removes the old observer.
                    updateLiveDataRegistration(0, viewModelPasswordLiveData);


                    if (viewModelPasswordLiveData != null) {
                        // read viewModel.getPasswordLiveData().getValue()
                        viewModelPasswordLiveDataGetValue = viewModelPasswordLiveData.getValue();
                    }
            }
            // 0xc2 has the same structure for username text, using observable slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUsernameLiveData()
                        viewModelUsernameLiveData = viewModel.getUsernameLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelUsernameLiveData);


                    if (viewModelUsernameLiveData != null) {
                        // read viewModel.getUsernameLiveData().getValue()
                        viewModelUsernameLiveDataGetValue = viewModelUsernameLiveData.getValue();
                    }
            }
            // 0xc4 covers the username error LiveData in slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUsernameError()
                        viewModelUsernameError = viewModel.getUsernameError();
                    }
                    updateLiveDataRegistration(2, viewModelUsernameError);


                    if (viewModelUsernameError != null) {
                        // read viewModel.getUsernameError().getValue()
                        viewModelUsernameErrorGetValue = viewModelUsernameError.getValue();
                    }
            }
            // 0xe0 covers the password error LiveData in slot 5, so a new password error does not
            // re-read the text fields.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordError()
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(5, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.getPasswordError().getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
        }
        // This one-time setup of constant button and header values and text watchers runs only on
        // a full invalidation. The header title and the button text use the same string resource.
        if ((dirtyFlags & 0x80L) != 0) {



            this.btnLayout.setShowLoadingProgress(false);
            this.btnLayout.setButtonClickListener(mCallback73);
            this.btnLayout.setButtonText(getRoot().getResources().getString(R.string.assistance_login_title));
            this.btnLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.assistance_login_title));
            this.headerItm.setShowBackButton(true);
            this.headerItm.setBackButtonAction(mCallback72);
            // The inverse listeners are installed as the after-change callback. The before, on and
            // after hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null value, whether from a missing view model or an unset LiveData, is passed
            // straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null error string clears the error shown on the TextInputLayout.
            this.passwordLayout.setError(viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, viewModelUsernameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.usernameLayout.setError(viewModelUsernameErrorGetValue);
        }
        // The includes execute last, after their setters above have marked them dirty.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the constructor's callbacks: 1 is the header back action and 2 is
        // the login button. A click while the view model is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.performLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordLiveData
        flag 1 (0x2L): viewModel.usernameLiveData
        flag 2 (0x4L): viewModel.usernameError
        flag 3 (0x8L): headerItm
        flag 4 (0x10L): btnLayout
        flag 5 (0x20L): viewModel.passwordError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
