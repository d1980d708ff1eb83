/*
 * Concrete binding for content_pairing_new_device. It maps the root RelativeLayout and the
 * navigation host container, but the layout has no expressions. setViewModel therefore only stores
 * the reference, and executeBindings only clears the dirty mask. hasPendingBindings reports true
 * until that first executeBindings runs.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentPairingNewDeviceBindingImpl extends ContentPairingNewDeviceBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_device_nav_host, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout boundRoot;
    // all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentPairingNewDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the navigation host at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentPairingNewDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit this binding uses; it marks full invalidation.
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
        boolean variableSet = true;
        // 32 is the viewModel variable id; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationViewModel ViewModel) {
        // No dirty bit, property notification or rebind follows, because no view reads the view
        // model. getViewModel still returns what was stored here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
