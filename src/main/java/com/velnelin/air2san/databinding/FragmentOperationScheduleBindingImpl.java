/*
 * Connects the operation-scheduling fragment's layout to an OperationScheduleViewModel. It keeps
 * references to the views and to three included child bindings, wires the two buttons and the
 * header's back button to view-model actions, and keeps two text views in step with the view
 * model's title and duration LiveData. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a copy of those bits, clears them,
 * updates only the views whose bits are set, and then runs the child bindings. Click callbacks
 * carry source ids 1 to 3, which _internalCallbackOnClick maps to onBackPressed, onSchedule and
 * onStart; each does nothing when no view model is set.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velnelin.air2san.R;

public class FragmentOperationScheduleBindingImpl extends FragmentOperationScheduleBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the array size passed to mapBindings. Each setIncludes call names the
        // parent slot that hosts an included layout and the slot its child binding lands in. For
        // example, the root in slot 0 hosts the header binding at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {5},
            new int[] {com.velnelin.air2san.R.layout.view_header_item});
        // Slot 2 (cardSchedule) and slot 3 (cardStart) each host one button_default, giving
        // btnSchedule at slot 6 and btnStart at slot 7; the casts in the private constructor rely
        // on these indexes.
        sIncludes.setIncludes(2, 
            new String[] {"button_default"},
            new int[] {6},
            new int[] {com.velnelin.air2san.R.layout.button_default});
        sIncludes.setIncludes(3, 
            new String[] {"button_default"},
            new int[] {7},
            new int[] {com.velnelin.air2san.R.layout.button_default});
        // Views that have ids but no binding expressions take slots 8 to 14, so the constructor
        // can pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.textContent, 8);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView11, 9);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView12, 10);
        sViewsWithIds.put(com.velnelin.air2san.R.id.imageView3, 11);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textContent1, 12);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView13, 13);
        sViewsWithIds.put(com.velnelin.air2san.R.id.imageView4, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;

    /**
     * mapBindings walks the view tree under root and fills a 15-element array using the two tables
     * above, then hands that array to the private constructor.
     */
    public FragmentOperationScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOperationScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, matching localFieldId 0 to 4 in
        // onFieldChange. Each cast index must match the slot numbers set up in the static block.
        super(bindingComponent, root, 5
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[6]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Marks each included binding as contained by this one, so this binding drives its
        // rebinds.
        setContainedBinding(this.btnSchedule);
        setContainedBinding(this.btnStart);
        this.cardSchedule.setTag(null);
        this.cardStart.setTag(null);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the header back action (mCallback36), 2 is schedule (mCallback37) and 3
        // is start (mCallback38); _internalCallbackOnClick switches on these ids.
        mCallback38 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views get their values before they are first
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone triggers every block in executeBindings, because 0x40 falls inside
                // each of the masks 0x71, 0x61 and 0x70. Assigning it replaces any pending bits,
                // since a full pass covers them all.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so a full rebind also refreshes the header and both
        // buttons.
        headerItm.invalidateAll();
        btnSchedule.invalidateAll();
        btnStart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or if any child binding still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (btnSchedule.hasPendingBindings()) {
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
        // Only variable id 32 is handled. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in both the 0x61 and 0x70 masks, so changing the view model re-reads both
            // LiveData fields and refreshes both text views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child binding, so their LiveData observation follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnSchedule.setLifecycleOwner(lifecycleOwner);
        btnStart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 4 match the updateLiveDataRegistration calls in executeBindings. Unknown ids
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBtnStart((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 2 :
                return onChangeBtnSchedule((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 3 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelScheduleNowDuration((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0 sets the dirty bit. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnStart(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSchedule(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleNowDuration(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelScheduleNowDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGetValue = null;
        android.text.SpannableString viewModelScheduleNowDurationGetValue = null;
        com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelScheduleNowDuration = null;

        // 0x71 combines the title (0x1), duration (0x10), view model (0x20) and full-invalidate
        // (0x40) bits. For example, if only 0x10 is set, the title block is skipped and only the
        // duration block runs.
        if ((dirtyFlags & 0x71L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Called even when the value is null, so slot 0 follows the current view model's
                // LiveData or is cleared when there is none.
                updateLiveDataRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scheduleNowDuration
                    viewModelScheduleNowDuration = viewModel.getScheduleNowDuration();
                }
                // Same as slot 0 but for the duration LiveData; a null view model leaves the value
                // null, so textView14 is cleared.
                updateLiveDataRegistration(4, viewModelScheduleNowDuration);

                if (viewModelScheduleNowDuration != null) {
                    // read viewModel.scheduleNowDuration.getValue()
                    viewModelScheduleNowDurationGetValue = viewModelScheduleNowDuration.getValue();
                }
            }
        }
        // These values depend on resources only, not on the view model, so they are applied only
        // during a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSchedule.setButtonClickListener(mCallback37);
            this.btnSchedule.setButtonText(getRoot().getResources().getString(R.string.button_schedule));
            this.btnSchedule.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.schedule_icon));
            this.btnStart.setShowLoadingProgress(false);
            this.btnStart.setButtonClickListener(mCallback38);
            this.btnStart.setButtonText(getRoot().getResources().getString(R.string.button_start_now_sanification));
            this.btnStart.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.start_or_schedule_title));
            this.headerItm.setShowBackButton(true);
            this.headerItm.setBackButtonAction(mCallback36);
        }
        // Runs when the duration (0x10), the view model (0x20) or a full invalidate (0x40) is
        // pending.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, viewModelScheduleNowDurationGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelTitleTextGetValue);
        }
        // Child bindings run after this binding has set their button text, icons and listeners, so
        // they apply the new values in the same pass.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnSchedule);
        executeBindingsOn(btnStart);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so a concurrent setViewModel cannot change
        // it between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSchedule();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): btnStart
        flag 2 (0x4L): btnSchedule
        flag 3 (0x8L): headerItm
        flag 4 (0x10L): viewModel.scheduleNowDuration
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
