/*
 * Base binding type for content_permission_location. It holds the bindings of the included button
 * and header layouts, the permission image and a text view. It also holds three bindable
 * variables: button text, title and a PermissionViewModel, whose setters a subclass implements.
 * The static inflate and bind overloads hand the layout id to ViewDataBinding; those without a
 * component argument pass DataBindingUtil's default component.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.ootb.permission.presentation.PermissionViewModel;

public abstract class ContentPermissionLocationBinding extends ViewDataBinding {
  /**
   * Nested binding of the included button layout; the subclass pushes text, icon and click
   * listener into it.
   */
  @NonNull
  public final ButtonDefaultBinding btnLayout;

  /**
   * Nested binding of the included header layout; the subclass pushes the title and back action
   * into it.
   */
  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final ImageView permissionImage;

  @NonNull
  public final TextView textView10;

  /**
   * Plain string forwarded to the nested button, not observed.
   */
  @Bindable
  protected String mButtonText;

  /**
   * Plain string forwarded to the header's title.
   */
  @Bindable
  protected String mTitle;

  /**
   * Read by the subclass only when a click occurs.
   */
  @Bindable
  protected PermissionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks, here the two nested
   * bindings.
   */
  protected ContentPermissionLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonDefaultBinding btnLayout, ViewHeaderItemBinding headerItm,
      ImageView permissionImage, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.headerItm = headerItm;
    this.permissionImage = permissionImage;
    this.textView10 = textView10;
  }

  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ContentPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPermissionLocationBinding>inflateInternal(inflater, R.layout.content_permission_location, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ContentPermissionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPermissionLocationBinding>inflateInternal(inflater, R.layout.content_permission_location, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated content_permission_location layout.
   */
  @NonNull
  public static ContentPermissionLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPermissionLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentPermissionLocationBinding)bind(component, view, R.layout.content_permission_location);
  }
}
