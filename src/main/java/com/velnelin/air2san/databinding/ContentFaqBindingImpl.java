/*
 * Connects the FAQ screen's views to a FAQViewModel and routes its two clicks to that model.
 * Construction maps the layout's views into an array by index, passes them to the parent
 * constructor, creates two click listeners keyed by source ids 1 and 2, and calls invalidateAll.
 * Because of that call, the first executeBindings pushes the back action, back-button visibility,
 * title string and manual listener. mDirtyFlags is the shared state: setters and field-change
 * callbacks OR bits into it under the instance lock, and executeBindings takes and clears it
 * before acting. Clicks return through _internalCallbackOnClick, which reads the model current at
 * click time.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public class ContentFaqBindingImpl extends ContentFaqBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Nine slots hold the root at 0, tvUserManual at 1, the included header at 2 and the six
    // id-bearing views at 3 through 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"view_header_item"},
        new int[] {2},
        new int[] {R.layout.view_header_item});
    // Each view id maps to an array slot, so the constructor can pick out every view by a fixed
    // index.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.faqScrollView, 3);
    sViewsWithIds.put(R.id.tvFaqDescription, 4);
    sViewsWithIds.put(R.id.tvFaqFanQuestion, 5);
    sViewsWithIds.put(R.id.tvFaqFanAnswer, 6);
    sViewsWithIds.put(R.id.tvFaqUserManualQuestion, 7);
    sViewsWithIds.put(R.id.tvFaqUserManualAnswer, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback69;
  @Nullable
  private final android.view.View.OnClickListener mCallback68;

  public ContentFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the nine-element array using the static tables.
    // The private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ContentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of locally observed fields, matching the single onFieldChange case for
    // the header. Slot 1 holds tvUserManual, which has no entry in sViewsWithIds.
    super(bindingComponent, root, 1
      , (android.widget.ScrollView) bindings[3]
      , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[1]
      );
    // Registers the header as a child binding, so its changes come back through onFieldChange as
    // local field 0.
    setContainedBinding(this.headerItm);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvUserManual.setTag(null);
    setRootTag(root);
    // listeners
    mCallback69 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
    mCallback68 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so it leaves only bit 0x4 set, the bit that makes
        // executeBindings run the setup block.
        mDirtyFlags = 0x4L;
    }
    // The header is invalidated too, so its own bindings rerun in the same pass.
    headerItm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if any bit here is set or if the header binding reports pending bindings
        // of its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerItm.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, which tells the caller this binding has no such
    // variable.
    if (32 == variableId) {
      setViewModel((com.velnelin.air2san.app.help.presentation.FAQViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velnelin.air2san.app.help.presentation.FAQViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 is set, but executeBindings tests only 0x4, so a new model changes no view.
        // Clicks still reach it because they read mViewModel directly.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so its bindings follow the same lifecycle as this one.
    headerItm.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding HeaderItm, int fieldId) {
    // Only field id 0, a whole-object change, marks the header dirty. Any other property id
    // returns false and leaves the flags as they are.
    if (fieldId == 0) {
      synchronized(this) {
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
      // Flags are copied and cleared inside the lock, so a change that arrives during binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velnelin.air2san.app.help.presentation.FAQViewModel viewModel = mViewModel;

    // After invalidateAll the flags are 0x4, and 0x4 & 0x4 is nonzero, so the block runs. After
    // setViewModel alone they are 0x2, and 0x2 & 0x4 is 0, so the block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {

      this.headerItm.setBackButtonAction(mCallback68);
      this.headerItm.setShowBackButton(true);
      this.headerItm.setTitleText(getRoot().getResources().getString(R.string.faq_title));
      this.tvUserManual.setOnClickListener(mCallback69);
    }
    // The header's pending bindings run after its setters, so the title and back-button state
    // reach its views in this same pass.
    executeBindingsOn(headerItm);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.help.presentation.FAQViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read when the click happens, and a null model turns the click into a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.openManual();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.help.presentation.FAQViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The back-button branch applies the same null guard before calling onBackPressed.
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
  /* flag mapping
      flag 0 (0x1L): headerItm
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
