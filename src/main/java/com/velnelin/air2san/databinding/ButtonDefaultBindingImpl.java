/*
 * Pushes the four bindable button values onto the button_default views. Each setter stores its
 * value, sets one dirty bit, notifies observers and requests a rebind. executeBindings copies and
 * clears the bits, derives two extra local bits for whether an icon is present, and updates only
 * the views whose masks overlap the changed bits. The loading flag and icon together decide
 * visibility: the progress bar shows while loading, and imageView2 shows only when an icon exists
 * and nothing is loading. The click listener goes on the root layout.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonDefaultBindingImpl extends ButtonDefaultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all five views are found through their binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ButtonDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, imageView1 at 1, the text at 2, imageView2 at 3 and the
        // progress bar at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ButtonDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate the views are cleared once each view is stored in its field.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressUpdate.setTag(null);
        this.unlockDeviceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask executeBindings tests (0x19, 0x18, 0x11, 0x14,
                // 0x12), so a full invalidation refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Ids 13, 3, 2 and 24 select the icon, text, listener and loading setters; any other id
        // returns false.
        if (13 == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            // The Boolean is unboxed into the boolean setter, so a null variable throws a
            // NullPointerException.
            setShowLoadingProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            // Bit 0x1 marks the icon; it reaches both image views and the visibility of
            // imageView2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setButtonClickListener(@Nullable android.view.View.OnClickListener ButtonClickListener) {
        this.mButtonClickListener = ButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowLoadingProgress(boolean ShowLoadingProgress) {
        this.mShowLoadingProgress = ShowLoadingProgress;
        synchronized(this) {
            // Bit 0x8 marks the loading flag, which drives both the progress bar and the icon's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock keeps bits set by a setter running after this
            // point for the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconDrawable = mIconDrawable;
        java.lang.String buttonText = mButtonText;
        android.view.View.OnClickListener buttonClickListener = mButtonClickListener;
        boolean showLoadingProgress = mShowLoadingProgress;
        int imageView2Visibility = 0;
        int progressUpdateVisibility = 0;
        int iconVisibility = 0;
        boolean iconDrawableNull = false;

        // Mask 0x19 is icon, loading or full invalidation, which are the inputs to imageView2's
        // visibility.
        if ((dirtyFlags & 0x19L) != 0) {


            // read iconDrawable == null
            iconDrawableNull = (iconDrawable) == (null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (iconDrawableNull) {
                        // Bits 0x100 and 0x80 are only added to the local copy, so they choose a
                        // branch in this pass and are never stored.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read showLoadingProgress ? View.VISIBLE : View.INVISIBLE
                progressUpdateVisibility = ((showLoadingProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: with an icon present and showLoadingProgress true, bit 0x80 is set and
        // iconVisibility becomes INVISIBLE while progressUpdateVisibility becomes VISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {
            // read showLoadingProgress ? View.INVISIBLE : View.VISIBLE
            iconVisibility = ((showLoadingProgress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // the icon stays hidden while there is no drawable
            imageView2Visibility = ((iconDrawableNull) ? (android.view.View.INVISIBLE) : (iconVisibility));
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Both image views receive the drawable, but only imageView2 has its visibility
            // changed here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView1, iconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, iconDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.imageView2.setVisibility(imageView2Visibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The listener is set on the root layout, so a tap anywhere on the button triggers it.
            this.mboundView0.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.progressUpdate.setVisibility(progressUpdateVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockDeviceText, buttonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconDrawable
        flag 1 (0x2L): buttonText
        flag 2 (0x4L): buttonClickListener
        flag 3 (0x8L): showLoadingProgress
        flag 4 (0x10L): invalidate all
        flag 7 (0x80L): iconDrawable != null
        flag 8 (0x100L): iconDrawable == null
    flag mapping end*/
}
