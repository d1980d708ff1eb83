/*
 * Connects the schedule time selection layout to a ScheduleTimeSelectionViewModel. The constructor
 * maps the inflated views into fields, creates two click callbacks and marks everything dirty.
 * Later, setViewModel and LiveData change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into the views and the two included bindings. Clicks come back through
 * _internalCallbackOnClick with source id 1 or 2 and are forwarded to the view model when one is
 * set.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentScheduleTimeSelectionBindingImpl extends ContentScheduleTimeSelectionBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 8 is the number of binding slots that mapBindings fills. Slot 0 is the root layout,
        // which hosts the two included layouts in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item", "button_default"},
            new int[] {3, 4},
            new int[] {R.layout.view_header_item, R.layout.button_default});
        // Views that have ids but no bound expressions get slots 5 to 7, so the superclass
        // constructor can still receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView18, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.timePicker, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ContentScheduleTimeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by the slot numbers set up in the static block, and
        // the private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentScheduleTimeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[4]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TimePicker) bindings[7]
            );
        // Registering the included bindings lets their changes reach onFieldChange as cases 0 and
        // 2.
        setContainedBinding(this.btnStart);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // This must run after the callbacks exist, because the full bind it schedules hands them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 triggers the one-time setup in executeBindings. The masks 0x3a, 0x32
                // and 0x38 all contain it, so it also makes both LiveData values be read, which is
                // why a plain assignment is enough here.
                mDirtyFlags = 0x20L;
        }
        headerItm.invalidateAll();
        btnStart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either included binding also counts as pending for this one.
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (btnStart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id used for viewModel, also passed to notifyPropertyChanged. Any
        // other id is ignored and reported with false.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in both 0x32 and 0x38, so a new view model makes executeBindings re-read
            // and re-register both LiveData fields. It leaves 0x20 alone, so the one-time setup is
            // not repeated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included bindings observe their own LiveData with the same
        // lifecycle.
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnStart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 1 and 3 are the slots registered by updateLiveDataRegistration in executeBindings,
        // and cases 0 and 2 are the included bindings. A true result reports that the change
        // dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDurationTextLiveData((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeBtnStart((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 3 :
                return onChangeViewModelButtonTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        // No mask tested in executeBindings contains 0x1, so this bit only makes
        // hasPendingBindings true. The header's own updates run through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationTextLiveData(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelDurationTextLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. Bit 0x2 falls in mask 0x32, so a
        // new duration text updates textView14 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnStart(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonTextLiveData, int fieldId) {
        // Bit 0x8 falls in mask 0x38, so a new button text updates only the start button's text.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change flagged while views are updating
            // lands in the fresh mDirtyFlags and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelDurationTextLiveData = null;
        android.text.SpannableString viewModelDurationTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonTextLiveData = null;
        java.lang.String viewModelButtonTextLiveDataGetValue = null;
        com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionViewModel viewModel = mViewModel;

        // 0x3a is the union of the two LiveData masks. For example, if only the duration changed
        // (0x2), then 0x2 & 0x32 is nonzero and 0x2 & 0x38 is zero, so only the duration is read.
        if ((dirtyFlags & 0x3aL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationTextLiveData
                        viewModelDurationTextLiveData = viewModel.getDurationTextLiveData();
                    }
                    // This runs even when viewModel is null and passes null, so the observed
                    // source on slot 1 always follows the current view model.
                    updateLiveDataRegistration(1, viewModelDurationTextLiveData);


                    if (viewModelDurationTextLiveData != null) {
                        // read viewModel.durationTextLiveData.getValue()
                        viewModelDurationTextLiveDataGetValue = viewModelDurationTextLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextLiveData
                        viewModelButtonTextLiveData = viewModel.getButtonTextLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelButtonTextLiveData);


                    if (viewModelButtonTextLiveData != null) {
                        // read viewModel.buttonTextLiveData.getValue()
                        viewModelButtonTextLiveDataGetValue = viewModelButtonTextLiveData.getValue();
                    }
            }
        }
        // This runs only on the first bind or after invalidateAll. It sets the fixed title, icon
        // and listeners and turns off the loading progress and back button.
        if ((dirtyFlags & 0x20L) != 0) {

                this.btnStart.setShowLoadingProgress(false);
                this.btnStart.setButtonClickListener(mCallback23);
                this.btnStart.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
                this.headerItm.setTitleText(getRoot().getResources().getString(R.string.schedule_card_title));
                this.headerItm.setShowBackButton(false);
                this.textView17.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no view model or no LiveData value, null is passed as the button text.
            this.btnStart.setButtonText(viewModelButtonTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, viewModelDurationTextLiveDataGetValue);
        }
        // The included bindings apply their own pending updates after this binding has pushed its
        // values into them.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnStart);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionViewModel viewModel = mViewModel;



        // mViewModel is read once into a local before the switch, and each case null-checks it, so
        // a click with no view model set does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resetScheduledProcedure();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scheduleSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItm
        flag 1 (0x2L): viewModel.durationTextLiveData
        flag 2 (0x4L): btnStart
        flag 3 (0x8L): viewModel.buttonTextLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
