/*
 * Exposes the views and the included header and button bindings of content_filter_replacement,
 * together with a nullable MaintenanceFilterReplacementViewModel. It also offers static inflate
 * and bind factories for that layout. The overloads without a component use DataBindingUtil's
 * default component and forward to those that take one, which pass the layout id to
 * ViewDataBinding. setViewModel is left to a subclass, and getViewModel returns whatever that
 * subclass stored.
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
import com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel;

public abstract class ContentFilterReplacementBinding extends ViewDataBinding {

  /**
   * btnLayout and btnOpenManual share the ButtonDefaultBinding type. btnStart is a
   * ButtonDisabledBinding, a different included layout with its own setters.
   */
  @NonNull
  public final ButtonDefaultBinding btnLayout;

  @NonNull
  public final ButtonDefaultBinding btnOpenManual;

  @NonNull
  public final ButtonDisabledBinding btnStart;

  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @Bindable
  protected MaintenanceFilterReplacementViewModel mViewModel;

  /**
   * Stores each child binding and view as given. The local field count is passed to the base class
   * for field observation.
   */
  protected ContentFilterReplacementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonDefaultBinding btnLayout, ButtonDefaultBinding btnOpenManual,
      ButtonDisabledBinding btnStart, ViewHeaderItemBinding headerItm, TextView textView26,
      TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnOpenManual = btnOpenManual;
    this.btnStart = btnStart;
    this.headerItm = headerItm;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  public abstract void setViewModel(
      @Nullable MaintenanceFilterReplacementViewModel viewModel);

  @Nullable
  public MaintenanceFilterReplacementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentFilterReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFilterReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentFilterReplacementBinding>inflateInternal(inflater, R.layout.content_filter_replacement, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFilterReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFilterReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ContentFilterReplacementBinding>inflateInternal(inflater, R.layout.content_filter_replacement, null, false, component);
  }

  public static ContentFilterReplacementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFilterReplacementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from content_filter_replacement, casting the base bind result
    // to this type.
    return (ContentFilterReplacementBinding)bind(component, view, R.layout.content_filter_replacement);
  }
}
