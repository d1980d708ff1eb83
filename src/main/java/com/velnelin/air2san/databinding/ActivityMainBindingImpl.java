/*
 * Concrete binding for activity_main. The public constructor maps the layout into a three-slot
 * array: slots 1 and 2 go to the parent as the fragment container and the bottom navigator, and
 * slot 0 is kept as the root ConstraintLayout. The viewModel variable is only stored.
 * executeBindings writes nothing to any view and just clears the dirty flags that invalidateAll
 * sets.
 */
package com.velnelin.air2san.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots for mapBindings. Slot 0 is the root, which is found without an
    // id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_fragment_container, 1);
    sViewsWithIds.put(R.id.mainbottomnavigator, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 must match the number of slots read below: 0 for the root, 1 and 2 for the
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[1]
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag in use, so hasPendingBindings reports true until executeBindings
        // clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32 is the binding id of the "viewModel" variable
    if (32 == variableId) {
      // The view model reaches this binding here when it is set through the generic variable id.
      setViewModel((com.velnelin.air2san.app.main.presentation.MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velnelin.air2san.app.main.presentation.MainActivityViewModel ViewModel) {
    // Raises no dirty flag and requests no rebind, because executeBindings reads no variable.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view expressions exist, so clearing the flags is the whole pass.
        mDirtyFlags = 0;
    }
  }
}
