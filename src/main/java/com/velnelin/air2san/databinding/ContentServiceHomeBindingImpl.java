/*
 * Binds the service-home layout to a ServiceHomeViewModel. Six LiveData values (phone, mobile,
 * email, website, dealer visibility and workshop name) fill five text views and set one
 * container's visibility, and seven click listeners forward taps to view-model methods. Every
 * change is recorded as a bit in mDirtyFlags, set by LiveData observers, setViewModel or
 * invalidateAll. requestRebind then leads to executeBindings, which takes and clears the flags,
 * rereads only the affected LiveData, re-registers their observers and updates the matching views.
 * The included button binding btnSchedule is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.velnelin.air2san.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;
import com.velnelin.air2san.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id, so one method handles every tap.
 */
public class ContentServiceHomeBindingImpl extends ContentServiceHomeBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 binding slots. View slot 9 (cardSchedule, cast to ConstraintLayout in
        // the constructor) contains an include of button_default, and that include's binding goes
        // into slot 10 (btnSchedule).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(9, 
            new String[] {"button_default"},
            new int[] {10},
            new int[] {R.layout.button_default});
        // These views have ids but no binding expressions. Mapping their ids to slots 11 to 16
        // lets mapBindings still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.constraintLayout8, 13);
        sViewsWithIds.put(R.id.textContent, 14);
        sViewsWithIds.put(R.id.textView11, 15);
        sViewsWithIds.put(R.id.textView12, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each listener carries a fixed source id from 1 to 7, assigned in the constructor, and that
     * id is what _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;

    public ContentServiceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an array of 17 slots using
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ContentServiceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6 in onFieldChange. The slot
        // order passed here must match the parent constructor's parameter order, or views would be
        // cast to the wrong fields.
        super(bindingComponent, root, 7
            , (ImageView) bindings[2]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[10]
            , (ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // These views were located through their layout tags. Clearing the tags after mapping
        // leaves them free for other use.
        this.btnFaq.setTag(null);
        // Records btnSchedule as a child binding of this one, so the included button is managed
        // together with this layout.
        setContainedBinding(this.btnSchedule);
        this.btnSettings.setTag(null);
        this.cardSchedule.setTag(null);
        this.constraintLayout5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmailField.setTag(null);
        this.tvMobileField.setTag(null);
        this.tvPhoneField.setTag(null);
        this.tvWebsiteField.setTag(null);
        this.tvWorkshopName.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that root
        // can find it.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 7);
        mCallback65 = new OnClickListener(this, 5);
        mCallback64 = new OnClickListener(this, 4);
        mCallback62 = new OnClickListener(this, 2);
        mCallback66 = new OnClickListener(this, 6);
        mCallback63 = new OnClickListener(this, 3);
        // Source ids map to taps as follows: 1 settings, 2 FAQ, 3 phone, 4 mobile, 5 email, 6
        // website, 7 schedule button. This follows from the setOnClickListener calls in
        // executeBindings.
        mCallback61 = new OnClickListener(this, 1);
        // Runs last, once every view and listener field is assigned, so the first executeBindings
        // pass sees bit 0x100 and wires everything up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, the full-refresh bit. Every per-value mask in executeBindings
                // includes it (for example 0x181), so setting only this bit rereads all six
                // values. Plain assignment is enough here because no other bit adds any work when
                // 0x100 is set.
                mDirtyFlags = 0x100L;
        }
        // The included button has its own flags, so it must be invalidated separately for its
        // views to refresh as well.
        btnSchedule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any of this binding's bits are set or if the included button has
            // bindings waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnSchedule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for viewModel, the same id passed to notifyPropertyChanged. Any
        // other id is not accepted, and the method returns false so the caller can tell.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel ViewModel) {
        // Bit 0x80 is part of all six data masks (0x181, 0x182, 0x184, 0x190, 0x1a0, 0x1c0).
        // Replacing the view model, even with null, therefore rereads every value, but it does not
        // redo the listener setup that belongs to 0x100.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that LiveData observed inside button_default also follows the
        // lifecycle. Without an owner, LiveData changes do not reach a binding.
        btnSchedule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0, 1, 2, 4, 5, 6) or 3
        // for btnSchedule, and it selects which flag bit to set. A true result asks for a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkshopPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkshopMobile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkshopEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBtnSchedule((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 4 :
                return onChangeViewModelWorkshopWebsite((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDealerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelWorkshopName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkshopPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkshopPhone, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, sets bit 0x1. Any other id
        // returns false and schedules nothing. The handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkshopMobile(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkshopMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkshopEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkshopEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSchedule(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkshopWebsite(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkshopWebsite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDealerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDealerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkshopName(androidx.lifecycle.LiveData<java.lang.String> ViewModelWorkshopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving while the views
            // are being updated then sets fresh bits and causes another pass, instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWorkshopPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkshopPhone = null;
        int viewModelDealerVisibilityGetValue = 0;
        java.lang.String viewModelWorkshopMobileGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkshopEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkshopMobile = null;
        java.lang.String viewModelWorkshopNameGetValue = null;
        java.lang.String viewModelWorkshopWebsiteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDealerVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkshopName = null;
        java.lang.String viewModelWorkshopEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWorkshopWebsite = null;
        // The view model is read once into a local, so every block below works against the same
        // instance even if setViewModel runs meanwhile.
        com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel viewModel = mViewModel;

        // 0x1f7 is every bit except 0x8: 0x100 + 0x80 + 0x40 + 0x20 + 0x10 + 0x4 + 0x2 + 0x1. A
        // change to btnSchedule alone therefore skips all view-model reads.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // Each mask is the value's own bit combined with 0x80 and 0x100. For example, 0x181 =
            // 0x100 + 0x80 + 0x1, so the phone is reread when its LiveData changed, when the view
            // model was replaced, or on a full refresh.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.workshopPhone
                    viewModelWorkshopPhone = (viewModel != null) ? viewModel.getWorkshopPhone() : null;
                    // Moves the observer in slot 0 to the current LiveData and drops the one on
                    // any previous instance. With null, nothing is observed in that slot. Later
                    // phone changes arrive at onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelWorkshopPhone);


                    // With no view model, or no LiveData, the value stays null and the text view
                    // is handed null.
                    if (viewModelWorkshopPhone != null) {
                        // read viewModel.workshopPhone.getValue()
                        viewModelWorkshopPhoneGetValue = viewModelWorkshopPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.workshopMobile
                    viewModelWorkshopMobile = (viewModel != null) ? viewModel.getWorkshopMobile() : null;
                    updateLiveDataRegistration(1, viewModelWorkshopMobile);


                    if (viewModelWorkshopMobile != null) {
                        // read viewModel.workshopMobile.getValue()
                        viewModelWorkshopMobileGetValue = viewModelWorkshopMobile.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.workshopEmail
                    viewModelWorkshopEmail = (viewModel != null) ? viewModel.getWorkshopEmail() : null;
                    updateLiveDataRegistration(2, viewModelWorkshopEmail);


                    if (viewModelWorkshopEmail != null) {
                        // read viewModel.workshopEmail.getValue()
                        viewModelWorkshopEmailGetValue = viewModelWorkshopEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.workshopWebsite
                    viewModelWorkshopWebsite = (viewModel != null) ? viewModel.getWorkshopWebsite() : null;
                    updateLiveDataRegistration(4, viewModelWorkshopWebsite);


                    if (viewModelWorkshopWebsite != null) {
                        // read viewModel.workshopWebsite.getValue()
                        viewModelWorkshopWebsiteGetValue = viewModelWorkshopWebsite.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.dealerVisibility
                    viewModelDealerVisibility = (viewModel != null) ? viewModel.getDealerVisibility() : null;
                    updateLiveDataRegistration(5, viewModelDealerVisibility);


                    if (viewModelDealerVisibility != null) {
                        // read viewModel.dealerVisibility.getValue()
                        viewModelDealerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDealerVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.workshopName
                    viewModelWorkshopName = (viewModel != null) ? viewModel.getWorkshopName() : null;
                    updateLiveDataRegistration(6, viewModelWorkshopName);


                    if (viewModelWorkshopName != null) {
                        // read viewModel.workshopName.getValue()
                        viewModelWorkshopNameGetValue = viewModelWorkshopName.getValue();
                    }
            }
        }
        // Listener and button setup happens only on a full refresh, because none of it depends on
        // the view model: the listeners read mViewModel only when tapped.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnFaq.setOnClickListener(mCallback62);
            // The included button is given no loading indicator, callback 7, its text from a
            // string resource, and an icon loaded through AppCompatResources, which also resolves
            // vector drawables.
            this.btnSchedule.setShowLoadingProgress(false);
            this.btnSchedule.setButtonClickListener(mCallback67);
            this.btnSchedule.setButtonText(getRoot().getResources().getString(R.string.button_go_on));
            this.btnSchedule.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            this.btnSettings.setOnClickListener(mCallback61);
            this.tvEmailField.setOnClickListener(mCallback65);
            this.tvMobileField.setOnClickListener(mCallback64);
            this.tvPhoneField.setOnClickListener(mCallback63);
            this.tvWebsiteField.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The raw integer goes straight to setVisibility, so the view model has to supply one
            // of View.VISIBLE, INVISIBLE or GONE (0, 4, 8).
            this.constraintLayout5.setVisibility(viewModelDealerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text, so a repeated value causes no redundant update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailField, viewModelWorkshopEmailGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileField, viewModelWorkshopMobileGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneField, viewModelWorkshopPhoneGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebsiteField, viewModelWorkshopWebsiteGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkshopName, viewModelWorkshopNameGetValue);
        }
        // Runs the included button's pending bindings in the same pass, so its text, icon and
        // listener are applied together with this layout.
        executeBindingsOn(btnSchedule);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor.
        switch(sourceId) {
            // Id 7 is the schedule button's listener, set through setButtonClickListener.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel viewModel_1 = mViewModel;


                // A tap made while no view model is bound does nothing, and each case below
                // follows the same rule.
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.startMaintenance();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel viewModel_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.sendEmail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel viewModel_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.callMobile();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel viewModel_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.showFAQ();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel viewModel_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.openWebsite();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel viewModel_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.callPhone();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel viewModel_1 = mViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.showSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workshopPhone
        flag 1 (0x2L): viewModel.workshopMobile
        flag 2 (0x4L): viewModel.workshopEmail
        flag 3 (0x8L): btnSchedule
        flag 4 (0x10L): viewModel.workshopWebsite
        flag 5 (0x20L): viewModel.dealerVisibility
        flag 6 (0x40L): viewModel.workshopName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
