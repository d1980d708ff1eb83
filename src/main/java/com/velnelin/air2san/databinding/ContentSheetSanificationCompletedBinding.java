/*
 * Holds the typed references for the content_sheet_sanification_completed layout: a nested button
 * and header binding, an image, a status container, two text views and a
 * SanificationCompletedBottomSheetViewModel slot. The static inflate overloads all end in
 * inflateInternal with that layout id. The bind overloads cast the result of the base bind, and
 * the forms without a component argument supply DataBindingUtil's default component.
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
import com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation.SanificationCompletedBottomSheetViewModel;

public abstract class ContentSheetSanificationCompletedBinding extends ViewDataBinding {
  /**
   * btnStart and headerItm are nested bindings, not views, so their own bound values are set
   * through those bindings.
   */
  @NonNull
  public final ButtonDefaultBinding btnStart;

  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout statusIcon;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvDescription;

  /**
   * Protected so that the implementing subclass can store the model in setViewModel, and public
   * reads go through getViewModel.
   */
  @Bindable
  protected SanificationCompletedBottomSheetViewModel mViewModel;

  protected ContentSheetSanificationCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonDefaultBinding btnStart, ViewHeaderItemBinding headerItm,
      ImageView imageView9, ConstraintLayout statusIcon, TextView textView17,
      TextView tvDescription) {
    // The base class uses _localFieldCount to size its table of observed fields. The view
    // references are stored only after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.headerItm = headerItm;
    this.imageView9 = imageView9;
    this.statusIcon = statusIcon;
    this.textView17 = textView17;
    this.tvDescription = tvDescription;
  }

  /**
   * Abstract because storing the model also has to mark the binding dirty, and that state belongs
   * to the implementing subclass.
   */
  public abstract void setViewModel(
      @Nullable SanificationCompletedBottomSheetViewModel viewModel);

  @Nullable
  public SanificationCompletedBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentSheetSanificationCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ContentSheetSanificationCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the view is added to root. Otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<ContentSheetSanificationCompletedBinding>inflateInternal(inflater, R.layout.content_sheet_sanification_completed, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSheetSanificationCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ContentSheetSanificationCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<ContentSheetSanificationCompletedBinding>inflateInternal(inflater, R.layout.content_sheet_sanification_completed, null, false, component);
  }

  @NonNull
  public static ContentSheetSanificationCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ContentSheetSanificationCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against this layout id, so a view from another layout fails
    // the cast.
    return (ContentSheetSanificationCompletedBinding)bind(component, view, R.layout.content_sheet_sanification_completed);
  }
}
