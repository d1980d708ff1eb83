/*
 * Defines the typed handle for the content_welcome_ootb layout: an included button binding, a
 * constraint layout, an image, three text views and one bindable view model. Instances come from
 * the static inflate and bind methods, which go through the data binding library with the default
 * component or a given one. Setting the view model is left to an implementing subclass.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.ootb.welcome.presentation.WelcomeOOTBViewModel;

public abstract class ContentWelcomeOotbBinding extends ViewDataBinding {
  /**
   * Binding of the included button layout, exposed as a child binding rather than as a view.
   */
  @NonNull
  public final ButtonDefaultBinding btnLayout;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvServiceMode;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Stays null until setViewModel runs on the implementing class; getViewModel returns this field
   * as it is.
   */
  @Bindable
  protected WelcomeOOTBViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout and are final, so they cannot be
   * swapped after construction.
   */
  protected ContentWelcomeOotbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDefaultBinding btnLayout, ConstraintLayout constraintLayout12, ImageView imageView11,
      TextView textView28, TextView tvServiceMode, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.constraintLayout12 = constraintLayout12;
    this.imageView11 = imageView11;
    this.textView28 = textView28;
    this.tvServiceMode = tvServiceMode;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Abstract so the subclass can store the model and schedule a rebind in one call.
   */
  public abstract void setViewModel(@Nullable WelcomeOOTBViewModel viewModel);

  @Nullable
  public WelcomeOOTBViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentWelcomeOotbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_welcome_ootb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentWelcomeOotbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. A non-null parent with attachToRoot false is
    // still used for the root's layout params.
    return ViewDataBinding.<ContentWelcomeOotbBinding>inflateInternal(inflater, R.layout.content_welcome_ootb, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWelcomeOotbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_welcome_ootb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentWelcomeOotbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentWelcomeOotbBinding>inflateInternal(inflater, R.layout.content_welcome_ootb, null, false, component);
  }

  public static ContentWelcomeOotbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentWelcomeOotbBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from content_welcome_ootb, since the result is cast to this binding
    // type.
    return (ContentWelcomeOotbBinding)bind(component, view, R.layout.content_welcome_ootb);
  }
}
