/*
 * Shows a preset's image, title, name and index in one image view and three text views inside a
 * container. Each of the four setters stores its value, sets its own bit and requests a rebind.
 * executeBindings clears the bits under the lock and refreshes only the views whose bits, or the
 * full-refresh bit 0x10 from invalidateAll, are set. setVariable routes generic id-based calls to
 * the same setters.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds preset_item: each variable has its own view.
 */
public class PresetItemBindingImpl extends PresetItemBinding {

    /**
     * With no includes and no id-only views, every view is reached through its binding index.
     */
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    // Inverse Binding Event Handlers

    public PresetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the container at 0, the image at 1, then the title, name and index texts
        // at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PresetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings contains it.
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
        // Ids are the same numbers each setter sends to notifyPropertyChanged. Wrong object types
        // throw ClassCastException at the cast, and unknown ids return false without any change.
        if (19 == variableId) {
            setPresetImage((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setPresetIndex((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setPresetName((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setPresetTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresetImage(@Nullable android.graphics.drawable.Drawable PresetImage) {
        // The value is written first and the bit second, inside the lock, so the pass that reads
        // the bit under the same lock also sees this value.
        this.mPresetImage = PresetImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told at once, before the views are redrawn by the scheduled pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPresetIndex(@Nullable java.lang.String PresetIndex) {
        this.mPresetIndex = PresetIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresetName(@Nullable java.lang.String PresetName) {
        this.mPresetName = PresetName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPresetTitle(@Nullable java.lang.String PresetTitle) {
        this.mPresetTitle = PresetTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock; a setter running after this point sets its bit anew
            // and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable presetImage = mPresetImage;
        java.lang.String presetIndex = mPresetIndex;
        java.lang.String presetName = mPresetName;
        java.lang.String presetTitle = mPresetTitle;

        // Each mask pairs one variable bit with 0x10. Example: setPresetTitle then setPresetName
        // before a pass gives flags 0x8 | 0x4 = 0xc. 0xc & 0x18 and 0xc & 0x14 are nonzero, while
        // 0xc & 0x11 and 0xc & 0x12 are 0, so only the title and name texts are set.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, presetImage);
        }
        // The title goes to the second view, ahead of the name, so the view order differs from the
        // flag order.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presetTitle);
        }
        // The name fills the third view and is tested with bit 0x4.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presetName);
        }
        // The index text fills the last view and is tested with bit 0x2.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presetIndex);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presetImage
        flag 1 (0x2L): presetIndex
        flag 2 (0x4L): presetName
        flag 3 (0x8L): presetTitle
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
