/*
 * Concrete binding for view_header_item. It maps the inflated tree into the view fields, tracks
 * which of the three values changed as bits in mDirtyFlags, and applies them to the views in
 * executeBindings. Each setter stores its value, sets its bit under the lock, notifies under the
 * id that setVariable routes on, and requests a rebind. The back-button flag drives both arrows
 * together, and both arrows share the same click listener.
 */
package com.velnelin.air2san.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public class ViewHeaderItemBindingImpl extends ViewHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // guideline2 is placed by id into slot 4 of the five-slot array. No value binds to it, so
        // its tag is not cleared and it is not touched later.
        sViewsWithIds.put(R.id.guideline2, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.arrowInvisible.setTag(null);
        this.arrowVisible.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which each mask in executeBindings contains (0x9, 0xa, 0xc).
                // A full pass therefore refreshes the title, the listeners and the visibility.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing. All three casts accept null.
        boolean variableSet = true;
        if (29 == variableId) {
            setTitleText((String) variable);
        }
        else if (1 == variableId) {
            setBackButtonAction((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setShowBackButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setBackButtonAction(@Nullable android.view.View.OnClickListener BackButtonAction) {
        this.mBackButtonAction = BackButtonAction;
        // The bit is set under the lock that executeBindings uses to take and clear the flags, so
        // a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowBackButton(@Nullable Boolean ShowBackButton) {
        this.mShowBackButton = ShowBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; the values are read afterwards. A setter
        // that runs in between may be applied in this pass and again in the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener backButtonAction = mBackButtonAction;
        java.lang.Boolean showBackButton = mShowBackButton;
        int showBackButtonViewINVISIBLEViewGONE = 0;
        int showBackButtonViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBackButton = false;

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showBackButton takes the
            // hidden branch.
            androidxDatabindingViewDataBindingSafeUnboxShowBackButton = androidx.databinding.ViewDataBinding.safeUnbox(showBackButton);
        if((dirtyFlags & 0xcL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShowBackButton) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(showBackButton) ? View.INVISIBLE : View.GONE
        showBackButtonViewINVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowBackButton) ? (android.view.View.INVISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(showBackButton) ? View.VISIBLE : View.GONE
        showBackButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowBackButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        // Both arrows receive the same listener, and passing null removes any earlier one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.arrowInvisible.setOnClickListener(backButtonAction);
            this.arrowVisible.setOnClickListener(backButtonAction);
        }
        // Worked case: with showBackButton true, arrowInvisible becomes INVISIBLE (keeping its
        // space without drawing) and arrowVisible becomes VISIBLE. With false or null, both become
        // GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.arrowInvisible.setVisibility(showBackButtonViewINVISIBLEViewGONE);
            this.arrowVisible.setVisibility(showBackButtonViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): backButtonAction
        flag 2 (0x4L): showBackButton
        flag 3 (0x8L): null
    flag mapping end*/
}
