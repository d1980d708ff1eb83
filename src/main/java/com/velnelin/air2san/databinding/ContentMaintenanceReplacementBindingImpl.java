/*
 * Wires the maintenance replacement screen's two clickable views to a
 * MaintenanceReplacementViewModel. The constructor maps 12 view slots, clears the tags on the
 * three bound views and creates two click callbacks. executeBindings attaches those callbacks only
 * on a full invalidation, flag 0x2. Each click reads mViewModel at click time and calls the
 * matching action. No LiveData is observed, so onFieldChange never reports a change.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

/**
 * Both click callbacks report back through _internalCallbackOnClick with their source id.
 */
public class ContentMaintenanceReplacementBindingImpl extends ContentMaintenanceReplacementBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots from 3 to 11 are found by id. Slots 0 to 2 are the root, imageView12 and
        // constraintLayout4, which are located by tag because they receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.camera_source_preview, 4);
        sViewsWithIds.put(R.id.imageView13, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.constraintLayout13, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.manual_code_description, 10);
        sViewsWithIds.put(R.id.manual_code, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The ids decide the action: mCallback8 has id 1 (imageView12, back) and mCallback9 has id 2
     * (constraintLayout4, manual selection).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * The 12 must match the highest slot index used by sViewsWithIds (11) plus one.
     */
    public ContentMaintenanceReplacementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentMaintenanceReplacementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero observable slots mean that nothing in this binding registers LiveData.
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Only the views that were located by tag have their tags cleared.
        this.constraintLayout4.setTag(null);
        this.imageView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // The first full invalidation attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so the binding's own flags alone decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the viewModel variable id. Any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers a rebind that does no view work. The listeners are not reattached,
            // because the handlers read mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is ever registered, so there is nothing to dispatch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a concurrent invalidation is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel viewModel = mViewModel;
        // The listeners are set only on a full invalidation. A new view model alone (0x1) does not
        // reach this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.constraintLayout4.setOnClickListener(mCallback9);
            this.imageView12.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the callback created in the constructor. A click while
        // mViewModel is null is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.manualDeviceSelection();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backPressed();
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
