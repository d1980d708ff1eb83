/*
 * Abstract binding for the content_new_procedure layout: it holds the FragmentContainerView
 * navHostFragment and a NewVehicleViewModel slot, and leaves setViewModel to the concrete
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in the library's bind, so every entry point produces this binding
 * type. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.newProcedure.presentation.NewVehicleViewModel;

public abstract class ContentNewProcedureBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Marked bindable so the view model can be supplied as a layout variable; getViewModel reads it
   * back.
   */
  @Bindable
  protected NewVehicleViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ContentNewProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  public abstract void setViewModel(@Nullable NewVehicleViewModel viewModel);

  @Nullable
  public NewVehicleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentNewProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNewProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentNewProcedureBinding>inflateInternal(inflater, R.layout.content_new_procedure, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNewProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNewProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the new view is returned unattached.
    return ViewDataBinding.<ContentNewProcedureBinding>inflateInternal(inflater, R.layout.content_new_procedure, null, false, component);
  }

  public static ContentNewProcedureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNewProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from content_new_procedure.
    return (ContentNewProcedureBinding)bind(component, view, R.layout.content_new_procedure);
  }
}
