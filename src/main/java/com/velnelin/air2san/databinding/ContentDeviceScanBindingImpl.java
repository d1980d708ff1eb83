/*
 * Connects the device-scan layout to a DeviceScanViewModel. The constructor finds the views once
 * and stores them through the parent constructor. It then calls invalidateAll, so the first
 * executeBindings pass attaches the single click listener to imageView14. A tap on that view ends
 * in _internalCallbackOnClick, which calls backPressed on whatever view model is set at that
 * moment. mDirtyFlags is read and written only under this object's lock; per the flag mapping, 0x1
 * marks a new view model and 0x2 a full invalidation.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentDeviceScanBindingImpl extends ContentDeviceScanBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the 11-entry array that mapBindings fills. Slots 0 (the
        // root) and 1 (imageView14) are not keyed by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.imageView15, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.mid, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.textView12, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.tvScanInProgress, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ContentDeviceScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentDeviceScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means this binding observes no LiveData or observable fields,
        // so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings located these views through their tags; once the views are held in fields,
        // the tags are cleared.
        this.imageView14.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x2, so the first pass sets
        // the click listener. Without this call no listener would ever be attached, because
        // setViewModel alone sets only 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is dropped; that is
                // harmless because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it contains no included layouts
            // that could also be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, telling the caller the variable was
        // ignored.
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings never tests it, so a new view model leaves
            // the listener alone. The listener reads mViewModel at click time and therefore still
            // reaches the new model.
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel property (id 32) as changed to observers of this binding, then
        // schedules a rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so every change report is declined with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps any bit another thread sets
        // during the pass for the next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel viewModel = mViewModel;
        // The listener is attached only on a full invalidation. For example, invalidateAll
        // followed by setViewModel gives 0x3, which passes this test; 0x1 alone does not.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView14.setOnClickListener(mCallback71);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel viewModel = mViewModel;



        // mViewModel was copied to a local, so the null check and the call act on the same
        // reference even if setViewModel runs meanwhile. With no view model set, the tap is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.backPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
