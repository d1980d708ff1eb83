/*
 * Connects the device-selection layout to a DeviceSelectionViewModel and routes two clicks into
 * it: imageView12 calls backPressed and constraintLayout4 calls manualDeviceSelection. The
 * constructor resolves the views into an 11-slot array, creates one listener per clickable view
 * and calls invalidateAll, so the first executeBindings pass attaches both listeners. Each
 * listener carries a source id that _internalCallbackOnClick switches on, and each branch reads
 * the view model only at click time. mDirtyFlags is guarded by this object's lock and marks a new
 * view model (0x1) or a full invalidation (0x2).
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentDeviceSelectionBindingImpl extends ContentDeviceSelectionBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 come from layout ids. Slot 0 is the root, and slots 1 and 2 hold
        // imageView12 and constraintLayout4, the two views bound for clicks; together they fill
        // the 11 slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.camera_source_preview, 4);
        sViewsWithIds.put(R.id.imageView13, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.manual_code_description, 9);
        sViewsWithIds.put(R.id.manual_code, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ContentDeviceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentDeviceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of ContentDeviceSelectionBinding's
        // constructor. For example, bindings[3] is the MaterialCardView stored as
        // constraintLayout, and bindings[2] is the ConstraintLayout stored as constraintLayout4.
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.constraintLayout4.setTag(null);
        this.imageView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Needed because setViewModel sets only 0x1, which executeBindings ignores; without this
        // initial 0x2, neither click listener would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 32 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model does not require reattaching listeners, because each click handler looks
            // up mViewModel when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so nothing is observed and false is returned for every
        // id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits set concurrently for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel viewModel = mViewModel;
        // Both listeners are set together, and only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.constraintLayout4.setOnClickListener(mCallback53);
            this.imageView12.setOnClickListener(mCallback52);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id that matches no case makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel viewModel = mViewModel;



                // With no view model set, a tap on the back view is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.backPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel viewModel = mViewModel;



                // Same null guard for the manual-code area: without a model, manualDeviceSelection
                // is not called.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.manualDeviceSelection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
