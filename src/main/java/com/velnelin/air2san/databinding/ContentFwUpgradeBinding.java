/*
 * Holds the views of content_fw_upgrade, which include two progress bars, two images, four text
 * views, a guideline and a ConstraintLayout field. It also holds a nullable
 * FirmwareUpgradeViewModel. Static inflate overloads create the layout, and bind overloads wrap a
 * view already inflated from it. The overloads without a component look up DataBindingUtil's
 * default component and forward to those that take one, which pass the layout id to
 * ViewDataBinding. setViewModel is left to a subclass, and getViewModel returns what that subclass
 * stored.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.ootb.fwupgrade.presentation.FirmwareUpgradeViewModel;

public abstract class ContentFwUpgradeBinding extends ViewDataBinding {

  /**
   * This is one of two ProgressBar fields; the other is progressUpdate. Each is a separate view
   * that callers must address by its own field.
   */
  @NonNull
  public final ProgressBar activeProgress;

  @NonNull
  public final ImageView btnImg;

  /**
   * This field is typed as a ConstraintLayout rather than a button widget, so callers treat it as
   * a view group.
   */
  @NonNull
  public final ConstraintLayout btnStartUpgrade;

  @NonNull
  public final TextView fwBtnText;

  /**
   * A Guideline only serves as a positioning anchor for ConstraintLayout constraints and draws
   * nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView tvDoItLater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateDescription;

  @NonNull
  public final TextView tvUpdateDescription2;

  @Bindable
  protected FirmwareUpgradeViewModel mViewModel;

  /**
   * The constructor copies eleven view references into final fields and passes the component, root
   * and observed-field count to the base class.
   */
  protected ContentFwUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activeProgress, ImageView btnImg, ConstraintLayout btnStartUpgrade,
      TextView fwBtnText, Guideline guideline, ImageView imageView17,
      ProgressBar progressUpdate, TextView tvDoItLater, TextView tvTitle,
      TextView tvUpdateDescription, TextView tvUpdateDescription2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeProgress = activeProgress;
    this.btnImg = btnImg;
    this.btnStartUpgrade = btnStartUpgrade;
    this.fwBtnText = fwBtnText;
    this.guideline = guideline;
    this.imageView17 = imageView17;
    this.progressUpdate = progressUpdate;
    this.tvDoItLater = tvDoItLater;
    this.tvTitle = tvTitle;
    this.tvUpdateDescription = tvUpdateDescription;
    this.tvUpdateDescription2 = tvUpdateDescription2;
  }

  public abstract void setViewModel(@Nullable FirmwareUpgradeViewModel viewModel);

  @Nullable
  public FirmwareUpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentFwUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters, and the caller gets a
    // detached root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFwUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentFwUpgradeBinding>inflateInternal(inflater, R.layout.content_fw_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFwUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFwUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root view that has no parent and no container layout
    // parameters.
    return ViewDataBinding.<ContentFwUpgradeBinding>inflateInternal(inflater, R.layout.content_fw_upgrade, null, false, component);
  }

  public static ContentFwUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFwUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing content_fw_upgrade view instead of inflating one, and casts the base bind
    // result to this type.
    return (ContentFwUpgradeBinding)bind(component, view, R.layout.content_fw_upgrade);
  }
}
