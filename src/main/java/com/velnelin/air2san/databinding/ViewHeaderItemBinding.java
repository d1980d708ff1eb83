/*
 * Declares the typed view holder for the view_header_item layout. It holds references to two arrow
 * images, a guideline and the title text, plus three bindable values: title text, back-button
 * click listener and back-button visibility flag. The subclass supplies the setters. Instances
 * come from the static inflate or bind methods, which pass R.layout.view_header_item to
 * ViewDataBinding. Callers then set the values, and the getters return the last stored ones.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public abstract class ViewHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowInvisible;

  @NonNull
  public final ImageView arrowVisible;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setters. mShowBackButton is a boxed Boolean, so it may be null as well
   * as true or false.
   */
  @Bindable
  protected View.OnClickListener mBackButtonAction;

  @Bindable
  protected Boolean mShowBackButton;

  @Bindable
  protected String mTitleText;

  /**
   * The subclass passes these views from its bindings array in this order, so reordering the
   * parameters means reordering the casts there too.
   */
  protected ViewHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowInvisible, ImageView arrowVisible, Guideline guideline2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowInvisible = arrowInvisible;
    this.arrowVisible = arrowVisible;
    this.guideline2 = guideline2;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleText(String titleText);

  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setBackButtonAction(View.OnClickListener backButtonAction);

  public View.OnClickListener getBackButtonAction() {
    return mBackButtonAction;
  }

  public abstract void setShowBackButton(Boolean showBackButton);

  public Boolean getShowBackButton() {
    return mShowBackButton;
  }

  /**
   * Uses the default component; the overload below does the inflation with an explicit component.
   */
  @NonNull
  public static ViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderItemBinding>inflateInternal(inflater, R.layout.view_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderItemBinding>inflateInternal(inflater, R.layout.view_header_item, null, false, component);
  }

  /**
   * Wraps an existing view_header_item root. The cast assumes the library returns a binding for
   * this layout id.
   */
  public static ViewHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeaderItemBinding)bind(component, view, R.layout.view_header_item);
  }
}
