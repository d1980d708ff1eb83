/*
 * Concrete binding for air2san_disabled_item that drives the included inverted button through
 * three dirty flags: invalidateAll sets 0x4, setClicklistener sets 0x2, and a change reported by
 * the button binding sets 0x1. executeBindings takes and clears these flags under the lock. It
 * writes the fixed button text, icon and loading state only when 0x4 is set. It hands the click
 * listener to both the button and the item root when 0x2 or 0x4 is set. Last, it always runs the
 * button's own pending bindings.
 */
package com.velnelin.air2san.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velnelin.air2san.R;

public class Air2sanDisabledItemBindingImpl extends Air2sanDisabledItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots in all. The button_inverted layout is included in the container at slot 1, and
    // its binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
      new String[] {"button_inverted"},
      new int[] {2},
      new int[] {R.layout.button_inverted});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView7, 3);
    sViewsWithIds.put(R.id.constraintLayout9, 4);
    sViewsWithIds.put(R.id.textView5, 5);
    sViewsWithIds.put(R.id.tvDeviceName, 6);
    sViewsWithIds.put(R.id.tvInactiveBadge, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public Air2sanDisabledItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private Air2sanDisabledItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the btnUnlock child, which onFieldChange handles as local field 0.
    super(bindingComponent, root, 1
      , (com.velnelin.air2san.databinding.ButtonInvertedBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any partial flags with the full-rebind flag; 0x2 is not needed because the 0x4
        // pass also applies the listener.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the child as well, so a full rebind also refreshes the button's own bindings.
    btnUnlock.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Child work counts as pending here, because executeBindings runs the child's bindings through
    // executeBindingsOn.
    if (btnUnlock.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the binding id of the "clicklistener" variable
    if (5 == variableId) {
      setClicklistener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClicklistener(@Nullable android.view.View.OnClickListener Clicklistener) {
    this.mClicklistener = Clicklistener;
    synchronized(this) {
        // OR keeps flags that are already pending, such as 0x4 before the first bind, so neither
        // pass is lost.
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding under id 5, the same id setVariable accepts for the
    // listener.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child needs the same owner so any LiveData in the button layout observes the same
    // lifecycle.
    btnUnlock.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBtnUnlock((com.velnelin.air2san.databinding.ButtonInvertedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBtnUnlock(ButtonInvertedBinding BtnUnlock, int fieldId) {
    // Only field id 0 from the button marks it dirty. Other ids return false and schedule nothing.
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
    // Flags are copied and reset inside the lock, so a setter running during this pass sets fresh
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clicklistener = mClicklistener;

    // Worked cases: the first pass has 0x4, which gives 0x4 here, so the static values and the
    // listener are both applied. A later setClicklistener alone gives 0x2, which reapplies the
    // listener and skips the text and icon. A button-only change, 0x1, gives 0 and skips both.
    long dirtyFlagsAndVariable = dirtyFlags & 0x6L;
    if ((dirtyFlags & 0x4L) != 0) {
      btnUnlock.setShowLoadingProgress(false);
      // Text and icon come from resources through the root's context, so they follow the current
      // configuration when rebound.
      btnUnlock.setButtonText(getRoot().getResources().getString(R.string.button_detail));
      btnUnlock.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.arrow_forward));
    }
    if (dirtyFlagsAndVariable != 0) {
      btnUnlock.setButtonClickListener(clicklistener);
      // The whole item shares the listener with the button, so a tap anywhere on the item reaches
      // the same handler.
      this.mboundView0.setOnClickListener(clicklistener);
    }
    // Runs after the button's variables are set, so the child applies them in this same pass.
    executeBindingsOn(btnUnlock);
  }
  /* flag mapping
      flag 0 (0x1L): btnUnlock
      flag 1 (0x2L): clicklistener
      flag 2 (0x4L): null
    flag mapping end*/
}
