/*
 * Abstract binding for the content_new_report layout: it holds the FragmentContainerView
 * navReportFragment and a ReportGenerationViewModel slot, and leaves setViewModel to the concrete
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in the library's bind, so every entry point produces this binding
 * type. The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.report.presentation.ReportGenerationViewModel;

public abstract class ContentNewReportBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navReportFragment;

  /**
   * Marked bindable so the view model can be supplied as a layout variable; getViewModel reads it
   * back.
   */
  @Bindable
  protected ReportGenerationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ContentNewReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navReportFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navReportFragment = navReportFragment;
  }

  public abstract void setViewModel(@Nullable ReportGenerationViewModel viewModel);

  @Nullable
  public ReportGenerationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentNewReportBinding>inflateInternal(inflater, R.layout.content_new_report, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the new view is returned unattached.
    return ViewDataBinding.<ContentNewReportBinding>inflateInternal(inflater, R.layout.content_new_report, null, false, component);
  }

  public static ContentNewReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNewReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from content_new_report.
    return (ContentNewReportBinding)bind(component, view, R.layout.content_new_report);
  }
}
