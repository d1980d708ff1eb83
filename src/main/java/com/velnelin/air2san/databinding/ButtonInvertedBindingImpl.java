/*
 * Pushes four bound values into a five-view button layout: an icon drawable, a label string, a
 * click listener and a loading flag. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views that depend on them. Bits 0x1, 0x2, 0x4 and 0x8 belong to icon, text,
 * listener and loading, and 0x10 stands for a full refresh, which is part of every mask tested, so
 * every view is written after construction or invalidateAll.
 */
package com.velnelin.air2san.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ButtonInvertedBindingImpl extends ButtonInvertedBinding  {

    /**
     * Both stay null, so there are no included layouts and no views found by id alone; mapBindings
     * locates the views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps five tagged views under root and hands them to the private constructor; the count 5
     * matches the indexes 0 to 4 read there.
     */
    public ButtonInvertedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ButtonInvertedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the layout: 1 and 3 are the two image views, 4 the progress bar, 2 the
        // label, and 0 the root container, which is kept in this class. The 0 passed on means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's tag once mapping has used it.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressUpdate.setTag(null);
        this.unlockDeviceText.setTag(null);
        // Attaches this binding to root, then forces a first full pass so the views show the
        // current values before any setter has run.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the full-refresh bit alone rather than OR-ing it in; that single
        // bit is enough because every mask in executeBindings includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the first setter or invalidateAll call until executeBindings has taken and
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the numeric ids 13, 3, 2 and 24 to the four setters and returns false for any
        // other id without changing state. The value must have the setter's type or the cast
        // throws ClassCastException; for id 24 a null value throws NullPointerException when
        // unboxed to boolean.
        boolean variableSet = true;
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
            setShowLoadingProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the value, mark its bit under the lock, announce its id
     * to property listeners, then schedule a rebind. The views change only later, in
     * executeBindings.
     */
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setButtonClickListener(@Nullable android.view.View.OnClickListener ButtonClickListener) {
        this.mButtonClickListener = ButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setShowLoadingProgress(boolean ShowLoadingProgress) {
        this.mShowLoadingProgress = ShowLoadingProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so nothing outside the setters marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewShowLoadingProgressProgressUpdateVISIBLEViewShowLoadingProgressProgressUpdateGONE = 0;
        int viewShowLoadingProgressImageView2VISIBLEViewShowLoadingProgressImageView2GONE = 0;
        int imageView2Visibility = 0;
        // Reads each field once, so the whole pass works from one consistent set of values.
        android.graphics.drawable.Drawable iconDrawable = mIconDrawable;
        java.lang.String buttonText = mButtonText;
        android.view.View.OnClickListener buttonClickListener = mButtonClickListener;
        boolean showLoadingProgress = mShowLoadingProgress;
        boolean viewShowLoadingProgressImageView2GONEIconDrawable = false;

        // The icon check runs when the icon, the loading flag or a full refresh is marked (0x19),
        // because imageView2's visibility depends on both values. The bits 0x100 and 0x80 exist
        // only in this local copy and steer the later branches.
        if ((dirtyFlags & 0x19L) != 0) {

                // icon missing
                viewShowLoadingProgressImageView2GONEIconDrawable = (iconDrawable) == (null);
            // 0x100 marks a missing icon, 0x80 a present one
            if((dirtyFlags & 0x19L) != 0) {
                if(viewShowLoadingProgressImageView2GONEIconDrawable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs on a loading change or full refresh (0x18); the local bits 0x20, 0x40, 0x200 and
        // 0x400 only record which loading branch was taken.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x80L) != 0) {
                if(showLoadingProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(showLoadingProgress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // progress bar only visible while loading
                viewShowLoadingProgressProgressUpdateVISIBLEViewShowLoadingProgressProgressUpdateGONE = ((showLoadingProgress) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Reached only when an icon is present, so with a null icon this value stays 0 and the
        // next step uses INVISIBLE instead.
        if ((dirtyFlags & 0x80L) != 0) {

            if((dirtyFlags & 0x80L) != 0) {
                if(showLoadingProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(showLoadingProgress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // icon hidden while loading
                viewShowLoadingProgressImageView2VISIBLEViewShowLoadingProgressImageView2GONE = ((showLoadingProgress) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Example: icon set and loading true gives INVISIBLE; icon set and loading false
                // gives VISIBLE; a null icon gives INVISIBLE whatever the flag. INVISIBLE keeps
                // the view's space in the layout, unlike GONE.
                imageView2Visibility = viewShowLoadingProgressImageView2GONEIconDrawable ? View.INVISIBLE : viewShowLoadingProgressImageView2VISIBLEViewShowLoadingProgressImageView2GONE;
        }
        // Both image views receive the same drawable whenever the icon changes (0x1) or a full
        // refresh runs.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView1, iconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, iconDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.imageView2.setVisibility(imageView2Visibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener is set on the root container, so the whole button area takes the tap; a
            // null listener is passed straight through.
            this.mboundView0.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: loading true shows the bar while the icon in imageView2 is hidden, so the
            // two never show at the same time.
            this.progressUpdate.setVisibility(viewShowLoadingProgressProgressUpdateVISIBLEViewShowLoadingProgressProgressUpdateGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The label is written only on a text change (0x2) or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockDeviceText, buttonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
