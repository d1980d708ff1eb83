/*
 * Holds the views of the content_ambient_dimension_custom layout together with one bindable
 * CustomAmbientDimensionViewModel, whose setter a subclass must supply. Two members, btnStart and
 * headerItm, are themselves bindings for included layouts, so their views are reached through
 * those bindings rather than directly. Creation runs through the same inflate and bind overloads
 * as the other bindings, each ending in ViewDataBinding with this layout's resource id and casting
 * the result to this type.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation.CustomAmbientDimensionViewModel;

public abstract class ContentAmbientDimensionCustomBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, typed as ButtonDefaultBinding, rather than a plain view.
   */
  @NonNull
  public final ButtonDefaultBinding btnStart;

  @NonNull
  public final NumberPicker dimensionPicker;

  /**
   * Binding of another included layout, typed as ViewHeaderItemBinding.
   */
  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView roomDisclaimerTv;

  @NonNull
  public final TextView tvDescription;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected CustomAmbientDimensionViewModel mViewModel;

  /**
   * Keeps the included bindings and the views that a subclass passes in after mapping the layout.
   */
  protected ContentAmbientDimensionCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonDefaultBinding btnStart, NumberPicker dimensionPicker,
      ViewHeaderItemBinding headerItm, ImageView preview, TextView roomDisclaimerTv,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.dimensionPicker = dimensionPicker;
    this.headerItm = headerItm;
    this.preview = preview;
    this.roomDisclaimerTv = roomDisclaimerTv;
    this.tvDescription = tvDescription;
  }

  public abstract void setViewModel(@Nullable CustomAmbientDimensionViewModel viewModel);

  @Nullable
  public CustomAmbientDimensionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; the new views are attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ContentAmbientDimensionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAmbientDimensionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentAmbientDimensionCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_ambient_dimension_custom, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ContentAmbientDimensionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAmbientDimensionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentAmbientDimensionCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_ambient_dimension_custom, null, false, component);
  }

  /**
   * Binds an existing view from this layout rather than inflating a new one.
   */
  @NonNull
  public static ContentAmbientDimensionCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAmbientDimensionCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentAmbientDimensionCustomBinding)bind(component, view, R.layout.content_ambient_dimension_custom);
  }
}
