/*
 * Binds a working-item layout whose root ConstraintLayout holds an included button layout plus a
 * particle background, device name, remaining-time, progress and phase views. The constructor maps
 * the views into nine slots, passes them to the superclass, registers the included button as a
 * contained binding and marks everything dirty. One click-listener variable is forwarded both to
 * the included button and to the root view. Setters record changes as bits in mDirtyFlags.
 * executeBindings copies and clears those bits under the lock, pushes fixed text, icon and loading
 * state to the button only on a full invalidation, and pushes the listener when it or a full
 * invalidation is pending.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class Air2sanWorkingItemBindingImpl extends Air2sanWorkingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root, the included button and seven id-only views; slot 0, the
        // root, includes button_default and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"button_default"},
            new int[] {1},
            new int[] {com.velnelin.air2san.R.layout.button_default});
        // Each id is given a fixed slot from 2 to 8, and the private constructor casts bindings by
        // exactly these indices, so changing a slot here means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.particleBackground, 2);
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvDeviceName, 3);
        sViewsWithIds.put(com.velnelin.air2san.R.id.timeRemainingLayout, 4);
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvTimeRemaining, 5);
        sViewsWithIds.put(com.velnelin.air2san.R.id.progressLayout, 6);
        sViewsWithIds.put(com.velnelin.air2san.R.id.spinner, 7);
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvCurrentPhase, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Air2sanWorkingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a nine-element array; that array is
        // what the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Air2sanWorkingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for watching the included button, which is
        // the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[1]
            , (com.velnelin.air2san.core.animation.ParticleView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.velnelin.air2san.core.presentation.views.BaselineTextView) bindings[5]
            );
        // Registering btnStart as contained lets its changes report back through onFieldChange
        // with local field id 0.
        setContainedBinding(this.btnStart);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass sees
        // the full-invalidation bit and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any other bits, but nothing is lost because 0x4 is inside
                // every mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The included button is invalidated as well, so its own bindings rerun on the next pass
        // instead of keeping stale values.
        btnStart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included button counts as pending here, even when this
        // binding's own flags are clear.
        if (btnStart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (5 == variableId) {
            setClicklistener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicklistener(@Nullable android.view.View.OnClickListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            // Only bit 0x2 is added, so the next pass reapplies the listener but not the button's
            // text, icon or loading state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnStart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnStart((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnStart(com.velnelin.air2san.databinding.ButtonDefaultBinding btnStart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any change the included button reports as field 0 sets bit 0x1, and
                        // returning true signals that the change was handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs after this
            // point sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnStartButtonText = null;
        android.graphics.drawable.Drawable btnStartIconDrawable = null;
        android.view.View.OnClickListener clicklistener = mClicklistener;
        boolean btnStartShowLoadingProgress = false;

        // The button text, arrow icon and loading flag are constants, so they are loaded only on a
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            if ((dirtyFlags & 0x4L) != 0) {
                    // read btnStart.buttonText
                    btnStartButtonText = getRoot().getResources().getString(R.string.button_detail);
                    // read btnStart.iconDrawable
                    btnStartIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.velnelin.air2san.R.drawable.arrow_forward);
                    // read btnStart.showLoadingProgress
                    btnStartShowLoadingProgress = false;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnStart.setShowLoadingProgress(btnStartShowLoadingProgress);
            this.btnStart.setButtonText(btnStartButtonText);
            this.btnStart.setIconDrawable(btnStartIconDrawable);
        }
        // Example: after only setClicklistener, dirtyFlags is 0x2; 0x2 & 0x4 is 0, so the button's
        // text is skipped, while 0x2 & 0x6 is 0x2, so both views get the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnStart.setButtonClickListener(clicklistener);
            this.mboundView0.setOnClickListener(clicklistener);
        }
        // Runs the included button's pending bindings in this same pass, so values set on it above
        // reach its views now.
        executeBindingsOn(btnStart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnStart
        flag 1 (0x2L): clicklistener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
