/*
 * Binds the room-information form to a RoomFormViewModel. Three text inputs (client, room number,
 * ambient description) show values and error messages read from the view model's LiveData, and
 * typed text is written back into the matching MutableLiveData through inverse listeners.
 * setViewModel, invalidateAll and the handlers reached through onFieldChange record changes as
 * bits in mDirtyFlags. executeBindings then reads and clears those bits and updates only the views
 * each set bit affects. A shared status value disables the inputs and the proceed button and shows
 * the button's loading indicator while a report is in progress, and a click on the button calls
 * createReport.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;
import com.velnelin.air2san.generated.callback.OnClickListener;

/**
 * Implements the click Listener so that clicks on the proceed button, wrapped by mCallback22,
 * arrive in _internalCallbackOnClick.
 */
public class FragmentRoomInfoBindingImpl extends FragmentRoomInfoBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the array that mapBindings fills. The header layout included under
        // root view index 0 lands in slot 7, and the button layout included under view index 1
        // lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {7},
            new int[] {R.layout.view_header_item});
        sIncludes.setIncludes(1, 
            new String[] {"button_default"},
            new int[] {8},
            new int[] {R.layout.button_default});
        // Views looked up by id rather than by index fill slots 9 through 12, completing the
        // 13-slot array the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSubtitle, 9);
        sViewsWithIds.put(R.id.tvMandatory, 10);
        sViewsWithIds.put(R.id.room_number_layout, 11);
        sViewsWithIds.put(R.id.spacer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ambientDescTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the ambient description text changes and copies it into ambientDescField. That
        // marks flag 0x80 and later rebinds the same text, and the loop ends there because
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. With no
        // view model or a null field the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.ambientDescField.getValue()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ambientDescText);
            // Reads mViewModel once into a local, so the null check and the call use the same
            // object even if setViewModel runs in between.
            com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmbientDescField = viewModel.getAmbientDescField();
                if (viewModelAmbientDescField != null) {
                    viewModelAmbientDescField.setValue(text);
                }
            }
        }
    };
    /**
     * Same round trip for the client input: the write into clientField comes back through
     * observable slot 3 as flag 0x8.
     */
    private androidx.databinding.InverseBindingListener clientFormLayoutTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clientField.getValue()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(clientFormLayoutText);
            com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientField = viewModel.getClientField();
                if (viewModelClientField != null) {
                    viewModelClientField.setValue(text);
                }
            }
        }
    };
    /**
     * Same round trip for the room number input: the write into roomNumberField comes back through
     * slot 2 as flag 0x4.
     */
    private androidx.databinding.InverseBindingListener roomNumberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roomNumberField.getValue()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roomNumberText);
            com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomNumberField = viewModel.getRoomNumberField();
                if (viewModelRoomNumberField != null) {
                    viewModelRoomNumberField.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree once and collects views and included bindings into an array
     * indexed as the static tables describe. The private constructor then unpacks that array.
     */
    public FragmentRoomInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, ids 0 to 7, used by updateLiveDataRegistration and
        // onFieldChange. Each cast must match what the layout puts at that index, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the views found by index, so they no longer carry the tag they had
        // when mapBindings read them.
        this.ambientDescLayout.setTag(null);
        this.ambientDescText.setTag(null);
        // Makes the included button and header bindings children of this binding, and their
        // pending work is then run from here through executeBindingsOn.
        setContainedBinding(this.btnProceedLayout);
        this.clientFormLayout.setTag(null);
        this.clientFormLayoutText.setTag(null);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.roomNumberText.setTag(null);
        // Stores this binding on the root view so that lookups of the binding from the root find
        // it.
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Comes last so that the first pass runs with every field, including mCallback22, already
        // assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x200 alone. Every mask tested in executeBindings includes 0x200,
     * so this one bit forces every read and write, including the one-time setup block. Both
     * children are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 512L;
        }
        headerItm.invalidateAll();
        btnProceedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending when this binding has any flag set or either child binding reports
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * Only variable id 32 is accepted, and it is routed to setViewModel. Any other id returns
     * false and changes nothing, which tells the caller the variable is not part of this layout. A
     * value of the wrong type throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to both children, so LiveData in the included layouts is
     * observed under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnProceedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Observable slot n maps to the handler that sets bit 1 << n; for example, slot 4 (status)
     * sets 0x10. Returning true makes the superclass schedule a rebind, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClientFieldError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBtnProceedLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRoomNumberField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClientField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.velnelin.air2san.app.report.domain.model.ReportGenStatus>) object, fieldId);
            case 5 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 6 :
                return onChangeViewModelAmbientDescError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAmbientDescField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only when fieldId is 0. Any other fieldId returns false and
     * triggers no rebind.
     */
    private boolean onChangeViewModelClientFieldError(androidx.lifecycle.LiveData<java.lang.String> ViewModelClientFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by no mask in executeBindings and is cleared with the other bits there.
     * The button's own views are refreshed through executeBindingsOn.
     */
    private boolean onChangeBtnProceedLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnProceedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomNumberField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomNumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClientField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.velnelin.air2san.app.report.domain.model.ReportGenStatus> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmbientDescError(androidx.lifecycle.LiveData<java.lang.String> ViewModelAmbientDescError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmbientDescField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmbientDescField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A change that arrives during this pass then
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false. With no view model or an empty LiveData, a view binds as
        // empty text with no error message.
        androidx.lifecycle.LiveData<java.lang.String> viewModelClientFieldError = null;
        com.velnelin.air2san.app.report.domain.model.ReportGenStatus viewModelStatusGetValue = null;
        java.lang.String viewModelClientFieldErrorGetValue = null;
        com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel viewModel = mViewModel;
        java.lang.String viewModelClientFieldValue = null;
        androidx.lifecycle.LiveData<com.velnelin.air2san.app.report.domain.model.ReportGenStatus> viewModelStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomNumberField = null;
        java.lang.String viewModelRoomNumberFieldGetValue = null;
        com.velnelin.air2san.app.report.domain.model.ReportStatus viewModelStatusGetValueGetStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmbientDescError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClientField = null;
        boolean viewModelStatusGetValueGetStatusNotInProgress = false;
        boolean viewModelStatusGetValueGetStatusInProgress = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmbientDescField = null;
        java.lang.String viewModelAmbientDescFieldGetValue = null;
        java.lang.String viewModelAmbientDescErrorGetValue = null;

        // 0x3dd combines bits 0, 2, 3, 4, 6, 7, 8 and 9. It leaves out 0x2 and 0x20, the
        // child-binding bits, because those need no reads from the view model.
        if ((dirtyFlags & 0x3ddL) != 0) {


            // Each read group runs when its own bit, the view-model bit 0x100 or the full-rebind
            // bit 0x200 is set; for example, 0x301 is 0x200 | 0x100 | 0x1.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clientFieldError
                        viewModelClientFieldError = viewModel.getClientFieldError();
                    }
                    // Points slot 0 at the current LiveData and drops the observer on the previous
                    // one. With null it only unregisters, so a replaced view model stops feeding
                    // this view.
                    updateLiveDataRegistration(0, viewModelClientFieldError);


                    if (viewModelClientFieldError != null) {
                        // read viewModel.clientFieldError.getValue()
                        viewModelClientFieldErrorGetValue = viewModelClientFieldError.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomNumberField
                        viewModelRoomNumberField = viewModel.getRoomNumberField();
                    }
                    updateLiveDataRegistration(2, viewModelRoomNumberField);


                    if (viewModelRoomNumberField != null) {
                        // read viewModel.roomNumberField.getValue()
                        viewModelRoomNumberFieldGetValue = viewModelRoomNumberField.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clientField
                        viewModelClientField = viewModel.getClientField();
                    }
                    updateLiveDataRegistration(3, viewModelClientField);


                    if (viewModelClientField != null) {
                        // read viewModel.clientField.getValue()
                        viewModelClientFieldValue = viewModelClientField.getValue();
                    }
            }
            // Both booleans come from one status read, so the enabled state and the loading
            // indicator cannot disagree.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(4, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }


                    // Example: a status whose getStatus() is InProgress gives NotInProgress false
                    // and InProgress true. A null status, a null value or a null getStatus() all
                    // compare as not in progress, so the form stays enabled.
                    if (viewModelStatusGetValue != null) {
                        // read viewModel.status.getValue().getStatus()
                        viewModelStatusGetValueGetStatus = viewModelStatusGetValue.getStatus();
                    }


                    // read viewModel.status.getValue().getStatus() != ReportStatus.InProgress
                    viewModelStatusGetValueGetStatusNotInProgress = (viewModelStatusGetValueGetStatus) != (com.velnelin.air2san.app.report.domain.model.ReportStatus.InProgress);
                    // read viewModel.status.getValue().getStatus() == ReportStatus.InProgress
                    viewModelStatusGetValueGetStatusInProgress = (viewModelStatusGetValueGetStatus) == (com.velnelin.air2san.app.report.domain.model.ReportStatus.InProgress);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ambientDescError
                        viewModelAmbientDescError = viewModel.getAmbientDescError();
                    }
                    updateLiveDataRegistration(6, viewModelAmbientDescError);


                    if (viewModelAmbientDescError != null) {
                        // read viewModel.ambientDescError.getValue()
                        viewModelAmbientDescErrorGetValue = viewModelAmbientDescError.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ambientDescField
                        viewModelAmbientDescField = viewModel.getAmbientDescField();
                    }
                    updateLiveDataRegistration(7, viewModelAmbientDescField);


                    if (viewModelAmbientDescField != null) {
                        // read viewModel.ambientDescField.getValue()
                        viewModelAmbientDescFieldGetValue = viewModelAmbientDescField.getValue();
                    }
            }
        }
        // Writes come after all reads and reuse the same masks, so a view is touched only when its
        // source, the view model or a full rebind is flagged. A null error clears the message.
        if ((dirtyFlags & 0x340L) != 0) {

            this.ambientDescLayout.setError(viewModelAmbientDescErrorGetValue);
        }
        // One status bit drives five views at once: the three inputs and the button root take the
        // not-in-progress value, and the loading indicator takes its opposite.
        if ((dirtyFlags & 0x310L) != 0) {

            this.ambientDescText.setEnabled(viewModelStatusGetValueGetStatusNotInProgress);
            this.btnProceedLayout.getRoot().setEnabled(viewModelStatusGetValueGetStatusNotInProgress);
            this.btnProceedLayout.setShowLoadingProgress(viewModelStatusGetValueGetStatusInProgress);
            this.clientFormLayoutText.setEnabled(viewModelStatusGetValueGetStatusNotInProgress);
            this.roomNumberText.setEnabled(viewModelStatusGetValueGetStatusNotInProgress);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ambientDescText, viewModelAmbientDescFieldGetValue);
        }
        // Only a full invalidation (bit 0x200) runs this setup: the text watchers that feed each
        // inverse listener, the button's click listener, label and icon, and the header title with
        // its back button hidden. None of these depend on the view model, so setting a new view
        // model does not reinstall them.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ambientDescText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ambientDescTextandroidTextAttrChanged);
            this.btnProceedLayout.setButtonClickListener(mCallback22);
            this.btnProceedLayout.setButtonText(getRoot().getResources().getString(R.string.proceed));
            this.btnProceedLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.exit_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clientFormLayoutText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, clientFormLayoutTextandroidTextAttrChanged);
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.report_input_title));
            this.headerItm.setShowBackButton(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roomNumberText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roomNumberTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.clientFormLayout.setError(viewModelClientFieldErrorGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientFormLayoutText, viewModelClientFieldValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumberText, viewModelRoomNumberFieldGetValue);
        }
        // Children run after this binding has set their properties, so the values assigned above
        // appear in the same pass.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnProceedLayout);
    }
    /**
     * sourceId and the clicked view are not read. Every click reaching here calls createReport,
     * and a click while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.createReport();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clientFieldError
        flag 1 (0x2L): btnProceedLayout
        flag 2 (0x4L): viewModel.roomNumberField
        flag 3 (0x8L): viewModel.clientField
        flag 4 (0x10L): viewModel.status
        flag 5 (0x20L): headerItm
        flag 6 (0x40L): viewModel.ambientDescError
        flag 7 (0x80L): viewModel.ambientDescField
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
