/*
 * Binds a bottom sheet for a completed run to its view model: a header, an image, a description, a
 * button and a second tappable text. Setting a model through setVariable or setViewModel marks a
 * dirty bit and requests a rebind. executeBindings then reads the model's LiveData, registers
 * observers on them, and pushes the values into its own views and the two included bindings.
 * Observer callbacks arrive in onFieldChange, which sets one bit per source so the next pass
 * refreshes only the views that depend on it. Clicks return through _internalCallbackOnClick,
 * which calls exportReport or deleteReport on the current model.
 */
package com.velnelin.air2san.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two OnClickListener objects built in the constructor
 * route taps back to _internalCallbackOnClick with source ids 1 and 2.
 */
public class ContentSheetSanificationCompletedBindingImpl extends ContentSheetSanificationCompletedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped. Slot 0 is the root, 1 to 3 are the views found by their binding
        // tags, 4 and 5 receive the included header and button bindings, and 6 is statusIcon,
        // found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item", "button_default"},
            new int[] {4, 5},
            new int[] {R.layout.view_header_item, R.layout.button_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusIcon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1, attached to btnStart, which leads to exportReport.
     */
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Source id 2, attached to textView17, which leads to deleteReport.
     */
    private final android.view.View.OnClickListener mCallback30;

    public ContentSheetSanificationCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentSheetSanificationCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 given to the superclass is the count of observable local fields, ids 0 to 6, the
        // same ids switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[5]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included header and button bindings to this one as their containing binding,
        // so their rebinds are driven from here.
        setContainedBinding(this.btnStart);
        setContainedBinding(this.headerItm);
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView17.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        // Starts with a full rebind so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 rather than OR-ing loses nothing, because 0x100 is in every mask tested
        // in executeBindings, so the next pass redoes every view. The included bindings are
        // invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        headerItm.invalidateAll();
        btnStart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters and observer callbacks also write. Pending
        // work is any own dirty bit, or pending bindings in either included layout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // 32 is the id that setViewModel notifies. Any other id is left unset and returns false. A
        // value of another type fails the cast with ClassCastException.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel ViewModel) {
        // Bit 0x80 is part of every LiveData mask (0x181, 0x184, 0x188, 0x190, 0x1c0), so a new
        // model, or null, makes the next pass re-read and re-register all five sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both included bindings observe with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnStart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids: 0 bodyText, 1 btnStart, 2 buttonText, 3 buttonDrawable, 4 canExitWithoutReport, 5
        // headerItm, 6 procedureCompletedImg. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBodyText((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeBtnStart((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelCanExitWithoutReport((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 6 :
                return onChangeViewModelProcedureCompletedImg((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBodyText(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelBodyText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks a bit. Any other field id leaves the
        // flags as they are and returns false. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 here, and 0x20 for headerItm, appear in no mask tested by executeBindings. Setting
     * them makes hasPendingBindings report true until the next pass clears them.
     */
    private boolean onChangeBtnStart(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelButtonDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanExitWithoutReport(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCanExitWithoutReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcedureCompletedImg(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelProcedureCompletedImg, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being set raises a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. With no model, or a null LiveData, the matching view receives
        // null (or 0 for the visibility) instead of keeping an old value.
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelBodyText = null;
        java.lang.String viewModelButtonTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCanExitWithoutReport = null;
        android.graphics.drawable.Drawable viewModelProcedureCompletedImgValue = null;
        java.lang.Integer viewModelCanExitWithoutReportValue = null;
        android.text.SpannableString viewModelBodyTextValue = null;
        android.graphics.drawable.Drawable viewModelButtonDrawableValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelButtonDrawable = null;
        com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelProcedureCompletedImg = null;

        // 0x1dd is the union of the five per-source masks, so when only 0x2 or 0x20 is set no
        // LiveData is read.
        if ((dirtyFlags & 0x1ddL) != 0) {


            // Example: bodyText emits and onFieldChange(0) sets 0x1. Since 0x1 & 0x181 is
            // non-zero, only bodyText is re-read here and only tvDescription is updated below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyText
                        viewModelBodyText = viewModel.getBodyText();
                    }
                    // Re-registering with the current LiveData moves the observer off any earlier
                    // instance. Passing null drops it.
                    updateLiveDataRegistration(0, viewModelBodyText);


                    if (viewModelBodyText != null) {
                        // read viewModel.bodyText.getValue()
                        viewModelBodyTextValue = viewModelBodyText.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextValue = viewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonDrawable
                        viewModelButtonDrawable = viewModel.getButtonDrawable();
                    }
                    updateLiveDataRegistration(3, viewModelButtonDrawable);


                    if (viewModelButtonDrawable != null) {
                        // read viewModel.buttonDrawable.getValue()
                        viewModelButtonDrawableValue = viewModelButtonDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canExitWithoutReport
                        viewModelCanExitWithoutReport = viewModel.getCanExitWithoutReport();
                    }
                    updateLiveDataRegistration(4, viewModelCanExitWithoutReport);


                    if (viewModelCanExitWithoutReport != null) {
                        // read viewModel.canExitWithoutReport.getValue()
                        viewModelCanExitWithoutReportValue = viewModelCanExitWithoutReport.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.procedureCompletedImg
                        viewModelProcedureCompletedImg = viewModel.getProcedureCompletedImg();
                    }
                    updateLiveDataRegistration(6, viewModelProcedureCompletedImg);


                    if (viewModelProcedureCompletedImg != null) {
                        // read viewModel.procedureCompletedImg.getValue()
                        viewModelProcedureCompletedImgValue = viewModelProcedureCompletedImg.getValue();
                    }
            }
        }
        // 0x100 is set by invalidateAll, so the listeners, the header title, the hidden back
        // button and the idle loading state are applied only on full rebinds.
        if ((0x100L & dirtyFlags) != 0) {

            this.btnStart.setShowLoadingProgress(false);
            this.btnStart.setButtonClickListener(mCallback29);
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.report_available_card_title));
            this.headerItm.setShowBackButton(false);
            this.textView17.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.btnStart.setButtonText(viewModelButtonTextValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.btnStart.setIconDrawable(viewModelButtonDrawableValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView9, viewModelProcedureCompletedImgValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // safeUnbox turns a null Integer into 0, which as a visibility is View.VISIBLE, so
            // textView17 shows when no value exists. A value of 8 (View.GONE) would hide it.
            this.textView17.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanExitWithoutReportValue));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelBodyTextValue);
        }
        // Included bindings run after the setters above, so they render the text, drawable and
        // listeners just assigned.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnStart);
    }
    /**
     * sourceId 1 comes from btnStart and 2 from textView17. Any other id does nothing, and a tap
     * with no model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.exportReport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteReport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bodyText
        flag 1 (0x2L): btnStart
        flag 2 (0x4L): viewModel.buttonText
        flag 3 (0x8L): viewModel.buttonDrawable
        flag 4 (0x10L): viewModel.canExitWithoutReport
        flag 5 (0x20L): headerItm
        flag 6 (0x40L): viewModel.procedureCompletedImg
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
