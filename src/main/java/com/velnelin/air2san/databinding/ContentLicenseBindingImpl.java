/*
 * Binds the license screen's layout to a LicenseActivationViewModel. The constructor maps the
 * inflated views and three included layouts (a header and two buttons) into fields, creates four
 * click callbacks and marks everything dirty. Setting the view model, or a change in one of its
 * three LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, rereads only the LiveData the bits point to, and
 * pushes checkbox states and button visibilities to the views. Clicks come back through
 * _internalCallbackOnClick, which forwards each one to the view model by its source id.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;
import com.velnelin.air2san.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own id.
 */
public class ContentLicenseBindingImpl extends ContentLicenseBinding implements OnClickListener.Listener {

    /**
     * Lists layouts included by tag. The root (slot 0) includes the header at slot 6, and
     * buttonArea (slot 5) includes the default and disabled buttons at slots 7 and 8. 11 is the
     * total number of slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by id rather than by a binding tag: the nested scroll view goes
     * to slot 9 and the WebView to slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {6},
            new int[] {com.velnelin.air2san.R.layout.view_header_item});
        sIncludes.setIncludes(5, 
            new String[] {"button_default", "button_disabled"},
            new int[] {7, 8},
            new int[] {com.velnelin.air2san.R.layout.button_default,
                com.velnelin.air2san.R.layout.button_disabled});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 9);
        sViewsWithIds.put(R.id.licenseView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the view tree once and returns an array of 11 slots, indexed as in
     * sIncludes and sViewsWithIds. The private constructor casts these slots into typed fields, so
     * a view of the wrong type in a slot fails with ClassCastException.
     */
    public ContentLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[7]
            , (com.velnelin.air2san.databinding.ButtonDisabledBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[6]
            , (android.webkit.WebView) bindings[10]
            , (com.velnelin.air2san.core.presentation.views.SanitizerNestedScroll) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            );
        // Registers each included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.btnLayout);
        setContainedBinding(this.btnScrolldown);
        // Clears the tag that mapBindings used to find this view; once the field holds the view,
        // the tag is no longer needed.
        this.buttonArea.setTag(null);
        setContainedBinding(this.headerItm);
        // The root layout is kept only in this class, and executeBindings never writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userLicenseFirst.setTag(null);
        this.userLicenseFirstCb.setTag(null);
        this.userLicenseSecond.setTag(null);
        this.userLicenseSecondCb.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for the same
        // root finds it.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // Each id given here is the sourceId that _internalCallbackOnClick switches on: 3 is the
        // accept button, 1 the first row, 4 the scroll-down button and 2 the second row. They are
        // built before invalidateAll so that the full rebind can attach them.
        mCallback25 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 2);
        // Leaves only the invalidate bit set, replacing the all-ones initial value. The first
        // executeBindings therefore applies static texts and listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every read mask in
                // executeBindings includes it, so any pending bits are covered.
                mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated separately because this binding's flags do not cover
        // their state.
        headerItm.invalidateAll();
        btnLayout.invalidateAll();
        btnScrolldown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or any included binding reports
        // pending work; the checks run in header, button, scroll-down order and return at the
        // first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (btnLayout.hasPendingBindings()) {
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
        // Accepts only variable id 32, the same id setViewModel notifies. Any other id leaves the
        // state untouched and returns false. An object that is not a LicenseActivationViewModel
        // fails at the cast.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.license.presentation.LicenseActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.license.presentation.LicenseActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all three read masks, so the next pass rereads each LiveData from the
            // new model and re-registers its observer. A null model registers null and falls back
            // to default values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the LiveData inside each included binding is observed under the
        // same lifecycle.
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
        btnScrolldown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id it was registered under. Ids 1, 2 and 4 are the
        // LiveData ids used with updateLiveDataRegistration in executeBindings, and ids 0, 3 and 5
        // are the included bindings. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnScrolldown((com.velnelin.air2san.databinding.ButtonDisabledBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowButtonAccepted((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSecondChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnScrolldown(com.velnelin.air2san.databinding.ButtonDisabledBinding BtnScrolldown, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true; the same rule
        // holds in each onChange method below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in mask 0xc2, so a change here recomputes just the two button visibilities.
     */
    private boolean onChangeViewModelShowButtonAccepted(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowButtonAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0xc4, which drives the first checkbox.
     */
    private boolean onChangeViewModelFirstChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFirstChecked, int fieldId) {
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
    /**
     * Bit 0x10 is only in mask 0xd0, which drives the second checkbox.
     */
    private boolean onChangeViewModelSecondChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSecondChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass works on a single model reference.
        com.velnelin.air2san.app.ootb.license.presentation.LicenseActivationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowButtonAccepted = null;
        java.lang.Integer viewModelShowButtonAcceptedGetValue = null;
        int viewModelShowButtonAcceptedValue = 0;
        boolean viewModelShowButtonAcceptedValue8 = false;
        int viewModelShowButtonAcceptedValue8ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstChecked = null;
        java.lang.Boolean viewModelFirstCheckedValue = null;
        boolean viewModelFirstCheckedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondChecked = null;
        java.lang.Boolean viewModelSecondCheckedValue = null;
        boolean viewModelSecondCheckedGetValue = false;

        // 0xd6 is the union of the three read masks below (0xc2, 0xc4, 0xd0); if none of their
        // bits is set, no LiveData is read.
        if ((dirtyFlags & 0xd6L) != 0) {

                // 0xc2 combines invalidateAll (0x80), a new view model (0x40) and a
                // showButtonAccepted change (0x2).
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getShowButtonAccepted()
                            viewModelShowButtonAccepted = viewModel.getShowButtonAccepted();
                        }
                    // Registers the current LiveData under local id 1 in place of any earlier one;
                    // with no model it registers null, which drops the observer.
                    updateLiveDataRegistration(1, viewModelShowButtonAccepted);


                    if (viewModelShowButtonAccepted != null) {
                        // read viewModel.getShowButtonAccepted().getValue()
                        viewModelShowButtonAcceptedGetValue = viewModelShowButtonAccepted.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowButtonAccepted().getValue())
                    viewModelShowButtonAcceptedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowButtonAcceptedGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowButtonAccepted().getValue()) == 8
                    viewModelShowButtonAcceptedValue8 = viewModelShowButtonAcceptedValue == 8;
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelShowButtonAcceptedValue8) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // the scroll-down button is shown while the accept button is gone
                    viewModelShowButtonAcceptedValue8ViewVISIBLEViewGONE = ((viewModelShowButtonAcceptedValue8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xc4 covers invalidateAll, a new model or a firstChecked change; the LiveData is
                // registered under local id 2.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFirstChecked()
                            viewModelFirstChecked = viewModel.getFirstChecked();
                        }
                    updateLiveDataRegistration(2, viewModelFirstChecked);


                    if (viewModelFirstChecked != null) {
                        // read viewModel.getFirstChecked().getValue()
                        viewModelFirstCheckedValue = viewModelFirstChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFirstChecked().getValue())
                    viewModelFirstCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstCheckedValue);
                }
                // 0xd0 covers the same cases for secondChecked, which is registered under local id
                // 4.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSecondChecked()
                            viewModelSecondChecked = viewModel.getSecondChecked();
                        }
                    updateLiveDataRegistration(4, viewModelSecondChecked);


                    if (viewModelSecondChecked != null) {
                        // read viewModel.getSecondChecked().getValue()
                        viewModelSecondCheckedValue = viewModelSecondChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSecondChecked().getValue())
                    viewModelSecondCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondCheckedValue);
                }
        }
        // batch finished

        if ((dirtyFlags & 0xc2L) != 0) {

            // The integer is used directly as a View visibility. A value of 8 (View.GONE) hides
            // the accept button and shows the scroll-down button. A value of 0 (View.VISIBLE), a
            // null LiveData or a null value (unboxed to 0) shows the accept button and hides the
            // scroll-down button. A value of 4 makes the accept button invisible and also hides
            // the scroll-down button.
            this.btnLayout.getRoot().setVisibility(viewModelShowButtonAcceptedValue);
            this.btnScrolldown.getRoot().setVisibility(viewModelShowButtonAcceptedValue8ViewVISIBLEViewGONE);
        }
        // Static setup runs only on a full invalidation (0x80), not on setViewModel alone. Texts
        // and listeners are therefore set once and stay attached when the model is replaced, since
        // the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLayout.setShowLoadingProgress(false);
            this.btnLayout.setButtonClickListener(mCallback27);
            this.btnLayout.setButtonText(getRoot().getResources().getString(R.string.button_go_on));
            this.btnLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            this.btnScrolldown.setButtonClickListener(mCallback28);
            this.btnScrolldown.setButtonText(getRoot().getResources().getString(R.string.scroll_down_document));
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.user_license));
            this.headerItm.setShowBackButton(false);
            // Clicks are taken on the row layouts, not on the checkboxes; the checkboxes' checked
            // state is driven only from the view model's LiveData below.
            this.userLicenseFirst.setOnClickListener(mCallback25);
            this.userLicenseSecond.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null LiveData or null value unboxes to false, which leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userLicenseFirstCb, viewModelFirstCheckedGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userLicenseSecondCb, viewModelSecondCheckedGetValue);
        }
        // The included bindings run their own pending work after this binding has pushed new
        // values into them.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnLayout);
        executeBindingsOn(btnScrolldown);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.ootb.license.presentation.LicenseActivationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case checks the model captured above and drops the click when there is none. Ids 1
        // and 2 go to the first and second row handlers, 3 to acceptLicense and 4 to scrollDown.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.acceptLicense();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.firstCheckClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.scrollDown();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.secondCheckClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnScrolldown
        flag 1 (0x2L): viewModel.showButtonAccepted
        flag 2 (0x4L): viewModel.firstChecked
        flag 3 (0x8L): headerItm
        flag 4 (0x10L): viewModel.secondChecked
        flag 5 (0x20L): btnLayout
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.showButtonAccepted.getValue() == 8 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showButtonAccepted.getValue() == 8 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
