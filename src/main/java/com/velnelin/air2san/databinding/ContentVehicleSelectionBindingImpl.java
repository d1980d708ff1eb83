/*
 * Implements the vehicle selection binding with a bitmask of pending changes that is applied to
 * the views in one pass. Each setter stores its value, sets its bit, notifies observers and
 * requests a rebind. executeBindings later takes the mask under the lock and clears it, then
 * pushes only the changed descriptions into the silhouette bindings; the full-invalidate bit also
 * sets up the header, icons, labels, guidelines and click listeners. Clicks reach
 * _internalCallbackOnClick by numeric source id, and it reads the current view model to handle
 * back or start the procedure for the chosen vehicle type. Invalidate, pending check, lifecycle
 * owner and execute each also forward to the six child bindings.
 */
package com.velnelin.air2san.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel;
import com.velnelin.air2san.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the six click listeners built in the constructor call
 * back into one method, each with its own source id.
 */
public class ContentVehicleSelectionBindingImpl extends ContentVehicleSelectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 is the root, 1 the inner constraint layout, 2 the header include, 3
        // to 7 the silhouette includes and 8 the description text. mapBindings fills the array by
        // these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) holds the header include, whose binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {2},
            new int[] {R.layout.view_header_item});
        // The inner layout (slot 1) holds the five silhouettes. Their bindings land in slots 3 to
        // 7, which the constructor casts to type1 through type5 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"vehicle_silhouette", "vehicle_silhouette", "vehicle_silhouette", "vehicle_silhouette", "vehicle_silhouette"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.vehicle_silhouette, R.layout.vehicle_silhouette, R.layout.vehicle_silhouette, R.layout.vehicle_silhouette, R.layout.vehicle_silhouette});
        sViewsWithIds = new SparseIntArray();
        // tvDescription has no expressions, so it is found by its id and stored in slot 8.
        sViewsWithIds.put(R.id.tvDescription, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two containers are kept only as the slot 0 and slot 1 references, and the constructor
     * clears their tags after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each listener wraps this object and a fixed source id: 15 is 1 (back), 16 is 2 (type1), 17
     * is 3 (type2), 18 is 4 (type3), 19 is 5 (type4) and 20 is 6 (type5).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ContentVehicleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all nine slots from the inflated root before delegating, so the private
        // constructor only casts array entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentVehicleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observed fields, the same as the six cases, 0 to 5, handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.velnelin.air2san.databinding.VehicleSilhouetteBinding) bindings[3]
            , (com.velnelin.air2san.databinding.VehicleSilhouetteBinding) bindings[4]
            , (com.velnelin.air2san.databinding.VehicleSilhouetteBinding) bindings[5]
            , (com.velnelin.air2san.databinding.VehicleSilhouetteBinding) bindings[6]
            , (com.velnelin.air2san.databinding.VehicleSilhouetteBinding) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as a contained binding, so the library treats it as a child of
        // this binding rather than a separate root.
        setContainedBinding(this.headerItm);
        setContainedBinding(this.type1);
        setContainedBinding(this.type2);
        setContainedBinding(this.type3);
        setContainedBinding(this.type4);
        setContainedBinding(this.type5);
        // Tags the root so a later bind(view) on it can find this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        mCallback19 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 6);
        mCallback16 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 4);
        // Runs last, once every child and field is assigned. The mDirtyFlags field starts with all
        // bits set, and this call replaces that value with only the invalidate-all bit 0x1000,
        // which executeBindings reads as "set up everything".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single bits already set. This loses
                // nothing, because 0x1000 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated too, so their own views refresh in the same pass through
        // executeBindingsOn.
        headerItm.invalidateAll();
        type1.invalidateAll();
        type2.invalidateAll();
        type3.invalidateAll();
        type4.invalidateAll();
        type5.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the same lock the setters use. The children are queried
            // after the lock is released, and the first true wins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (type1.hasPendingBindings()) {
            return true;
        }
        if (type2.hasPendingBindings()) {
            return true;
        }
        if (type3.hasPendingBindings()) {
            return true;
        }
        if (type4.hasPendingBindings()) {
            return true;
        }
        if (type5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 6-10 descriptionType1-5, 32 viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to the matching typed setter. For example, setVariable(9,
        // "x") calls setDescriptionType4 and sets bit 0x80; the next pass matches the 0x1080 test
        // and passes "x" to type4. An id not listed returns false and changes nothing, and a
        // listed id with a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setDescriptionType2((String) variable);
        }
        else if (9 == variableId) {
            setDescriptionType4((String) variable);
        }
        else if (8 == variableId) {
            setDescriptionType3((String) variable);
        }
        else if (10 == variableId) {
            setDescriptionType5((String) variable);
        }
        else if (32 == variableId) {
            setViewModel((VehicleSelectionViewModel) variable);
        }
        else if (6 == variableId) {
            setDescriptionType1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify with
     * its variable id, then request a rebind. The bits are 0x40, 0x80, 0x100 and 0x200 for
     * descriptions 2 to 5, 0x800 for description 1 and 0x400 for the view model.
     */
    public void setDescriptionType2(@Nullable String DescriptionType2) {
        this.mDescriptionType2 = DescriptionType2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies with the same id that setVariable accepts for this variable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setDescriptionType4(@Nullable String DescriptionType4) {
        this.mDescriptionType4 = DescriptionType4;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setDescriptionType3(@Nullable String DescriptionType3) {
        this.mDescriptionType3 = DescriptionType3;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setDescriptionType5(@Nullable String DescriptionType5) {
        this.mDescriptionType5 = DescriptionType5;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x400 has no test of its own in executeBindings, so a new view model leaves the views as
     * they are. The click handler reads mViewModel when each click happens, so the new model
     * governs the very next click.
     */
    public void setViewModel(@Nullable VehicleSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setDescriptionType1(@Nullable String DescriptionType1) {
        this.mDescriptionType1 = DescriptionType1;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so this binding and its children share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        type1.setLifecycleOwner(lifecycleOwner);
        type2.setLifecycleOwner(lifecycleOwner);
        type3.setLifecycleOwner(lifecycleOwner);
        type4.setLifecycleOwner(lifecycleOwner);
        type5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are not in declaration order: 0 is type1, 1 type3, 2 type5, 3 headerItm, 4
        // type2 and 5 type4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeType1((com.velnelin.air2san.databinding.VehicleSilhouetteBinding) object, fieldId);
            case 1 :
                return onChangeType3((com.velnelin.air2san.databinding.VehicleSilhouetteBinding) object, fieldId);
            case 2 :
                return onChangeType5((com.velnelin.air2san.databinding.VehicleSilhouetteBinding) object, fieldId);
            case 3 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 4 :
                return onChangeType2((com.velnelin.air2san.databinding.VehicleSilhouetteBinding) object, fieldId);
            case 5 :
                return onChangeType4((com.velnelin.air2san.databinding.VehicleSilhouetteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType1(com.velnelin.air2san.databinding.VehicleSilhouetteBinding Type1, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false. Bits 0x1 to 0x20 have no test in
        // executeBindings, so they only make hasPendingBindings report true until the next pass
        // clears the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType3(com.velnelin.air2san.databinding.VehicleSilhouetteBinding Type3, int fieldId) {
        // Bit 0x2 for type3, with the same fieldId 0 rule as onChangeType1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType5(com.velnelin.air2san.databinding.VehicleSilhouetteBinding Type5, int fieldId) {
        // Bit 0x4 for type5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        // Bit 0x8 for the header include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType2(com.velnelin.air2san.databinding.VehicleSilhouetteBinding Type2, int fieldId) {
        // Bit 0x10 for type2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType4(com.velnelin.air2san.databinding.VehicleSilhouetteBinding Type4, int fieldId) {
        // Bit 0x20 for type4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask under one lock means a setter that runs during the pass
        // sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every branch uses the same values even if a
        // setter writes a field during the pass.
        java.lang.String descriptionType2 = mDescriptionType2;
        java.lang.String descriptionType4 = mDescriptionType4;
        java.lang.String descriptionType3 = mDescriptionType3;
        java.lang.String descriptionType5 = mDescriptionType5;
        com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel viewModel = mViewModel;
        java.lang.String descriptionType1 = mDescriptionType1;

        // Each description test combines its own bit with 0x1000. If only setDescriptionType2 ran,
        // dirtyFlags is 0x40: 0x40 & 0x1040 is nonzero, so type2 updates, while 0x40 & 0x1080 is
        // zero, so type4 is skipped. A null description is passed on unchanged.
        if ((dirtyFlags & 0x1040L) != 0) {
            this.type2.setVehicleDimension(descriptionType2);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.type4.setVehicleDimension(descriptionType4);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.type3.setVehicleDimension(descriptionType3);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.type5.setVehicleDimension(descriptionType5);
        }
        // 0x1800 is 0x800 (description 1) combined with 0x1000.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.type1.setVehicleDimension(descriptionType1);
        }
        // Runs only on a full invalidate, such as the one after construction. Strings, icons,
        // guidelines and listeners are therefore set here and not on ordinary variable changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.vehicle_selection));
            this.headerItm.setShowBackButton(true);
            // The back action is listener source id 1, which calls onBackPressed.
            this.headerItm.setBackButtonAction(mCallback15);
            // The listener sits on the silhouette's root view, so a tap anywhere on that card
            // selects its type.
            this.type1.getRoot().setOnClickListener(mCallback16);
            // The guideline percent rises by 0.05 per type, from 0.35 for type1 to 0.55 for type5.
            this.type1.setGuidelinePercent(0.35f);
            this.type1.setStepImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.car_icon_small));
            this.type1.setVehicleType(getRoot().getResources().getString(R.string.vehicle_type_small));
            this.type2.getRoot().setOnClickListener(mCallback17);
            this.type2.setGuidelinePercent(0.4f);
            this.type2.setStepImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.car_icon_medium));
            this.type2.setVehicleType(getRoot().getResources().getString(R.string.vehicle_type_medium));
            this.type3.getRoot().setOnClickListener(mCallback18);
            this.type3.setGuidelinePercent(0.45f);
            this.type3.setStepImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.car_icon_large));
            this.type3.setVehicleType(getRoot().getResources().getString(R.string.vehicle_type_big));
            this.type4.getRoot().setOnClickListener(mCallback19);
            this.type4.setGuidelinePercent(0.5f);
            this.type4.setStepImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.car_icon_extra));
            this.type4.setVehicleType(getRoot().getResources().getString(R.string.vehicle_type_van));
            this.type5.getRoot().setOnClickListener(mCallback20);
            this.type5.setGuidelinePercent(0.55f);
            this.type5.setStepImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.car_icon_bus));
            this.type5.setVehicleType(getRoot().getResources().getString(R.string.vehicle_type_extra));
        }
        // The children are flushed on every pass, even when none of this binding's bits were set,
        // so their own pending changes also apply.
        executeBindingsOn(headerItm);
        executeBindingsOn(type1);
        executeBindingsOn(type2);
        executeBindingsOn(type3);
        executeBindingsOn(type4);
        executeBindingsOn(type5);
    }

    /**
     * Reads mViewModel when the click happens, not at bind time, and does nothing if it is null.
     * Source id 1 is back, 2 Small, 3 Medium, 4 Large, 5 Van and 6 BigVehicle; an id with no case
     * falls through the switch with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // VehicleType.Small
        com.velnelin.air2san.core.domain.model.VehicleType vehicleTypeSmall = null;
        // viewModel
        com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel viewModel2 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // VehicleType.Medium
        com.velnelin.air2san.core.domain.model.VehicleType vehicleTypeMedium = null;
        // viewModel
        com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel viewModel3 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull6 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull7 = false;
        // VehicleType.Large
        com.velnelin.air2san.core.domain.model.VehicleType vehicleTypeLarge = null;
        // viewModel
        com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel viewModel4 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull8 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull9 = false;
        // VehicleType.Van
        com.velnelin.air2san.core.domain.model.VehicleType vehicleTypeVan = null;
        // viewModel
        com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel viewModel5 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull10 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull11 = false;
        // VehicleType.BigVehicle
        com.velnelin.air2san.core.domain.model.VehicleType vehicleTypeBigVehicle = null;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull;
                // Only the second boolean of each pair guards the call; both hold the same null
                // check.
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull3 = viewModelJavaLangObjectNull2;
                // VehicleType.Small
                vehicleTypeSmall = com.velnelin.air2san.core.domain.model.VehicleType.Small;
                if (viewModelJavaLangObjectNull3) {
                    // Tapping type1 fires source id 2, so beginProcedure gets VehicleType.Small.
                    viewModel1.beginProcedure(vehicleTypeSmall);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel2) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull5 = viewModelJavaLangObjectNull4;
                // VehicleType.Medium
                vehicleTypeMedium = com.velnelin.air2san.core.domain.model.VehicleType.Medium;
                if (viewModelJavaLangObjectNull5) {
                    viewModel2.beginProcedure(vehicleTypeMedium);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel3) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull7 = viewModelJavaLangObjectNull6;
                // VehicleType.Large
                vehicleTypeLarge = com.velnelin.air2san.core.domain.model.VehicleType.Large;
                if (viewModelJavaLangObjectNull7) {
                    // type3 maps to VehicleType.Large.
                    viewModel3.beginProcedure(vehicleTypeLarge);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull8 = (viewModel4) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull9 = viewModelJavaLangObjectNull8;
                // VehicleType.Van
                vehicleTypeVan = com.velnelin.air2san.core.domain.model.VehicleType.Van;
                if (viewModelJavaLangObjectNull9) {
                    viewModel4.beginProcedure(vehicleTypeVan);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull10 = (viewModel5) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull11 = viewModelJavaLangObjectNull10;
                // VehicleType.BigVehicle
                vehicleTypeBigVehicle = com.velnelin.air2san.core.domain.model.VehicleType.BigVehicle;
                if (viewModelJavaLangObjectNull11) {
                    // type5 maps to VehicleType.BigVehicle.
                    viewModel5.beginProcedure(vehicleTypeBigVehicle);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type1
        flag 1 (0x2L): type3
        flag 2 (0x4L): type5
        flag 3 (0x8L): headerItm
        flag 4 (0x10L): type2
        flag 5 (0x20L): type4
        flag 6 (0x40L): descriptionType2
        flag 7 (0x80L): descriptionType4
        flag 8 (0x100L): descriptionType3
        flag 9 (0x200L): descriptionType5
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): descriptionType1
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
