/*
 * Base binding type for the content_preconditions layout. It holds the bindings of the included
 * inverted-button and header layouts, a RecyclerView for steps and a
 * SanificationPreconditionViewModel variable whose setter a subclass implements. The static
 * inflate and bind overloads hand the layout id to ViewDataBinding; those without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation.SanificationPreconditionViewModel;

public abstract class ContentPreconditionsBinding extends ViewDataBinding {
  /**
   * Nested binding of the included inverted-button layout.
   */
  @NonNull
  public final ButtonInvertedBinding btnLayout;

  /**
   * Nested binding of the included header layout.
   */
  @NonNull
  public final ViewHeaderItemBinding headerItm;

  /**
   * List view for the step rows.
   */
  @NonNull
  public final RecyclerView stepRecycler;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected SanificationPreconditionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks.
   */
  protected ContentPreconditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonInvertedBinding btnLayout, ViewHeaderItemBinding headerItm, RecyclerView stepRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.headerItm = headerItm;
    this.stepRecycler = stepRecycler;
  }

  public abstract void setViewModel(@Nullable SanificationPreconditionViewModel viewModel);

  @Nullable
  public SanificationPreconditionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ContentPreconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPreconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPreconditionsBinding>inflateInternal(inflater, R.layout.content_preconditions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ContentPreconditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPreconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPreconditionsBinding>inflateInternal(inflater, R.layout.content_preconditions, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated content_preconditions layout.
   */
  @NonNull
  public static ContentPreconditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component falls through to ViewDataBinding.bind with the layout id.
   */
  @NonNull
  @Deprecated
  public static ContentPreconditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentPreconditionsBinding)bind(component, view, R.layout.content_preconditions);
  }
}
