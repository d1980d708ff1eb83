/*
 * Drives the disclaimer screen from a DisclaimerViewModel and three included layouts.
 * executeBindings reads the view model's buttonAcceptVisible LiveData and gives the accept button
 * that visibility, showing the scroll-down button only when the value is GONE. On a full
 * invalidation it also sets texts, the icon and three click listeners on the included bindings,
 * then runs their own bindings. Clicks return to _internalCallbackOnClick, which calls
 * onBackPressed, onDisclaimerAccepted or scrollDown depending on source id. LiveData changes reach
 * onFieldChange, which sets bits in mDirtyFlags under this object's lock; invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass on to the included bindings.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentDisclaimerBindingImpl extends ContentDisclaimerBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all; the two setIncludes calls state which slot's view
        // contains which included layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) contains view_header_item, bound into slot 2 as headerItm.
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {2},
            new int[] {com.velnelin.air2san.R.layout.view_header_item});
        // buttonArea (slot 1) contains button_default in slot 3 and button_disabled in slot 4,
        // which become defaultBtn and btnScrolldown.
        sIncludes.setIncludes(1, 
            new String[] {"button_default", "button_disabled"},
            new int[] {3, 4},
            new int[] {com.velnelin.air2san.R.layout.button_default,
                com.velnelin.air2san.R.layout.button_disabled});
        // Only the scroll container and the WebView are located by id, in slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 5);
        sViewsWithIds.put(R.id.disclaimerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ContentDisclaimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentDisclaimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the observed slots handled by onFieldChange: slot 0 for
        // buttonAcceptVisible and slots 1 to 3 for the included bindings.
        super(bindingComponent, root, 4
            , (com.velnelin.air2san.databinding.ButtonDisabledBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[3]
            , (android.webkit.WebView) bindings[6]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[2]
            , (com.velnelin.air2san.core.presentation.views.SanitizerNestedScroll) bindings[5]
            );
        // Marks each included binding as contained in this one, so the parent schedules its
        // rebinds.
        setContainedBinding(this.btnScrolldown);
        this.buttonArea.setTag(null);
        setContainedBinding(this.defaultBtn);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. It also falls inside the 0x31 mask, so the
                // visibility work runs together with the one-time setup.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too; otherwise their own values would not be
        // pushed again on a full rebind.
        headerItm.invalidateAll();
        defaultBtn.invalidateAll();
        btnScrolldown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for the whole screen, because
        // executeBindings runs theirs at its end.
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (defaultBtn.hasPendingBindings()) {
            return true;
        }
        if (btnScrolldown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registered in executeBindings is observed only once a lifecycle owner is
        // set, so visibility updates depend on this call.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the included bindings lets any LiveData they use follow the
        // same lifecycle.
        defaultBtn.setLifecycleOwner(lifecycleOwner);
        btnScrolldown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the buttonAcceptVisible LiveData registered in executeBindings.
                return onChangeViewModelButtonAcceptVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBtnScrolldown((com.velnelin.air2san.databinding.ButtonDisabledBinding) object, fieldId);
            case 2 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 3 :
                return onChangeDefaultBtn((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonAcceptVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonAcceptVisible, int fieldId) {
        // Returning true signals that a rebind is needed; bit 0x1 then passes the 0x31 test and
        // both visibilities are applied again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnScrolldown(com.velnelin.air2san.databinding.ButtonDisabledBinding BtnScrolldown, int fieldId) {
        // Bits 0x2, 0x4 and 0x8 are not in the masks tested by executeBindings, so a change in an
        // included binding sets no views here itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultBtn(com.velnelin.air2san.databinding.ButtonDefaultBinding DefaultBtn, int fieldId) {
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
            // Flags are copied and cleared under the lock, so bits set while this pass runs are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelButtonAcceptVisibleGetValue = 0;
        int btnScrolldownVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonAcceptVisible = null;
        java.lang.Integer integerGet = null;
        boolean viewModelButtonAcceptVisibleGone = false;
        com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel viewModel = mViewModel;

        // The 0x31 mask joins three causes: the LiveData value changed (0x1), a new view model
        // (0x10) or a full invalidation (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


            if (viewModel != null) {
                // read viewModel.buttonAcceptVisible
                viewModelButtonAcceptVisible = viewModel.getButtonAcceptVisible();
            }
            // Points slot 0 at the current LiveData, replacing any earlier one. A null value
            // clears the slot, so a replaced view model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelButtonAcceptVisible);


            if (viewModelButtonAcceptVisible != null) {
                // read viewModel.buttonAcceptVisible.getValue()
                integerGet = viewModelButtonAcceptVisible.getValue();
            }


            // safeUnbox turns a missing value into 0, which is View.VISIBLE. With no view model or
            // no value yet, the accept button is therefore visible and the scroll-down button
            // GONE.
            viewModelButtonAcceptVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(integerGet);
            viewModelButtonAcceptVisibleGone = viewModelButtonAcceptVisibleGetValue == android.view.View.GONE;
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelButtonAcceptVisibleGone) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the scroll-down button is shown only while the accept button is gone
            btnScrolldownVisibility = viewModelButtonAcceptVisibleGone ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // A value of View.GONE gives scroll-down VISIBLE and accept GONE. View.VISIBLE gives
            // scroll-down GONE and accept VISIBLE, and View.INVISIBLE gives scroll-down GONE and
            // accept INVISIBLE, because the accept button takes the raw integer.
            this.btnScrolldown.getRoot().setVisibility(btnScrolldownVisibility);
            this.defaultBtn.getRoot().setVisibility(viewModelButtonAcceptVisibleGetValue);
        }
        // Setup that does not depend on the view model runs only on a full invalidation. The texts
        // come from string resources, the accept button gets an icon and no loading progress, and
        // the header shows a back button.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnScrolldown.setButtonClickListener(mCallback56);
            this.btnScrolldown.setButtonText(this.getRoot().getResources().getString(R.string.scroll_down_document));
            this.defaultBtn.setShowLoadingProgress(false);
            this.defaultBtn.setButtonClickListener(mCallback55);
            this.defaultBtn.setButtonText(this.getRoot().getResources().getString(R.string.disclaimer_accept));
            this.defaultBtn.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.arrow_forward));
            this.headerItm.setTitleText(this.getRoot().getResources().getString(R.string.disclaimer));
            this.headerItm.setShowBackButton(true);
            this.headerItm.setBackButtonAction(mCallback54);
        }
        // Runs each included binding's pending work after the values above were passed to it, so
        // they take effect in this same pass.
        executeBindingsOn(headerItm);
        executeBindingsOn(defaultBtn);
        executeBindingsOn(btnScrolldown);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id that matches no case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel viewModel = mViewModel;



                // The view model is copied to a local before the null check; a header back tap
                // with no model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel viewModel = mViewModel;



                // Accepting without a view model is a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDisclaimerAccepted();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel viewModel = mViewModel;



                // The scroll-down tap also needs a view model; scrollDown is called on the
                // reference copied above.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.scrollDown();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonAcceptVisible
        flag 1 (0x2L): btnScrolldown
        flag 2 (0x4L): headerItm
        flag 3 (0x8L): defaultBtn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.buttonAcceptVisible.getValue() != View.GONE
        flag 7 (0x80L): viewModel.buttonAcceptVisible.getValue() == View.GONE
    flag mapping end*/
}
