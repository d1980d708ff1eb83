/*
 * Binds the pairing-screen layout. It maps the inflated views into an array, hands them to the
 * ContentPairingBinding base, and keeps a bitmask of which inputs changed, so executeBindings
 * touches only the affected views. Setters for button visibility, button text and the
 * PairingViewModel record a dirty bit and request a rebind; executeBindings then applies the
 * values to the included button binding. Clicks on the button and on imageView14 return through
 * _internalCallbackOnClick, which forwards them to whatever view model is set at click time.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentPairingBindingImpl extends ContentPairingBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout, button_default, placed under the root view at binding slot 2;
     * the 9 is the total number of binding slots and matches the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 3 through 8 so mapBindings can place those views; slot 1,
     * imageView14, has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"button_default"},
            new int[] {2},
            new int[] {R.layout.button_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 3);
        sViewsWithIds.put(R.id.constraintLayout6, 4);
        sViewsWithIds.put(R.id.tvStep, 5);
        sViewsWithIds.put(R.id.tvPinDescription, 6);
        sViewsWithIds.put(R.id.tvPin, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Source id 1 is attached to imageView14 and routes to onBackPressed; mCallback34 above uses
     * source id 2 for the button and beginPairing.
     */
    private final android.view.View.OnClickListener mCallback33;

    public ContentPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are collected into an array first so the private constructor can pass them to
        // the superclass in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the included button handled
        // in onFieldChange. Array indices follow sIncludes and sViewsWithIds: for example,
        // bindings[2] is the button_default binding and bindings[8] is the progress bar.
        super(bindingComponent, root, 1
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Attaches the included button binding as a contained child of this binding.
        setContainedBinding(this.btnBeginPairing);
        // Clears the tags on the views found during mapping, so these views are left with no tag.
        this.imageView14.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // Runs only after both callbacks exist, because the first executeBindings attaches them;
        // it replaces the all-ones initial flag value with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full refresh. executeBindings tests it for the listeners, icon
                // and loading state, and masks 0x12 and 0x14 include it, so visibility and text
                // are also applied.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full refresh reaches the button's own views.
        btnBeginPairing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this object or the included button still has dirty bits.
        if (btnBeginPairing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 3 and 32 are the same ids each setter passes to notifyPropertyChanged; any other
        // id returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            // The cast unboxes through Integer, so a null value throws NullPointerException.
            setButtonVisibility((int) variable);
        }
        else if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel) variable);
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
            // Bits: 0x2 visibility, 0x4 text, 0x8 view model. Only the first two select view
            // updates in executeBindings; the view model is read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included button binding shares this lifecycle owner.
        btnBeginPairing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included button; any other local field returns false and
                // marks nothing.
                return onChangeBtnBeginPairing((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnBeginPairing(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnBeginPairing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true to report the child's change as handled; any
                    // other fieldId returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks new work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonVisibility = mButtonVisibility;
        java.lang.String buttonText = mButtonText;
        com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel viewModel = mViewModel;
        // 0x12 is visibility bit 0x2 or full refresh 0x10. For example, after only
        // setButtonVisibility the dirty value is 0x2, so only this block and the child pass run.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnBeginPairing.getRoot().setVisibility(buttonVisibility);
        }
        // Only a full refresh wires the fixed parts: loading indicator off, the arrow icon, and
        // both click listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBeginPairing.setShowLoadingProgress(false);
            this.btnBeginPairing.setButtonClickListener(mCallback34);
            this.btnBeginPairing.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            this.imageView14.setOnClickListener(mCallback33);
        }
        // 0x14 is text bit 0x4 or full refresh, so the text is applied on the first pass even if
        // setButtonText was never called.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnBeginPairing.setButtonText(buttonText);
        }
        // The child applies its own pending bindings last, after it has received the values set
        // above.
        executeBindingsOn(btnBeginPairing);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel viewModel = mViewModel;



        // The view model was read once into a local, so the null check and the call see the same
        // object; a null view model makes the click do nothing, and an unknown source id is
        // ignored.
        switch(sourceId) {
            case 2: {
                // viewModel.beginPairing()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.beginPairing();
                }
                break;
            }
            // Source id 1 comes from imageView14 through mCallback33.
            case 1: {
                // viewModel.onBackPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
