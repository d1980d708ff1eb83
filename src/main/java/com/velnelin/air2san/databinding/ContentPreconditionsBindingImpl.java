/*
 * Binds the sanitization-precondition screen to its view model, driving an included header, an
 * included inverted button and a step list that this class never touches. A change is recorded as
 * a bit in mDirtyFlags, from setViewModel, from a LiveData the binding observes, or from an
 * included binding, and then a rebind is requested. executeBindings later takes and clears those
 * bits and pushes only the affected values into the included bindings. Both click listeners call
 * back into _internalCallbackOnClick, which forwards to whichever view model is set at click time.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velnelin.air2san.R;

public class ContentPreconditionsBindingImpl extends ContentPreconditionsBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    /**
     * Declares that the view at index 0 (the root) holds two included layouts, the header at
     * bindings slot 1 and the inverted button at slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the step list's view id to bindings slot 3, so mapBindings finds it by id rather than
     * by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item", "button_inverted"},
            new int[] {1, 2},
            new int[] {R.layout.view_header_item,
                R.layout.button_inverted});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepRecycler, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Both listeners route to _internalCallbackOnClick with a source id: 1 for mCallback59 (back
     * button), 2 for mCallback60 (main button).
     */
    private final android.view.View.OnClickListener mCallback60;

    /**
     * mapBindings fills a four-slot array: 0 root ConstraintLayout, 1 header binding, 2 button
     * binding, 3 RecyclerView; the private constructor below casts each slot to its type.
     */
    public ContentPreconditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentPreconditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the local field ids 0 to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.velnelin.air2san.databinding.ButtonInvertedBinding) bindings[2]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Ties each included binding to this one, so they rebind as part of this binding's pass.
        setContainedBinding(this.btnLayout);
        setContainedBinding(this.headerItm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Without this the static setup guarded by 0x20 (title, icons, listeners) would never run
        // on first bind.
        invalidateAll();
    }

    /**
     * Only bit 0x20 is set, yet every mask in executeBindings (0x36, 0x32, 0x34, 0x20) contains
     * it, so one pass recomputes everything; both children are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(
                    this) {
                    mDirtyFlags = 0x20L;
        }
        headerItm.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or either included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(
                    this) {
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
        return false;
    }

    /**
     * Only variable id 32 is accepted and routed to setViewModel; any other id leaves state
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in the 0x32 and 0x34 masks, so the next pass re-reads buttonText and
     * isProgrammingLiveData from the new model and moves the LiveData observers onto it.
     */
    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Passes the owner to both included bindings so their own LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the updateLiveDataRegistration calls (1 and 2) and the two included
     * bindings (0 and 3); returning true marks the binding dirty and makes the base class schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsProgrammingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonInvertedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x8 appear in no mask below; setting them only makes hasPendingBindings true,
     * and the rebind then reaches the children through executeBindingsOn.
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
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgrammingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProgrammingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonInvertedBinding BtnLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change arriving during this pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGetValue = null;
        java.lang.Boolean viewModelIsProgrammingLiveDataGetValue = null;
        com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProgrammingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgrammingLiveData = false;

        // 0x36 is the union of 0x32 (button text) and 0x34 (loading state); for example a
        // buttonText change sets 0x2, which passes 0x36 and 0x32 but not 0x34.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                // Re-points observer slot 1 to the current LiveData; with a null view model it
                // gets null, which drops the old observation and leaves the text null.
                updateLiveDataRegistration(1, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isProgrammingLiveData
                    viewModelIsProgrammingLiveData = viewModel.isProgrammingLiveData();
                }
                updateLiveDataRegistration(2, viewModelIsProgrammingLiveData);


                // When the LiveData or its value is null, safeUnbox below yields false, so the
                // button's loading progress is hidden.
                if (viewModelIsProgrammingLiveData != null) {
                    // read viewModel.isProgrammingLiveData.getValue()
                    viewModelIsProgrammingLiveDataGetValue = viewModelIsProgrammingLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgrammingLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgrammingLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgrammingLiveDataGetValue);
            }
        }
        // Runs only after invalidateAll: these values come from resources and fixed listeners, not
        // from the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLayout.setButtonClickListener(mCallback60);
            this.btnLayout.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.precondition_title));
            this.headerItm.setShowBackButton(true);
            this.headerItm.setBackButtonAction(mCallback59);
        }
        // Loading progress follows isProgrammingLiveData; null unboxes to false.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnLayout.setShowLoadingProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgrammingLiveData);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnLayout.setButtonText(viewModelButtonTextGetValue);
        }
        // Included bindings are flushed last so they see the values just set on them in this pass.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A missing view model makes the click a no-op; the local copy keeps the null check and
        // the call on the same object.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStartService();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerItm
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.isProgrammingLiveData
        flag 3 (0x8L): btnLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
