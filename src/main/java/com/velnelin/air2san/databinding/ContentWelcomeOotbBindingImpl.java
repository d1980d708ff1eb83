/*
 * Binds the welcome screen's views to a WelcomeOOTBViewModel. It shows the view model's appVersion
 * LiveData in textView28, configures the included button layout once, and sends two clicks to the
 * view model. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, updates only the views whose
 * bits were set, then runs the included button binding. Clicks arrive in _internalCallbackOnClick,
 * which reads mViewModel at click time, so the current view model is the one that gets called.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class ContentWelcomeOotbBindingImpl extends ContentWelcomeOotbBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count passed to mapBindings in the constructor; slot 1
        // (constraintLayout12) hosts the button_default include, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"button_default"},
            new int[] {4},
            new int[] {R.layout.button_default});
        // Views that have ids but no expressions: imageView11 goes to slot 5 and tvWelcome to slot
        // 6, so the base class still finds them and casts them into fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView11, 5);
        sViewsWithIds.put(R.id.tvWelcome, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 and mCallback4 are built once in the constructor with source ids 1 and 2; those
     * ids pick the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ContentWelcomeOotbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views indexed by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentWelcomeOotbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is btnLayout and 1 is the appVersion
        // LiveData, the same indexes that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.btnLayout);
        // The bound views are held in fields from here on, so the tags that let mapBindings locate
        // them are cleared.
        this.constraintLayout12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView28.setTag(null);
        this.tvServiceMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Marks the one-time bit so the first executeBindings sets up the button and listeners;
        // that bit also falls inside mask 0xe, so the app version is read on the same pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by 0x8, which both
                // masks in executeBindings include, so every block reruns.
                mDirtyFlags = 0x8L;
        }
        // The child binding is invalidated too, so its own bindings rerun when executeBindingsOn
        // reaches it.
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any bit is set here or if the included button binding still
            // has its own.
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
        // Only id 32 is handled, and it is passed to setViewModel; any other id returns false and
        // leaves state unchanged. A value of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes mask 0xe but not 0x8: the app version is re-read, while the button
            // setup and listeners are left as they were.
            mDirtyFlags |= 0x4L;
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
        // localFieldId is the slot the object was registered under (1 comes from
        // updateLiveDataRegistration(1, ...)); returning true reports that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAppVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppVersionGetValue = null;
        com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAppVersion = null;

        // Worked example: after setViewModel, dirtyFlags is 0x4 and 0x4 & 0xe = 0x4, so this block
        // runs; the first pass, with 0x8, also passes.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
                // Moves observation slot 1 to the current LiveData, or to null when there is no
                // view model, so an old model's appVersion stops marking this binding dirty.
                updateLiveDataRegistration(1, viewModelAppVersion);


                // A null view model or LiveData leaves the string null, and textView28 is then set
                // with null.
                if (viewModelAppVersion != null) {
                    // read viewModel.appVersion.getValue()
                    viewModelAppVersionGetValue = viewModelAppVersion.getValue();
                }
        }
        // Only invalidateAll sets 0x8, so these setters and listeners are applied once per
        // invalidation, not on each view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLayout.setShowLoadingProgress(false);
            this.btnLayout.setButtonClickListener(mCallback4);
            this.btnLayout.setButtonText(getRoot().getResources().getString(R.string.start_configure_sanitizer));
            this.btnLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
            this.tvServiceMode.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as the read block, so the text is written only when the value was
            // recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, viewModelAppVersionGetValue);
        }
        // The child runs after this binding has pushed its values into it, so its pass sees the
        // current button settings.
        executeBindingsOn(btnLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // Source 1 (tvServiceMode) calls startServiceMode and source 2 (the included button) calls
        // beginConfiguration. With a null view model, either click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.startServiceMode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.beginConfiguration();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLayout
        flag 1 (0x2L): viewModel.appVersion
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
