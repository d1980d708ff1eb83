/*
 * Pushes three values into a row made of a container, two text views and a progress bar: a
 * description, an integer reading and a text for that reading. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * then updates only the views whose bits are set. invalidateAll sets a fourth bit that every
 * view's mask includes, so one call refreshes all three views. setVariable lets generic code reach
 * the same setters by numeric id.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds maintenance_card_item. A null value shows an empty bar.
 */
public class MaintenanceCardItemBindingImpl extends MaintenanceCardItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are
     * reached by id alone, so mapBindings locates every view by its binding index.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    // Inverse Binding Event Handlers

    public MaintenanceCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array mapBindings fills: the root sits at index 0, and the two
        // texts and the bar sit at 1 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MaintenanceCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is held in its field, since the binding keeps its own
        // reference from then on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root with this binding so later lookups from the view return this instance
        // instead of building a new one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because it appears in every
                // mask in executeBindings.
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
        boolean variableSet = true;
        // Ids are compared with the same numbers the setters pass to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException at the cast, and an unknown id changes
        // nothing and returns false.
        if (14 == variableId) {
            setMaintenanceDescription((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setMaintenanceValue((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setMaintenanceValueDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaintenanceDescription(@Nullable java.lang.String MaintenanceDescription) {
        // The field is written before the bit is set inside the lock, so a pass that reads the bit
        // under the same lock also sees the new value.
        this.mMaintenanceDescription = MaintenanceDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change at once, but the views update only when the
        // scheduled rebind runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMaintenanceValue(@Nullable java.lang.Integer MaintenanceValue) {
        this.mMaintenanceValue = MaintenanceValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMaintenanceValueDescription(@Nullable java.lang.String MaintenanceValueDescription) {
        this.mMaintenanceValueDescription = MaintenanceValueDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs afterwards sets
        // its bit again and is drawn on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maintenanceDescription = mMaintenanceDescription;
        java.lang.Integer maintenanceValue = mMaintenanceValue;
        java.lang.String maintenanceValueDescription = mMaintenanceValueDescription;
        // Stays 0 when neither 0x2 nor 0x8 is set; it is only used under the same 0xa test, so
        // this default never reaches the bar.
        int androidxDatabindingViewDataBindingSafeUnboxMaintenanceValue = 0;

        // 0xa is the value bit 0x2 plus the full-refresh bit 0x8. Example:
        // setMaintenanceValue(null) leaves flags at 0x2, and 0x2 & 0xa is 0x2, so safeUnbox turns
        // null into 0 and the bar shows 0. The text checks 0x9 and 0xc both give 0, so the texts
        // are not touched.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(maintenanceValue)
                androidxDatabindingViewDataBindingSafeUnboxMaintenanceValue = androidx.databinding.ViewDataBinding.safeUnbox(maintenanceValue);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, maintenanceDescription);
        }
        // Reached when the value changed or everything was invalidated; a null Integer arrives
        // here as progress 0.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView2.setProgress(androidxDatabindingViewDataBindingSafeUnboxMaintenanceValue);
        }
        // 0xc pairs the value-text bit 0x4 with 0x8. After the constructor's invalidateAll the
        // flags are 0x8, so all three checks pass on the first pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, maintenanceValueDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maintenanceDescription
        flag 1 (0x2L): maintenanceValue
        flag 2 (0x4L): maintenanceValueDescription
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
