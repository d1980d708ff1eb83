/*
 * Declares the typed view fields and bindable values for the interrupted-run sheet layout, plus
 * static factories that inflate or bind that layout. The constructor only stores the views it is
 * handed. The concrete subclass supplies the setters, which mark dirty bits and request rebinds,
 * while the getters here just return the stored fields.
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
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation.SanificationInterruptedBottomSheetViewModel;

public abstract class ContentSheetSanificationInterruptedBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.velnelin.air2san.databinding.ButtonDefaultBinding btnExit;
  @NonNull
  public final com.velnelin.air2san.databinding.ViewHeaderItemBinding headerItm;
  @NonNull
  public final ImageView imageView9;
  @NonNull
  public final ConstraintLayout statusIcon;
  @NonNull
  public final TextView tvDescription;
  /**
   * A View visibility code applied to btnExit's root. It stays 0, which is View.VISIBLE, until
   * setButtonVisibility is called.
   */
  @Bindable
  protected int mButtonVisibility;
  @Bindable
  protected SanificationInterruptedBottomSheetViewModel mViewModel;

  protected ContentSheetSanificationInterruptedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonDefaultBinding btnExit, ViewHeaderItemBinding headerItm,
      ImageView imageView9, ConstraintLayout statusIcon, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.headerItm = headerItm;
    this.imageView9 = imageView9;
    this.statusIcon = statusIcon;
    this.tvDescription = tvDescription;
  }

  public abstract void setButtonVisibility(int buttonVisibility);

  public int getButtonVisibility() {
    return mButtonVisibility;
  }

  public abstract void setViewModel(@Nullable SanificationInterruptedBottomSheetViewModel viewModel);

  @Nullable
  public SanificationInterruptedBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentSheetSanificationInterruptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and end in
    // inflateInternal with the content_sheet_sanification_interrupted layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSheetSanificationInterruptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ContentSheetSanificationInterruptedBinding>inflateInternal(inflater, R.layout.content_sheet_sanification_interrupted, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSheetSanificationInterruptedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSheetSanificationInterruptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ContentSheetSanificationInterruptedBinding>inflateInternal(inflater, R.layout.content_sheet_sanification_interrupted, null, false, component);
  }

  @NonNull
  public static ContentSheetSanificationInterruptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSheetSanificationInterruptedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view using the content_sheet_sanification_interrupted layout id and casts
    // the generic result to this type.
    return (ContentSheetSanificationInterruptedBinding)bind(component, view, R.layout.content_sheet_sanification_interrupted);
  }
}
