/*
 * Declares the typed binding for the content_license layout: two checkbox rows, a license WebView
 * inside a SanitizerNestedScroll, a button area and a header. Three of its fields are bindings of
 * included layouts rather than plain views, so the views inside those layouts are reached through
 * these objects. A subclass implements setViewModel for the bindable LicenseActivationViewModel.
 * The static inflate and bind methods build or attach the binding and fall back to the default
 * binding component when none is given.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.ootb.license.presentation.LicenseActivationViewModel;
import com.velnelin.air2san.core.presentation.views.SanitizerNestedScroll;

public abstract class ContentLicenseBinding extends ViewDataBinding {
  /**
   * Binding of an included button layout; its inner views are reached through this object, not
   * directly.
   */
  @NonNull
  public final ButtonDefaultBinding btnLayout;

  /**
   * Binding of an included disabled-button layout, kept separate from btnLayout.
   */
  @NonNull
  public final ButtonDisabledBinding btnScrolldown;

  @NonNull
  public final ConstraintLayout buttonArea;

  /**
   * Binding of the included header layout.
   */
  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final WebView licenseView;

  @NonNull
  public final SanitizerNestedScroll nestedScroll;

  @NonNull
  public final ConstraintLayout userLicenseFirst;

  @NonNull
  public final CheckBox userLicenseFirstCb;

  @NonNull
  public final ConstraintLayout userLicenseSecond;

  @NonNull
  public final CheckBox userLicenseSecondCb;

  @Bindable
  protected LicenseActivationViewModel mViewModel;

  /**
   * Every view and included binding must already be located; the constructor only stores each one
   * in its final field.
   */
  protected ContentLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDefaultBinding btnLayout, ButtonDisabledBinding btnScrolldown,
      ConstraintLayout buttonArea, ViewHeaderItemBinding headerItm, WebView licenseView,
      SanitizerNestedScroll nestedScroll, ConstraintLayout userLicenseFirst,
      CheckBox userLicenseFirstCb, ConstraintLayout userLicenseSecond,
      CheckBox userLicenseSecondCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnScrolldown = btnScrolldown;
    this.buttonArea = buttonArea;
    this.headerItm = headerItm;
    this.licenseView = licenseView;
    this.nestedScroll = nestedScroll;
    this.userLicenseFirst = userLicenseFirst;
    this.userLicenseFirstCb = userLicenseFirstCb;
    this.userLicenseSecond = userLicenseSecond;
    this.userLicenseSecondCb = userLicenseSecondCb;
  }

  public abstract void setViewModel(@Nullable LicenseActivationViewModel viewModel);

  @Nullable
  public LicenseActivationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentLicenseBinding>inflateInternal(inflater, R.layout.content_license, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<ContentLicenseBinding>inflateInternal(inflater, R.layout.content_license, null, false, component);
  }

  public static ContentLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view; the cast requires that view to be the root of this layout.
    return (ContentLicenseBinding)bind(component, view, R.layout.content_license);
  }
}
