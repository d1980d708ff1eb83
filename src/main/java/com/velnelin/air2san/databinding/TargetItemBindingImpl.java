/*
 * Concrete binding for target_item that copies its two variables into an ImageView and a TextView
 * held from construction. Each setter stores its value, ORs its bit into mDirtyFlags under the
 * lock, notifies observers of the property and requests a rebind. executeBindings then updates
 * only the views whose bits are set. invalidateAll sets the refresh bit 0x4, which both update
 * branches test, so the first pass fills both views even before any setter runs.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds target_item: the image and the description.
 */
public class TargetItemBindingImpl extends TargetItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    // Inverse Binding Event Handlers

    public TargetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TargetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 26 selects the description and 27 the image, the same ids the setters pass to
        // notifyPropertyChanged; a value of the wrong type fails the cast with ClassCastException.
        if (26 == variableId) {
            setTargetDescription((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setTargetImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetDescription(@Nullable java.lang.String TargetDescription) {
        this.mTargetDescription = TargetDescription;
        synchronized(this) {
            // Bit 0x1 marks the description; two calls before the rebind set the same bit, and
            // only the last stored value reaches the TextView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTargetImage(@Nullable android.graphics.drawable.Drawable TargetImage) {
        this.mTargetImage = TargetImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String targetDescription = mTargetDescription;
        android.graphics.drawable.Drawable targetImage = mTargetImage;

        // 0x6 is the image bit 0x2 plus the refresh bit 0x4: after only setTargetDescription the
        // flags are 0x1, and 0x1 & 0x6 is 0, so the image is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, targetImage);
        }
        // 0x5 is the description bit 0x1 plus 0x4, so the text is set after setTargetDescription
        // or after a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, targetDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetDescription
        flag 1 (0x2L): targetImage
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
