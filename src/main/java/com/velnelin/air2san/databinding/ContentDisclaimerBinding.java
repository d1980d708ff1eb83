/*
 * Typed holder for the content_disclaimer layout. Besides plain views, it holds three bindings of
 * included layouts (header, accept button and scroll-down button), the WebView, the
 * SanitizerNestedScroll and the current DisclaimerViewModel. Every static inflate and bind method
 * uses content_disclaimer, and the subclass implements setViewModel.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.newProcedure.disclaimer.presentation.DisclaimerViewModel;
import com.velnelin.air2san.core.presentation.views.SanitizerNestedScroll;

public abstract class ContentDisclaimerBinding extends ViewDataBinding {
  /**
   * Included layouts are held as their own binding objects rather than as views; their root views
   * are reached through getRoot().
   */
  @NonNull
  public final ButtonDisabledBinding btnScrolldown;

  @NonNull
  public final ConstraintLayout buttonArea;

  @NonNull
  public final ButtonDefaultBinding defaultBtn;

  @NonNull
  public final WebView disclaimerView;

  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final SanitizerNestedScroll nestedScroll;

  @Bindable
  protected DisclaimerViewModel mViewModel;

  /**
   * Views and included bindings arrive already located by the subclass; the local field count
   * tells the base class how many observed objects the subclass will register.
   */
  protected ContentDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDisabledBinding btnScrolldown, ConstraintLayout buttonArea,
      ButtonDefaultBinding defaultBtn, WebView disclaimerView, ViewHeaderItemBinding headerItm,
      SanitizerNestedScroll nestedScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrolldown = btnScrolldown;
    this.buttonArea = buttonArea;
    this.defaultBtn = defaultBtn;
    this.disclaimerView = disclaimerView;
    this.headerItm = headerItm;
    this.nestedScroll = nestedScroll;
  }

  public abstract void setViewModel(@Nullable DisclaimerViewModel viewModel);

  @Nullable
  public DisclaimerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentDisclaimerBinding>inflateInternal(inflater, R.layout.content_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDisclaimerBinding>inflateInternal(inflater, R.layout.content_disclaimer, null, false, component);
  }

  public static ContentDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a content_disclaimer layout.
    return (ContentDisclaimerBinding)bind(component, view, R.layout.content_disclaimer);
  }
}
