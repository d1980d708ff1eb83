/*
 * Binds the pairing-failed screen to a PairingFailedViewModel. The view model's title and detail
 * LiveData feed the two TextViews, and the included default button is set up once with an exit
 * label, an arrow icon and a click callback that calls onExit. Setters and change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears that mask under the
 * lock, updates only the views whose bits are set, then runs the nested button binding. The bits
 * are 0x1 title LiveData, 0x2 detail LiveData, 0x4 button binding, 0x8 view model and 0x10 full
 * invalidation.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentPairingFailedBindingImpl extends ContentPairingFailedBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total; the root (slot 0) includes button_default, whose binding
        // lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"button_default"},
            new int[] {3},
            new int[] {com.velnelin.air2san.R.layout.button_default});
        // Views that carry ids but no expressions; they are only located, at slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.imageView17, 4);
        sViewsWithIds.put(com.velnelin.air2san.R.id.guideline, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Wraps this binding with source id 1, so button clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener buttonClickCallback;
    // one bit per observed field and variable, all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentPairingFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills six slots that match the indices the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentPairingFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: title LiveData (0), detail LiveData (1) and the button
        // binding (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the included button binding as a child of this one.
        setContainedBinding(this.btnLayout);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The marker tags that mapBindings used to find these views are cleared once the views are
        // located.
        this.boundRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateDescription.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Only one callback exists here, so _internalCallbackOnClick never checks the id.
        buttonClickCallback = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the single invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x1b, 0x19, 0x1a, 0x10) contains 0x10, so
                // this bit alone rebinds every view.
                mDirtyFlags = 0x10L;
        }
        // The nested button is invalidated too, so its own views are redrawn on the next pass.
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask has any bit set or the nested button still has work.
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
        // 32 is the viewModel variable id, also sent by notifyPropertyChanged below; any other id
        // returns false so the caller knows the variable is unknown here.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both 0x19 and 0x1a, so a new view model re-reads both LiveData
            // references and moves their observers.
            mDirtyFlags |= 0x8L;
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
        // Ids 0 and 1 are the slots passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleMessage, int fieldId) {
        // Only a whole-object change counts; any specific property id returns false and schedules
        // nothing.
        if (fieldId != com.velnelin.air2san.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelDetailMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelDetailMessage, int fieldId) {
        if (fieldId != com.velnelin.air2san.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
        if (fieldId != com.velnelin.air2san.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that lands during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleMessageGetValue = null;
        java.lang.String viewModelDetailMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDetailMessage = null;
        com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel viewModel = mViewModel;

        // 0x1b is the union of the two text masks. For example, a button-only change (0x4) skips
        // both reads and text updates and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.titleMessage : null
                    viewModelTitleMessage = (viewModel != null) ? viewModel.getTitleMessage() : null;
                    // Moves the slot-0 observer to the current LiveData, or drops it when null, so
                    // later values reach onChangeViewModelTitleMessage. LiveData is only observed
                    // once a lifecycle owner is set.
                    updateLiveDataRegistration(0, viewModelTitleMessage);


                    // A null view model or null LiveData leaves the text value null.
                    if (viewModelTitleMessage != null) {
                        // read viewModel.titleMessage.getValue()
                        viewModelTitleMessageGetValue = viewModelTitleMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.detailMessage : null
                    viewModelDetailMessage = (viewModel != null) ? viewModel.getDetailMessage() : null;
                    updateLiveDataRegistration(1, viewModelDetailMessage);


                    if (viewModelDetailMessage != null) {
                        // read viewModel.detailMessage.getValue()
                        viewModelDetailMessageGetValue = viewModelDetailMessage.getValue();
                    }
            }
        }
        // Static button setup runs only on full invalidation, not on every text change.
        if ((dirtyFlags & 0x10L) != 0) {

                this.btnLayout.setShowLoadingProgress(false);
                this.btnLayout.setButtonClickListener(buttonClickCallback);
                this.btnLayout.setButtonText(getRoot().getResources().getString(R.string.exit));
                this.btnLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title is set to null when there is no view model or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleMessageGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateDescription, viewModelDetailMessageGetValue);
        }
        // The nested button's pending changes, including those set above, are run in the same
        // pass.
        executeBindingsOn(btnLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model attached, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onExit();
        }
    }
}
