/*
 * Binds the firmware-upgrade screen to a FirmwareUpgradeViewModel through Android data binding.
 * The constructor finds the twelve views, creates two click callbacks and marks everything dirty.
 * After that, setViewModel and changes to the view model's upgrade-percentage LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, re-registers the LiveData observer and pushes the percentage into the active progress bar;
 * on a full rebind it also attaches the click listeners. Clicks return through
 * _internalCallbackOnClick, which forwards them to the view model by callback id.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentFwUpgradeBindingImpl extends ContentFwUpgradeBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 11 of the bindings array. Slots 0 to 3 (root, "do it
        // later" text, start button, active progress) are not listed here and are filled from the
        // layout's binding tags, which is why those four views have their tags cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.imageView17, 4);
        sViewsWithIds.put(com.velnelin.air2san.R.id.guideline, 5);
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvTitle, 6);
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvUpdateDescription, 7);
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvUpdateDescription2, 8);
        sViewsWithIds.put(com.velnelin.air2san.R.id.fw_btn_text, 9);
        sViewsWithIds.put(com.velnelin.air2san.R.id.btnImg, 10);
        sViewsWithIds.put(com.velnelin.air2san.R.id.progressUpdate, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ContentFwUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentFwUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the upgrade-percentage LiveData that
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were needed only to locate these views during mapBindings, so they are cleared
        // once the views are found.
        this.activeProgress.setTag(null);
        this.btnStartUpgrade.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDoItLater.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings sets both
        // the progress and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full rebind because both checks in executeBindings
                // include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the "viewModel" binding variable
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit before the rebind. The new view model's LiveData is observed
            // only after executeBindings re-registers field 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; no other id is
                // observed.
                return onChangeViewModelCurrentUpgradePercentage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUpgradePercentage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentUpgradePercentage, int fieldId) {
        // fieldId 0 means the LiveData value changed; setting 0x1 makes the next executeBindings
        // refresh the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change that arrives during
        // binding sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentUpgradePercentageGetValue = null;
        com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel viewModel = mViewModel;
        int viewModelCurrentUpgradePercentageUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentUpgradePercentage = null;

        // 0x7 covers a percentage change, a new view model and a full invalidation; any one of
        // them re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCurrentUpgradePercentage()
                    viewModelCurrentUpgradePercentage = viewModel.getCurrentUpgradePercentage();
                }
                // Passing null when there is no view model drops the previous observer; passing a
                // different LiveData moves observation to it.
                updateLiveDataRegistration(0, viewModelCurrentUpgradePercentage);


                // A null LiveData or an unset value stays null, and safeUnbox turns that into 0,
                // so the bar shows 0; a value of 42 sets progress to 42.
                if (viewModelCurrentUpgradePercentage != null) {
                    // read viewModel.getCurrentUpgradePercentage().getValue()
                    viewModelCurrentUpgradePercentageGetValue = viewModelCurrentUpgradePercentage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCurrentUpgradePercentage().getValue())
                viewModelCurrentUpgradePercentageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentUpgradePercentageGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.activeProgress.setProgress(viewModelCurrentUpgradePercentageUnboxed);
        }
        // Listeners are set only on a full invalidation, since the two callbacks are final and
        // never replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnStartUpgrade.setOnClickListener(mCallback2);
            this.tvDoItLater.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set is ignored, as is any id other than 1 or 2.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1, from the "do it later" text.
                    viewModel.skipFWUpdate();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2, from the start button.
                    viewModel.onBeginFWUpgrade();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentUpgradePercentage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
