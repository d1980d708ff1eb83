/*
 * Connects the dashboard layout's clickable views to a DashboardViewModel. It observes no fields;
 * the only state is mDirtyFlags, where 0x1 marks a new view model and 0x2 a full invalidation.
 * executeBindings acts only on 0x2 and attaches five OnClickListener callbacks. Each tap comes
 * back to _internalCallbackOnClick with its source id and reads mViewModel at that moment, so
 * swapping the model needs no rebinding.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentDashboardBindingImpl extends ContentDashboardBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; badge, title, scroll view and list get slots 6 to 9 by id,
        // while the tagged views take 1 to 5 and the root takes 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badge, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.workingDevicesList, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the mapping tag on each view that later gets a listener.
        this.btnFaq.setTag(null);
        this.btnSettings.setTag(null);
        this.icnFan.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddNewDevice.setTag(null);
        this.tvFAQ.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 3);
        mCallback79 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 5);
        // Sets 0x2 so that the first pass attaches all listeners.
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
        // Only id 32 is accepted and routed to setViewModel; other ids return false.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2, so a new view model alone
            // changes no view; taps still reach it because they read mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock; after the first pass they stay 0 for this
            // block unless invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets its own callback object, so the source id tells which view was
            // tapped.
            this.btnFaq.setOnClickListener(mCallback77);
            this.btnSettings.setOnClickListener(mCallback76);
            this.icnFan.setOnClickListener(mCallback79);
            this.tvAddNewDevice.setOnClickListener(mCallback78);
            this.tvFAQ.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel vm = mViewModel;


        // With no view model a tap does nothing. Ids 2, 4 and 5 all call showFAQ, so the FAQ icon,
        // the fan icon and the FAQ text lead to the same action; id 1 calls showSettings, and id 3
        // calls the view model's own handler for the add-new-device text.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.goToMyTexa();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.showFAQ();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.showSettings();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.showFAQ();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.showFAQ();
                }
                break;
            }
        }
    }
    // callbacks
    private final com.velnelin.air2san.generated.callback.OnClickListener mCallback78;
    /**
     * The five callbacks are final and built once in the constructor, so repeated binding passes
     * attach the same objects again.
     */
    private final com.velnelin.air2san.generated.callback.OnClickListener mCallback79;
    private final com.velnelin.air2san.generated.callback.OnClickListener mCallback76;
    private final com.velnelin.air2san.generated.callback.OnClickListener mCallback77;
    private final com.velnelin.air2san.generated.callback.OnClickListener mCallback80;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
