/*
 * Declares the binding type of target_item with two data variables, a description string and an
 * image drawable. The setters are abstract; the concrete binding implements them by storing each
 * value in the protected field that the matching getter returns, then scheduling the view update.
 * The static inflate and bind overloads without a component use DataBindingUtil's default one and
 * delegate to the deprecated overloads, which pass R.layout.target_item to ViewDataBinding.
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
 * Binding for target_item: a kind of space to sanify (vehicle or room) with its image. The including
 * layout sets the click listener on the root.
 */
public abstract class TargetItemBinding extends ViewDataBinding {
  /**
   * The setter stores the value here and marks it dirty; writing the field directly would leave
   * the TextView on the old text until a full refresh or a setter call.
   */
  @Bindable
  protected java.lang.String mTargetDescription;

  @Bindable
  protected android.graphics.drawable.Drawable mTargetImage;

  protected TargetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTargetDescription(@Nullable java.lang.String targetDescription);

  @Nullable
  public java.lang.String getTargetDescription() {
    return mTargetDescription;
  }

  /**
   * A null image is accepted and passed on to the ImageView on the next rebind.
   */
  public abstract void setTargetImage(@Nullable android.graphics.drawable.Drawable targetImage);

  @Nullable
  public android.graphics.drawable.Drawable getTargetImage() {
    return mTargetImage;
  }

  @NonNull
  public static TargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetItemBinding>inflateInternal(inflater, R.layout.target_item, root, attachToRoot, component);
  }

  @NonNull
  public static TargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TargetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TargetItemBinding>inflateInternal(inflater, R.layout.target_item, null, false, component);
  }

  public static TargetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TargetItemBinding)bind(component, view, R.layout.target_item);
  }
}
