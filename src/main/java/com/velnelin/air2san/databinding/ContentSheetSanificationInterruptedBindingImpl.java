/*
 * Binds the interrupted-run bottom sheet: a header with a fixed title, a description fed by the
 * model's messageContent LiveData, and an exit button whose visibility comes from an int variable.
 * Setters and LiveData callbacks each set a dirty bit and request a rebind. executeBindings
 * snapshots the bits, reloads only the affected values, then flushes the two included bindings. A
 * tap on the exit button arrives in _internalCallbackOnClick and calls exit on the current model.
 */
package com.velnelin.air2san.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.generated.callback.OnClickListener;

public class ContentSheetSanificationInterruptedBindingImpl extends ContentSheetSanificationInterruptedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 tvDescription, 2 and 3 the included header and button, 4 statusIcon
        // and 5 imageView9. The last two are found by id and bound to nothing.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item", "button_default"},
            new int[] {2, 3},
            new int[] {R.layout.view_header_item, R.layout.button_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusIcon, 4);
        sViewsWithIds.put(R.id.imageView9, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback21;

    public ContentSheetSanificationInterruptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentSheetSanificationInterruptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[3]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.btnExit);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings (0x34, 0x28, 0x20), so this
                // single bit forces a full pass.
                mDirtyFlags = 0x20L;
        }
        headerItm.invalidateAll();
        btnExit.invalidateAll();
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
        if (btnExit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // 4 selects buttonVisibility and 32 the view model. The int cast unboxes, so null
            // throws NullPointerException and a non-Integer throws ClassCastException. Unknown ids
            // return false.
            setButtonVisibility((int) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonVisibility(int ButtonVisibility) {
        this.mButtonVisibility = ButtonVisibility;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x28 mask, so a visibility change touches btnExit's root
            // and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in 0x34, so a new model, or null, re-reads and re-registers
            // messageContent.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnExit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the included bindings, and 2 is messageContent as registered in
        // executeBindings. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeBtnExit((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMessageContent((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. Bits 0x1 and 0x2 are in no mask tested by executeBindings, so they
     * just make hasPendingBindings report true until the next pass.
     */
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnExit(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnExit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageContent(androidx.lifecycle.LiveData<android.text.SpannableString> ViewModelMessageContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during this pass sets a new bit
            // for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The int is read once so every check in this pass uses the same value.
        int buttonVisibility = mButtonVisibility;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewModelMessageContent = null;
        java.lang.String viewModelMessageContentViewGetResourc = null;
        com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelMessageContentViewGetResourcViewGetContextAndroidX = null;
        java.lang.String viewModelMessageContentViewGetResources = null;
        android.text.SpannableString viewModelMessageContentGetValue = null;

        // Example: messageContent emits and bit 0x4 is set. Since 0x4 & 0x34 is non-zero, it is
        // re-read here and only tvDescription changes below.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageContent
                    viewModelMessageContent = viewModel.getMessageContent();
                }
                updateLiveDataRegistration(2, viewModelMessageContent);


                if (viewModelMessageContent != null) {
                    // read viewModel.messageContent.getValue()
                    viewModelMessageContentGetValue = viewModelMessageContent.getValue();
                }
        }
        // The exit icon, exit label and header title come from resources and are loaded only on a
        // full pass, when 0x20 is set.
        if ((dirtyFlags & 0x20L) != 0) {



                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.exit_icon)
                viewModelMessageContentViewGetResourcViewGetContextAndroidX = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.exit_icon);
                // read getRoot().getResources().getString(R.string.exit)
                viewModelMessageContentViewGetResourc = getRoot().getResources().getString(R.string.exit);
                // read getRoot().getResources().getString(R.string.device_detail_card_interrupted_title)
                viewModelMessageContentViewGetResources = getRoot().getResources().getString(R.string.device_detail_card_interrupted_title);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Visibility goes on the included button's root, so the whole button layout shows or
            // hides. For example, 8 (View.GONE) removes it from layout.
            this.btnExit.getRoot().setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnExit.setShowLoadingProgress(false);
            this.btnExit.setButtonClickListener(mCallback21);
            this.btnExit.setButtonText(viewModelMessageContentViewGetResourc);
            this.btnExit.setIconDrawable(viewModelMessageContentViewGetResourcViewGetContextAndroidX);
            this.headerItm.setTitleText(viewModelMessageContentViewGetResources);
            this.headerItm.setShowBackButton(false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no model, or a null value, null is passed, so tvDescription clears instead of
            // keeping an old message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelMessageContentGetValue);
        }
        // Included bindings run after their setters above, so they render with the values just
        // assigned.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnExit);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no model set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.exit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItm
        flag 1 (0x2L): btnExit
        flag 2 (0x4L): viewModel.messageContent
        flag 3 (0x8L): buttonVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
