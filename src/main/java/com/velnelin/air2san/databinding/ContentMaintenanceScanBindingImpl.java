/*
 * Binds the maintenance scan screen to a MaintenanceScanViewModel: a header and a default button
 * come in as included layouts, and a progress bar and a status text sit beside them. Changes to
 * the view model or to its two LiveData values set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and recomputes only the views they affect. It
 * reads the status LiveData first and reads the device list only when the status equals Scanning.
 * A click on the exit button reaches _internalCallbackOnClick through mCallback10, which calls
 * exit on the view model.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentMaintenanceScanBindingImpl extends ContentMaintenanceScanBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 is the root, 1 and 2 are the tagged progress bar and
        // text, 3 and 4 are the included header and button, and 5 and 6 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both included layouts sit inside the root at slot 0 and land in slots 3 and 4 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item", "button_default"},
            new int[] {3, 4},
            new int[] {com.velnelin.air2san.R.layout.view_header_item,
                com.velnelin.air2san.R.layout.button_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView4, 5);
        sViewsWithIds.put(com.velnelin.air2san.R.id.pairedDeviceList, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * The bits mean: 0x1 device list changed, 0x2 header binding changed, 0x4 status changed, 0x8
     * button binding changed, 0x10 view model replaced, 0x20 full invalidation. Bits 0x40 to 0x200
     * are set only inside executeBindings, to record which branch was taken. The all-ones start
     * value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ContentMaintenanceScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentMaintenanceScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[4]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Links the two included bindings to this one as their container.
        setContainedBinding(this.btnLayout);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.progressScanning.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // One listener instance is built up front and reused on every bind; the id 1 is passed
        // along, but _internalCallbackOnClick does not look at it.
        mCallback10 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because the 0x35 mask in executeBindings includes
                // it. The next pass therefore re-reads the status, and through it the device list,
                // as well as the fixed header and button values.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        headerItm.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs their
        // updates at its end.
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 32, so the caller can tell the value was
        // not taken.
        boolean variableSet = true;
        // 32: view model variable id
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x35 mask, so a new view model makes the next pass re-read its
            // status and, while scanning, its device list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData bound in the header and button layouts be observed
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for the device list, 2
        // for the status) or to a contained binding (1 for the header, 3 for the button). An
        // unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceList((androidx.lifecycle.LiveData<java.util.List<com.velnelin.air2san.core.domain.model.SanitizerDevice>>) object, fieldId);
            case 1 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelStatusObservable((androidx.lifecycle.LiveData<com.velnelin.air2san.app.maintenanceScan.domain.model.MaintenanceScanStatus>) object, fieldId);
            case 3 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceList(androidx.lifecycle.LiveData<java.util.List<com.velnelin.air2san.core.domain.model.SanitizerDevice>> ViewModelDeviceList, int fieldId) {
        // Only a field id of 0, meaning the whole object changed, marks the view dirty; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusObservable(androidx.lifecycle.LiveData<com.velnelin.air2san.app.maintenanceScan.domain.model.MaintenanceScanStatus> ViewModelStatusObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while this method
        // runs sets fresh bits and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.velnelin.air2san.app.maintenanceScan.domain.model.MaintenanceScanStatus> viewModelStatusObservable = null;
        com.velnelin.air2san.app.maintenanceScan.domain.model.MaintenanceScanStatus viewModelStatusObservableGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.velnelin.air2san.core.domain.model.SanitizerDevice>> viewModelDeviceList = null;
        java.util.List<com.velnelin.air2san.core.domain.model.SanitizerDevice> viewModelDeviceListGetValue = null;
        boolean viewModelStatusObservableScanning = false;
        boolean viewModelDeviceListEmpty = true;
        int viewModelDeviceListVisibility = android.view.View.VISIBLE;

        // The 0x35 mask covers full invalidation, a new view model, a status change and a device
        // list change. A list change alone still re-reads the status, because the list only
        // matters while scanning.
        if ((dirtyFlags & 0x35L) != 0) {
            if (viewModel != null) {
                // read viewModel.statusObservable
                viewModelStatusObservable = viewModel.getStatusObservable();
            }
            // Registering slot 2 on every pass keeps the observer on whichever status LiveData the
            // current view model returns; a null view model registers null.
            updateLiveDataRegistration(2, viewModelStatusObservable);

            if (viewModelStatusObservable != null) {
                // read viewModel.statusObservable.getValue()
                viewModelStatusObservableGetValue = viewModelStatusObservable.getValue();
            }

            // A null status compares unequal to Scanning, so it takes the not-scanning branch and
            // sets 0x100.
            viewModelStatusObservableScanning = (viewModelStatusObservableGetValue) == (com.velnelin.air2san.app.maintenanceScan.domain.model.MaintenanceScanStatus.Scanning);
            if(viewModelStatusObservableScanning) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // the device list is only read while scanning
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.deviceList
                viewModelDeviceList = viewModel.getDeviceList();
            }
            // Slot 0 is registered only here, so the device list is first observed on a pass that
            // saw Scanning.
            updateLiveDataRegistration(0, viewModelDeviceList);

            if (viewModelDeviceList != null) {
                // read viewModel.deviceList.getValue()
                viewModelDeviceListGetValue = viewModelDeviceList.getValue();
            }

            // A null list is treated as size 0, so it counts as empty.
            viewModelDeviceListEmpty = ((viewModelDeviceListGetValue != null) ? viewModelDeviceListGetValue.size() : 0) == 0;
            if(viewModelDeviceListEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // For example, scanning with an empty list gives VISIBLE, while scanning with two
            // devices gives size 2, not empty, and so GONE.
            viewModelDeviceListVisibility = viewModelDeviceListEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The fixed text, icon, header title and click listener are pushed into the included
        // bindings only on full invalidation, since nothing else changes them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnLayout.setShowLoadingProgress(false);
            this.btnLayout.setButtonClickListener(mCallback10);
            this.btnLayout.setButtonText(getRoot().getResources().getString(com.velnelin.air2san.R.string.exit));
            this.btnLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.velnelin.air2san.R.drawable.arrow_forward));
            this.headerItm.setTitleText(getRoot().getResources().getString(com.velnelin.air2san.R.string.assistance_dealer_mode_title));
            this.headerItm.setShowBackButton(false);
        }
        // For example, status Scanning with no devices makes both views VISIBLE, while Scanning
        // with devices, or any other status, makes them GONE. When the status is not Scanning,
        // viewModelDeviceListVisibility keeps its VISIBLE default but is not used.
        if ((dirtyFlags & 0x35L) != 0) {
            // visible only while scanning with no device found yet
            int scanningVisibility = viewModelStatusObservableScanning ? viewModelDeviceListVisibility : android.view.View.GONE;
            this.progressScanning.setVisibility(scanningVisibility);
            this.textView5.setVisibility(scanningVisibility);
        }
        // Runs the included bindings' own pending updates after the values above have been set on
        // them.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnLayout);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.exit();
        }
    }

}
