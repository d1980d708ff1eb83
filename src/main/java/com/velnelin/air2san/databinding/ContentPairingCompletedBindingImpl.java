/*
 * Keeps the pairing-completed screen in step with its PairingCompletedViewModel. It observes four
 * LiveData values (button text, title, description and badge visibility) and pushes their current
 * values into the text views, the badge and the included button. Each change source sets its own
 * bit in mDirtyFlags. executeBindings takes and clears those bits, re-reads only the LiveData
 * whose own bit, the view-model bit or the full-refresh bit is set, and re-registers observation
 * for it. Button clicks return through _internalCallbackOnClick to the view model's
 * onStartUsingDevice.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentPairingCompletedBindingImpl extends ContentPairingCompletedBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots; button_default is included under the root at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"button_default"},
            new int[] {4},
            new int[] {R.layout.button_default});
        // Slots 5 to 9 hold views found by id; slots 1 to 3 (badge, title and description text
        // views) have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerview, 5);
        sViewsWithIds.put(R.id.imageView17, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    private final android.view.View.OnClickListener mCallback100;

    public ContentPairingCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentPairingCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 to 3 are the view model's LiveData values and 4 is the included
        // button, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.btnLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three text views mapped without an id entry have their tags cleared after mapping.
        this.tvInactiveBadge.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // Called last so the first executeBindings finds mCallback100 already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Together with 0x20 it is part of every LiveData
                // mask (0x61, 0x62, 0x64, 0x68), so a full refresh re-reads all four values.
                mDirtyFlags = 0x40L;
        }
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
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id setViewModel reports through notifyPropertyChanged; any other id returns
        // false.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes executeBindings read every LiveData again from the new view model and
            // move its observation to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handlers set one bit each: 0x1 button text, 0x2 title, 0x4 description, 0x8 badge
        // visibility and 0x10 the button binding. Each handler accepts only fieldId 0 and returns
        // false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBadgeVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        int viewModelBadgeVisibleGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelButtonTextGetValue = null;
        com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBadgeVisible = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Integer viewModelBadgeVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeVisibleGetValue = 0;
        java.lang.String viewModelDescriptionGetValue = null;

        // 0x6f is the union of the four LiveData masks below; if none of their bits is set, no
        // LiveData is read or re-registered.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Read when the button text changed (0x1), the view model was replaced (0x20) or a
            // full refresh was requested (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    // Slot 0 must match case 0 in onFieldChange, so a change on this LiveData
                    // comes back as bit 0x1.
                    updateLiveDataRegistration(0, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
            // Example: if only the title LiveData changes, dirty is 0x2. 0x62 matches, but 0x61,
            // 0x64 and 0x68 do not, so only the title is read and only tvTitle is updated.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 1 pairs with case 1, so title changes come back as bit 0x2.
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // Slot 2 pairs with case 2, so description changes come back as bit 0x4.
                    updateLiveDataRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeVisible
                        viewModelBadgeVisible = viewModel.getBadgeVisible();
                    }
                    // Slot 3 pairs with case 3, so badge changes come back as bit 0x8.
                    updateLiveDataRegistration(3, viewModelBadgeVisible);


                    if (viewModelBadgeVisible != null) {
                        // read viewModel.badgeVisible.getValue()
                        viewModelBadgeVisibleGetValue = viewModelBadgeVisible.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.badgeVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeVisibleGetValue);
            }
        }
        // Fixed setup done only on full refresh: no loading indicator, the click listener, and the
        // arrow icon.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLayout.setShowLoadingProgress(false);
            this.btnLayout.setButtonClickListener(mCallback100);
            this.btnLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The button receives null when the view model, its LiveData or the value is missing.
            this.btnLayout.setButtonText(viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so the badge is shown
            // when there is no view model or no value.
            this.tvInactiveBadge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeVisibleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A missing title passes null through to tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateDescription, viewModelDescriptionGetValue);
        }
        // The included button runs its own pending bindings after receiving the values above.
        executeBindingsOn(btnLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback100 is the only callback in this class; a null
        // view model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onStartUsingDevice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
