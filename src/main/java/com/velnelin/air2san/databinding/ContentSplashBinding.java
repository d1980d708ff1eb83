/*
 * Binding type for the content_splash layout, which has no view fields or variables. It only hands
 * its arguments to the superclass and offers static factories. Each overload without a component
 * uses DataBindingUtil's default component and ends in inflateInternal or the generic bind with
 * the content_splash layout id.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public abstract class ContentSplashBinding extends androidx.databinding.ViewDataBinding {

protected ContentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
  super(_bindingComponent, _root, _localFieldCount);
}

  @NonNull
  public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentSplashBinding>inflateInternal(inflater, R.layout.content_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ContentSplashBinding>inflateInternal(inflater, R.layout.content_splash, null, false, component);
  }

  public static ContentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view using the content_splash layout id and casts the generic result to this type.
    return (ContentSplashBinding)bind(component, view, R.layout.content_splash);
  }
}
