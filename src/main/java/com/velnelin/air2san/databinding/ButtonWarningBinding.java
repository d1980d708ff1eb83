/*
 * Declares the views and four bindable values of the button_warning layout and leaves the setters
 * abstract; ButtonWarningBindingImpl supplies them and turns the values into view updates. Every
 * inflate and bind overload ends in ViewDataBinding, either inflateInternal or bind, with
 * R.layout.button_warning, and casts the result to this type. The getters return the stored fields
 * as they are, holding whatever the last setter stored.
 */
package com.velnelin.air2san.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public abstract class ButtonWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ProgressBar progressUpdate;

  @NonNull
  public final TextView unlockDeviceText;

  /**
   * These protected fields are written by the subclass setters and read both by the getters below
   * and by the subclass when it rebinds the views.
   */
  @Bindable
  protected Drawable mIconDrawable;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected View.OnClickListener mButtonClickListener;

  @Bindable
  protected boolean mShowLoadingProgress;

  /**
   * Stores the four view references that a subclass passes in after mapping the layout;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ButtonWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, AppCompatImageView imageView2, ProgressBar progressUpdate,
      TextView unlockDeviceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.progressUpdate = progressUpdate;
    this.unlockDeviceText = unlockDeviceText;
  }

  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setButtonClickListener(@Nullable View.OnClickListener buttonClickListener);

  @Nullable
  public View.OnClickListener getButtonClickListener() {
    return mButtonClickListener;
  }

  public abstract void setShowLoadingProgress(boolean showLoadingProgress);

  /**
   * Returns false until a setter stores true, because a boolean field starts as false.
   */
  public boolean getShowLoadingProgress() {
    return mShowLoadingProgress;
  }

  /**
   * Uses the default binding component; the new views are attached to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ButtonWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ButtonWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_warning, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ButtonWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ButtonWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_warning, null, false, component);
  }

  /**
   * Wraps an already inflated button_warning view instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ButtonWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonWarningBinding)bind(component, view, R.layout.button_warning);
  }
}
