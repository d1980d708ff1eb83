/*
 * Declares the binding for the fragment_target_type_selection layout: fields for a header and two
 * target-item child bindings, a description TextView, and the bindable view model. Its static
 * factories inflate or attach to that layout through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed. A concrete subclass supplies setViewModel, which is what
 * assigns mViewModel.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.newProcedure.targetType.presentation.TargetTypeSelectionViewModel;

public abstract class FragmentTargetTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final TargetItemBinding roomTarget;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TargetItemBinding vehicleTarget;

  /**
   * Assigned only through a subclass's setViewModel, so getViewModel returns null until one is
   * set.
   */
  @Bindable
  protected TargetTypeSelectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The child bindings and
   * views arrive already resolved from the inflated layout.
   */
  protected FragmentTargetTypeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHeaderItemBinding headerItm, TargetItemBinding roomTarget, TextView tvDescription,
      TargetItemBinding vehicleTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItm = headerItm;
    this.roomTarget = roomTarget;
    this.tvDescription = tvDescription;
    this.vehicleTarget = vehicleTarget;
  }

  public abstract void setViewModel(@Nullable TargetTypeSelectionViewModel viewModel);

  @Nullable
  public TargetTypeSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTargetTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding class associated with it. The
    // result's type therefore follows from the layout id.
    return ViewDataBinding.<FragmentTargetTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_target_type_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTargetTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentTargetTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_target_type_selection, null, false, component);
  }

  public static FragmentTargetTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTargetTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (FragmentTargetTypeSelectionBinding)bind(component, view, R.layout.fragment_target_type_selection);
  }
}
