/*
 * Binds the procedure-completed screen to its view model, showing a status image, device name, two
 * status texts, an exit link and an included default button. Eight observable slots are used:
 * seven view-model LiveData values plus the included button binding. Changes set dirty bits, and
 * executeBindings takes and clears them, re-reads only the LiveData whose bits are set and writes
 * them to the views. The two clicks go back to the view model set at click time through
 * _internalCallbackOnClick.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentProcedureCompletedBindingImpl extends ContentProcedureCompletedBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    /**
     * The root view (index 0) holds one include, the default button layout, stored at bindings
     * slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tvTitle and constraintLayout2 are found by view id at slots 7 and 8; the other bound views
     * are located by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"button_default"},
            new int[] {6},
            new int[] {R.layout.button_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback13 carries source id 1 (main button) and mCallback14 source id 2 (exit link); both
     * end in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Nine slots: 0 root, 1 textView3, 2 imageView9, 3 tvStatusDescription, 4
     * tvStatusSubdescription, 5 exitDeletingReport, 6 button binding, 7 tvTitle, 8
     * constraintLayout2.
     */
    public ContentProcedureCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentProcedureCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 8 covers local ids 0 to 7 in onFieldChange, one of which (6) is the
        // included button.
        super(bindingComponent, root, 8
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.btnLayout);
        // Tags are cleared only on the views found by tag; tvTitle and constraintLayout2, found by
        // id, are left as they are.
        this.exitDeletingReport.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView3.setTag(null);
        this.tvStatusDescription.setTag(null);
        this.tvStatusSubdescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Forces the first full pass; until it runs, the listeners and fixed button state guarded
        // by 0x200 are not set.
        invalidateAll();
    }

    /**
     * Bit 0x200 is in every mask used in executeBindings, so one pass recomputes every value and
     * re-applies the static setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(
                    this) {
                    mDirtyFlags = 0x200L;
        }
        btnLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any own bit is set or the included button still needs binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(
                    this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 32 maps to setViewModel; any other id is ignored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every per-value mask (0x301 to 0x380), so swapping the model re-reads all
     * seven LiveData and moves their observers to the new model.
     */
    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * The included button needs the same owner to observe its own LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each local id matches the slot given to updateLiveDataRegistration in executeBindings (0 to
     * 5 and 7); id 6 is the included button. A true return makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusSubDescription((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCanExitWithoutReport((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 7 :
                return onChangeViewModelProcedureCompletedImg((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets one bit; the bit order follows the local ids,
     * for example id 3 sets 0x8.
     */
    private boolean onChangeViewModelStatusSubDescription(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelStatusSubDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelButtonDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatusDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanExitWithoutReport(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCanExitWithoutReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is left out of 0x3bf and of every other mask; it only keeps hasPendingBindings true
     * until the rebind flushes the button through executeBindingsOn.
     */
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcedureCompletedImg(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelProcedureCompletedImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are snapshotted and zeroed under the lock, so a LiveData change during the pass sets
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelButtonDrawableGetValue = null;
        java.lang.String viewModelDeviceNameGetValue = null;
        android.text.SpannableString viewModelStatusSubDescriptionGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelProcedureCompletedImg = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCanExitWithoutReport = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
        android.graphics.drawable.Drawable viewModelProcedureCompletedImgGetValue = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelStatusSubDescription = null;
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusDescription = null;
        com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusDescriptionGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelButtonDrawable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        java.lang.Integer viewModelCanExitWithoutReportGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCanExitWithoutReport = 0;

        // 0x3bf is every bit except 0x40; a button-only change (0x40) therefore skips all
        // view-model reads and only rebinds the child.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // Each block tests its own bit plus 0x100 and 0x200; for example a deviceName change
            // sets 0x10, which passes only the 0x310 block, so only textView3 is updated.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusSubDescription
                    viewModelStatusSubDescription = viewModel.getStatusSubDescription();
                }
                // Moves observer slot 0 to the current LiveData; a null view model passes null,
                // which drops the observation, and the text becomes null.
                updateLiveDataRegistration(0, viewModelStatusSubDescription);


                if (viewModelStatusSubDescription != null) {
                    // read viewModel.statusSubDescription.getValue()
                    viewModelStatusSubDescriptionGetValue = viewModelStatusSubDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(1, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonDrawable
                    viewModelButtonDrawable = viewModel.getButtonDrawable();
                }
                updateLiveDataRegistration(2, viewModelButtonDrawable);


                if (viewModelButtonDrawable != null) {
                    // read viewModel.buttonDrawable.getValue()
                    viewModelButtonDrawableGetValue = viewModelButtonDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusDescription
                    viewModelStatusDescription = viewModel.getStatusDescription();
                }
                updateLiveDataRegistration(3, viewModelStatusDescription);


                if (viewModelStatusDescription != null) {
                    // read viewModel.statusDescription.getValue()
                    viewModelStatusDescriptionGetValue = viewModelStatusDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateLiveDataRegistration(4, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.getValue()
                    viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                }
            }
            // The Integer is used as a View visibility value; a null LiveData or value unboxes to
            // 0, which is View.VISIBLE, so the exit link shows by default.
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canExitWithoutReport
                    viewModelCanExitWithoutReport = viewModel.getCanExitWithoutReport();
                }
                updateLiveDataRegistration(5, viewModelCanExitWithoutReport);


                if (viewModelCanExitWithoutReport != null) {
                    // read viewModel.canExitWithoutReport.getValue()
                    viewModelCanExitWithoutReportGetValue = viewModelCanExitWithoutReport.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canExitWithoutReport.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanExitWithoutReport = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanExitWithoutReportGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.procedureCompletedImg
                    viewModelProcedureCompletedImg = viewModel.getProcedureCompletedImg();
                }
                // Slot 7 is used here, skipping 6, which belongs to the included button.
                updateLiveDataRegistration(7, viewModelProcedureCompletedImg);


                if (viewModelProcedureCompletedImg != null) {
                    // read viewModel.procedureCompletedImg.getValue()
                    viewModelProcedureCompletedImgGetValue = viewModelProcedureCompletedImg.getValue();
                }
            }
        }
        // Runs only after invalidateAll: the button never shows loading progress here, and both
        // listeners are fixed objects.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnLayout.setShowLoadingProgress(false);
            this.btnLayout.setButtonClickListener(mCallback13);
            this.exitDeletingReport.setOnClickListener(mCallback14);
        }
        // Writes happen after all reads, using values gathered above; a block skipped above leaves
        // its local null, but the matching write below is skipped by the same mask.
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnLayout.setButtonText(viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.btnLayout.setIconDrawable(viewModelButtonDrawableGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Receives 0 (VISIBLE) when the value is missing, as explained above.
            this.exitDeletingReport.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCanExitWithoutReport);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null drawable clears imageView9.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView9, viewModelProcedureCompletedImgGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDescription, viewModelStatusDescriptionGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusSubdescription, viewModelStatusSubDescriptionGetValue);
        }
        // The included button is flushed last so it applies the text, icon and listener set on it
        // in this pass.
        executeBindingsOn(btnLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both cases do nothing when no view model is set; the local copy keeps the check and the
        // call on the same object.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onButtonPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.removeReportAndExit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusSubDescription
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.buttonDrawable
        flag 3 (0x8L): viewModel.statusDescription
        flag 4 (0x10L): viewModel.deviceName
        flag 5 (0x20L): viewModel.canExitWithoutReport
        flag 6 (0x40L): btnLayout
        flag 7 (0x80L): viewModel.procedureCompletedImg
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
