/*
 * Binds the filter-replacement screen's header and three included buttons to a
 * MaintenanceFilterReplacementViewModel and sends their clicks to it. Construction maps views into
 * a seven-slot array, registers the four included bindings as children, creates four click
 * listeners with source ids 1 to 4, and calls invalidateAll. The first executeBindings then sets
 * texts, icons, loading state and listeners on the children before running each child's own
 * bindings. mDirtyFlags is shared by the setters, the child-change callbacks and executeBindings,
 * and each of them touches it inside a synchronized block. The header's back button and the
 * btnStart button both end in abortReplacement.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public class ContentFilterReplacementBindingImpl extends ContentFilterReplacementBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Seven slots hold the root at 0, the four includes at 1 through 4, and textView26 and
    // textView27 at 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include names line up with the index array: the header at 1, the disabled-style button
    // at 2, and the two default-style buttons at 3 and 4.
    sIncludes.setIncludes(0, 
        new String[] {"view_header_item", "button_disabled", "button_default", "button_default"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.view_header_item, R.layout.button_disabled, R.layout.button_default, R.layout.button_default});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textView26, 5);
    sViewsWithIds.put(R.id.textView27, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback83;
  @Nullable
  private final android.view.View.OnClickListener mCallback84;
  @Nullable
  private final android.view.View.OnClickListener mCallback81;
  @Nullable
  private final android.view.View.OnClickListener mCallback82;

  public ContentFilterReplacementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ContentFilterReplacementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is one locally observed field per included binding, matching onFieldChange cases 0 to
    // 3. Slot 4 goes to btnLayout and slot 3 to btnOpenManual, so the argument order here differs
    // from the include order.
    super(bindingComponent, root, 4
      , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[4]
      , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[3]
      , (com.velnelin.air2san.databinding.ButtonDisabledBinding) bindings[2]
      , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    // Each child is registered so that its whole-object changes arrive through onFieldChange under
    // its own local field id.
    setContainedBinding(this.btnLayout);
    setContainedBinding(this.btnOpenManual);
    setContainedBinding(this.btnStart);
    setContainedBinding(this.headerItm);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback83 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 3);
    mCallback84 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 4);
    mCallback81 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
    mCallback82 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces any pending bits with 0x20 alone, the bit that triggers the
        // one-time setup block.
        mDirtyFlags = 0x20L;
    }
    // All four children are invalidated, so each rebinds in the same pass as this binding.
    headerItm.invalidateAll();
    btnStart.invalidateAll();
    btnOpenManual.invalidateAll();
    btnLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if any local bit is set or if any of the four children reports its own
    // pending bindings.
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
    if (btnOpenManual.hasPendingBindings()) {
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
    // Only this variable id is accepted. Any other id returns false without changing state.
    if (32 == variableId) {
      setViewModel((com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is set, but executeBindings tests only 0x20, so swapping the model updates no
        // view. Clicks pick up the new model because they read mViewModel when they fire.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Every included binding gets the same lifecycle owner as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    headerItm.setLifecycleOwner(lifecycleOwner);
    btnStart.setLifecycleOwner(lifecycleOwner);
    btnOpenManual.setLifecycleOwner(lifecycleOwner);
    btnLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the bit order: 0 is btnOpenManual (0x1), 1 is headerItm (0x2), 2 is
    // btnStart (0x4) and 3 is btnLayout (0x8).
    switch (localFieldId) {
      case 0 :
        return onChangeBtnOpenManual((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
      case 1 :
        return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
      case 2 :
        return onChangeBtnStart((com.velnelin.air2san.databinding.ButtonDisabledBinding) object, fieldId);
      case 3 :
        return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBtnOpenManual(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnOpenManual, int fieldId) {
    // Only field id 0, a whole-object change, sets this child's bit. Other property ids return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBtnStart(com.velnelin.air2san.databinding.ButtonDisabledBinding BtnStart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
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
      // Flags are read and zeroed under the lock, so bits set by a concurrent change survive into
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel viewModel = mViewModel;

    // After invalidateAll the flags are 0x20, so the block runs. A header change alone gives 0x2,
    // and 0x2 & 0x20 is 0, so only the child bindings below run.
    if ((dirtyFlags & 0x20L) != 0) {

      this.btnLayout.setShowLoadingProgress(false);
      this.btnLayout.setButtonClickListener(mCallback84);
      this.btnLayout.setButtonText(getRoot().getResources().getString(R.string.button_filter_replaced));
      // Icons are loaded through AppCompatResources with the root's context, and the strings come
      // from the root's resources.
      this.btnLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
      this.btnOpenManual.setButtonClickListener(mCallback83);
      this.btnOpenManual.setButtonText(getRoot().getResources().getString(R.string.maintenance_filter_kit_installation_action_button1));
      this.btnOpenManual.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.help_icon));
      // btnStart is given the cancel label and listener 2, which leads to abortReplacement just
      // like the back button.
      this.btnStart.setButtonClickListener(mCallback82);
      this.btnStart.setButtonText(getRoot().getResources().getString(R.string.cancel));
      this.headerItm.setTitleText(getRoot().getResources().getString(R.string.button_maintenance_filter_kit_installation));
      this.headerItm.setShowBackButton(true);
      this.headerItm.setBackButtonAction(mCallback81);
    }
    // Children execute after their setters in a fixed order: header, btnStart, btnOpenManual,
    // btnLayout.
    executeBindingsOn(headerItm);
    executeBindingsOn(btnStart);
    executeBindingsOn(btnOpenManual);
    executeBindingsOn(btnLayout);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null model at click time makes the click a no-op. The same guard is repeated in every
        // branch.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.openManual();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // Source id 4, the btnLayout button, is the only path that calls acceptReplacement.
          viewModel.acceptReplacement();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // Source id 1 is the header's back button, which cancels rather than navigating.
          viewModel.abortReplacement();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // Source id 2, from btnStart, calls the same abortReplacement as the back button.
          viewModel.abortReplacement();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): btnOpenManual
      flag 1 (0x2L): headerItm
      flag 2 (0x4L): btnStart
      flag 3 (0x8L): btnLayout
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
