/*
 * Binds the location-permission screen to a title, a button text and a PermissionViewModel. The
 * title goes to the header binding and the button text to the button binding. Two click callbacks
 * call askPermission and backPressed on the current view model. The dirty bits are 0x1 header
 * change, 0x2 button change, 0x4 button text, 0x8 title, 0x10 view model and 0x20 full
 * invalidation. executeBindings clears the mask under the lock, pushes changed values into the
 * nested bindings, then runs their pending work, header first.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentPermissionLocationBindingImpl extends ContentPermissionLocationBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root includes view_header_item at slot 1 and button_default at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item", "button_default"},
            new int[] {1, 2},
            new int[] {com.velnelin.air2san.R.layout.view_header_item, com.velnelin.air2san.R.layout.button_default});
        // Located-only views at slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView10, 3);
        sViewsWithIds.put(com.velnelin.air2san.R.id.permission_image, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Source id 2 in _internalCallbackOnClick; it calls askPermission.
     */
    @Nullable
    private final android.view.View.OnClickListener askPermissionCallback;
    /**
     * Source id 1; it calls backPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener backPressedCallback;
    // one bit per observed field and variable, all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentPermissionLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentPermissionLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: header binding (0) and button binding (1), matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[2]
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Both included bindings are registered as children of this one.
        setContainedBinding(this.btnLayout);
        setContainedBinding(this.headerItm);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        askPermissionCallback = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        backPressedCallback = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x20, 0x24, 0x28), so this
                // bit alone rebinds everything.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated too, so their own views redraw on the next pass.
        headerItm.invalidateAll();
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or either nested binding has work.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 3 button text, 28 title, 32 view model; any other id returns false.
        if (3 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel ViewModel) {
        // The click handlers read mViewModel when a click occurs, so clicks always reach the view
        // model set most recently.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 are the two local fields passed to the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
        // Only a whole-object change counts; any specific property id returns false.
        if (fieldId == com.velnelin.air2san.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
        if (fieldId != com.velnelin.air2san.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during the bind cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        java.lang.String title = mTitle;
        com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel viewModel = mViewModel;

        // One-time button and header setup on full invalidation. The button text is left to the
        // 0x24 branch below.
        if ((dirtyFlags & 0x20L) != 0) {

                this.btnLayout.setShowLoadingProgress(false);
                this.btnLayout.setButtonClickListener(askPermissionCallback);
                this.btnLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
                this.headerItm.setShowBackButton(true);
                this.headerItm.setBackButtonAction(backPressedCallback);
        }
        // For example, setTitle alone sets 0x8, which matches 0x28 but not 0x24, so only the
        // header title is updated.
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnLayout.setButtonText(buttonText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.headerItm.setTitleText(title);
        }
        // Values set on the nested bindings above are applied now, header then button.
        executeBindingsOn(headerItm);
        executeBindingsOn(btnLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with in the constructor.
        switch(sourceId) {
            case 2: {
                com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model attached, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.askPermission();
                }
                break;
            }
            case 1: {
                com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null guard for the back action.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.backPressed();
                }
                break;
            }
        }
    }
}
