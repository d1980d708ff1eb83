/*
 * Implements the alarm sheet binding: the header title is static and the description text comes
 * from the model's LiveData of SpannableString. Dirty bits are 0x1 for the header child, 0x2 for
 * the message LiveData, 0x4 for the model and 0x8 for a full refresh. setViewModel, invalidateAll
 * and onFieldChange set these bits under the lock. executeBindings takes and clears them, then
 * writes the views and the nested header.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentSheetSanificationAlarmBindingImpl extends ContentSheetSanificationAlarmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is tvDescription and 2 is the included header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {2},
            new int[] {com.velnelin.air2san.R.layout.view_header_item});
        // A null table means the layout has no views that are found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // every binding starts dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentSheetSanificationAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentSheetSanificationAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed slots are 0 for the header binding and 1 for the message LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Sets only the refresh bit 0x8, which is enough to run both the static header setup and
        // the message read on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xe mask, so a full invalidation also re-reads the message.
                mDirtyFlags = 0x8L;
        }
        headerItm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the same id notified by setViewModel. Any other id returns false.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xe, so a new model moves the slot 1 observer to its LiveData. A
            // null model leaves the value null and clears the description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 maps to bit 0x2. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMessageContent((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        // Only field id 0 sets the bit. Mask 0xe excludes 0x1, so a header change alone only
        // affects the nested binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageContent(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelMessageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that arrive during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelMessageContentGetValue = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelMessageContent = null;

        // 0xe combines 0x2, 0x4 and 0x8. For example, a message change gives 0x2 & 0xe = 0x2, so
        // the value is re-read, while a header change gives 0x1 & 0xe = 0, so it is not.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessageContent()
                        viewModelMessageContent = viewModel.getMessageContent();
                    }
                    // Called even with null, so the slot 1 observer follows a model swap or is
                    // removed.
                    updateLiveDataRegistration(1, viewModelMessageContent);


                    if (viewModelMessageContent != null) {
                        // read viewModel.getMessageContent().getValue()
                        viewModelMessageContentGetValue = viewModelMessageContent.getValue();
                    }
        }
        // Runs only on a full refresh. The back button is hidden, unlike the settings header.
        if ((dirtyFlags & 0x8L) != 0) {

            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.sanitation_has_triggered_alarm));
            this.headerItm.setShowBackButton(false);
        }
        // Uses the same mask as the read, so the text is written only when the value was
        // recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelMessageContentGetValue);
        }
        // The header runs after its title and back button flag are set, so it applies them in the
        // same pass.
        executeBindingsOn(headerItm);
    }

}
