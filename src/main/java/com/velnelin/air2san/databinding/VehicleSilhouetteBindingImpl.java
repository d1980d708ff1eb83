/*
 * Concrete binding for vehicle_silhouette. It maps the inflated tree into the view fields, records
 * each setter call as a bit in mDirtyFlags, and in executeBindings applies only the changed values
 * to their views. Each setter stores its value, sets its bit under the lock, notifies under the
 * same id that setVariable routes on, and requests a rebind. Bit 0x10 marks a full refresh and is
 * part of every mask, so the first pass after construction updates all four views.
 */
package com.velnelin.air2san.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public class VehicleSilhouetteBindingImpl extends VehicleSilhouetteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only constraintLayout3 is placed by id, into slot 5 of the six-slot array that
        // mapBindings fills. The other bound views occupy slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VehicleSilhouetteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VehicleSilhouetteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tag of each captured view is cleared, and the root is tagged with this binding.
        // invalidateAll then schedules the first full pass.
        this.guideline7.setTag(null);
        this.imStep.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView8.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Only bit 0x10 remains, and every mask in executeBindings
        // contains it.
        synchronized(this) {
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
        // Sends a known id to its typed setter; any other id returns false without touching state.
        // The float branch unboxes, so null or a non-Float for id 12 throws. The String and
        // Drawable casts accept null.
        boolean variableSet = true;
        if (31 == variableId) {
            setVehicleType((String) variable);
        }
        else if (30 == variableId) {
            setVehicleDimension((String) variable);
        }
        else if (12 == variableId) {
            setGuidelinePercent((float) variable);
        }
        else if (25 == variableId) {
            setStepImage((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleType(@Nullable String VehicleType) {
        this.mVehicleType = VehicleType;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags. A setter that overlaps a pass therefore leaves its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVehicleDimension(@Nullable String VehicleDimension) {
        this.mVehicleDimension = VehicleDimension;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setGuidelinePercent(float GuidelinePercent) {
        this.mGuidelinePercent = GuidelinePercent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setStepImage(@Nullable Drawable StepImage) {
        this.mStepImage = StepImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and zeroes them in one locked step, so changes made during this pass
        // are kept for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleType = mVehicleType;
        java.lang.String vehicleDimension = mVehicleDimension;
        float guidelinePercent = mGuidelinePercent;
        android.graphics.drawable.Drawable stepImage = mStepImage;

        // Each mask pairs one variable bit with the full-refresh bit 0x10. For example, after only
        // setStepImage the flags are 0x8. Then 0x18 matches, while 0x14, 0x12 and 0x11 do not, so
        // the guideline and both texts are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            com.velnelin.air2san.app.newProcedure.presentation.NewVehicleActivity.setLayoutConstraintGuideBegin(this.guideline7, guidelinePercent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imStep, stepImage);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, vehicleDimension);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vehicleType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleType
        flag 1 (0x2L): vehicleDimension
        flag 2 (0x4L): guidelinePercent
        flag 3 (0x8L): stepImage
        flag 4 (0x10L): null
    flag mapping end*/
}
