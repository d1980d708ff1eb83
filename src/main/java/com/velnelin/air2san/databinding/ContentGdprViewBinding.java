/*
 * Declares the typed binding for the content_gdpr_view layout. It exposes the page's progress bar
 * and WebView and holds a bindable GDPRActivityViewModel, while a subclass supplies setViewModel.
 * The static inflate and bind methods create or attach a binding through ViewDataBinding, using
 * the default binding component when none is given.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.gdprView.presentation.GDPRActivityViewModel;

public abstract class ContentGdprViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  @Bindable
  protected GDPRActivityViewModel mViewModel;

  /**
   * The subclass passes in views it has already located; _localFieldCount is the number of
   * observable fields it watches.
   */
  protected ContentGdprViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable GDPRActivityViewModel viewModel);

  @Nullable
  public GDPRActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentGdprViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGdprViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentGdprViewBinding>inflateInternal(inflater, R.layout.content_gdpr_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGdprViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGdprViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached and no parent's
    // layout params apply to it.
    return ViewDataBinding.<ContentGdprViewBinding>inflateInternal(inflater, R.layout.content_gdpr_view, null, false, component);
  }

  public static ContentGdprViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentGdprViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes that view came from
    // content_gdpr_view.
    return (ContentGdprViewBinding)bind(component, view, R.layout.content_gdpr_view);
  }
}
