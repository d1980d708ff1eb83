/*
 * Declares the public face of the parameter detail row binding: two bindable fields, an icon
 * drawable and a value string, which a generated subclass fills and pushes into the views. The
 * static inflate and bind methods create or attach that subclass for
 * R.layout.parameter_detail_item. The overloads without a component pass DataBindingUtil's default
 * component.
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

import com.velnelin.air2san.R;

/**
 * Binding for parameter_detail_item: a measured value (temperature, humidity) with its icon.
 */
public abstract class ParameterDetailItemBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can write it in its setter; the getter returns whatever
   * was last set, and null until then.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mParameterIcon;

  @Bindable
  protected java.lang.String mParameterValue;

  /**
   * The field count is handed to ViewDataBinding, which sizes its tracking of observable fields
   * from it.
   */
  protected ParameterDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setParameterIcon(@Nullable android.graphics.drawable.Drawable parameterIcon);

  @Nullable
  public android.graphics.drawable.Drawable getParameterIcon() {
    return mParameterIcon;
  }

  public abstract void setParameterValue(@Nullable java.lang.String parameterValue);

  @Nullable
  public java.lang.String getParameterValue() {
    return mParameterValue;
  }

  @NonNull
  public static ParameterDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload; attachToRoot decides whether the new view is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParameterDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParameterDetailItemBinding>inflateInternal(inflater, R.layout.parameter_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParameterDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParameterDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view takes no layout params from a container and is not attached, so the
    // caller adds it.
    return ViewDataBinding.<ParameterDetailItemBinding>inflateInternal(inflater, R.layout.parameter_detail_item, null, false, component);
  }

  public static ParameterDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParameterDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ParameterDetailItemBinding)bind(component, view, R.layout.parameter_detail_item);
  }
}
