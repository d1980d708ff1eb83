/*
 * Keeps the idle row in step with its one variable, the click listener, and with the included
 * button_default binding. Setters and invalidateAll set bits in mDirtyFlags under this object's
 * lock and request a rebind. executeBindings later takes and clears those bits and pushes only
 * what changed into the views. The included button is invalidated, checked for pending work and
 * given the lifecycle owner along with this binding.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

/**
 * Binds air2san_idle_item: a sanitizer that is ready. The click listener goes on the included
 * detail button and on the whole row, as in air2san_working_item.
 */
public class Air2sanIdleItemBindingImpl extends Air2sanIdleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included button_default at 1 under the root, and the
        // three id-only views at 2 to 4, matching the bindings[] casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"button_default"},
            new int[] {1},
            new int[] {com.velnelin.air2san.R.layout.button_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.imageView7, 2);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView5, 3);
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvDeviceName, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers

    public Air2sanIdleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Air2sanIdleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: btnStart is observed as local field 0, which onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.btnStart);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4, rather than OR-ing, replaces the all-ones start value with the
                // one bit for a full pass, which also loads the button's text and icon.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included button counts too, so a row reports itself settled only
        // when the button is as well.
        if (btnStart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the one setClicklistener reports, is accepted; any other id returns false to
        // show the variable was not taken.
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
            // Bit 0x2 selects only the listener branch in executeBindings, so the button's text
            // and icon are not reloaded.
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
    private boolean onChangeBtnStart(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnStart, int fieldId) {
        // Only a whole-object change of the button sets 0x1; single-field changes return false and
        // cause no rebind. No branch tests 0x1, because executeBindingsOn rebinds the button on
        // every pass anyway.
        if (fieldId == com.velnelin.air2san.BR._all) {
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
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clicklistener = mClicklistener;
        java.lang.String btnStartButtonText = null;
        android.graphics.drawable.Drawable btnStartIconDrawable = null;
        boolean btnStartShowLoadingProgress = false;

        // The text, the icon and the hidden loading state are fixed resources, so they are read
        // only on a full pass (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
                // read btnStart.buttonText
                btnStartButtonText = getRoot().getResources().getString(R.string.button_detail);
                // read btnStart.iconDrawable
                btnStartIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.velnelin.air2san.R.drawable.arrow_forward);
                // read btnStart.showLoadingProgress
                btnStartShowLoadingProgress = false;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnStart.setShowLoadingProgress(btnStartShowLoadingProgress);
            this.btnStart.setButtonText(btnStartButtonText);
            this.btnStart.setIconDrawable(btnStartIconDrawable);
        }
        // Mask 0x6 covers a full pass or a new listener. After setClicklistener the flags are 0x2,
        // and 0x2 & 0x6 is nonzero, so the button and the whole row both get the listener, null
        // included.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnStart.setButtonClickListener(clicklistener);
            this.mboundView0.setOnClickListener(clicklistener);
        }
        // Runs after the values above are set, so the button shows them in this same pass.
        executeBindingsOn(btnStart);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnStart
        flag 1 (0x2L): clicklistener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
