/*
 * Gives typed handles to the working row's views, holds the included detail button as its own
 * binding and keeps a listener slot. It also provides inflate and bind helpers for
 * air2san_working_item. Overloads without a component forward with DataBindingUtil's default
 * component, and those with one call the library with this layout's id. setClicklistener is
 * abstract, so only a subclass decides how the listener reaches the views.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.velnelin.air2san.core.animation.ParticleView;
import com.velnelin.air2san.core.presentation.views.BaselineTextView;
import com.velnelin.air2san.databinding.ButtonDefaultBinding;

import com.velnelin.air2san.R;

/**
 * Binding for air2san_working_item: a sanitizer at work, with its current phase, the remaining time or a
 * spinner, a particle background and an included detail button.
 */
public abstract class Air2sanWorkingItemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonDefaultBinding btnStart;

  @NonNull
  public final ParticleView particleBackground;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final SpinKitView spinner;

  @NonNull
  public final ConstraintLayout timeRemainingLayout;

  @NonNull
  public final TextView tvCurrentPhase;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final BaselineTextView tvTimeRemaining;

  /**
   * Holds the listener last given to setClicklistener; getClicklistener returns it, and it is null
   * until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClicklistener;

  /**
   * Each handle is stored as passed and no lookups happen here, so the caller must supply the
   * views in this parameter order.
   */
  protected Air2sanWorkingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonDefaultBinding btnStart, ParticleView particleBackground, ConstraintLayout progressLayout, SpinKitView spinner, ConstraintLayout timeRemainingLayout, TextView tvCurrentPhase, TextView tvDeviceName, BaselineTextView tvTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.particleBackground = particleBackground;
    this.progressLayout = progressLayout;
    this.spinner = spinner;
    this.timeRemainingLayout = timeRemainingLayout;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvDeviceName = tvDeviceName;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  public abstract void setClicklistener(@Nullable android.view.View.OnClickListener clicklistener);

  @Nullable
  public android.view.View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  @NonNull
  public static Air2sanWorkingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Air2sanWorkingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated; with attachToRoot true the row is added to root at
    // once.
    return ViewDataBinding.<Air2sanWorkingItemBinding>inflateInternal(inflater, R.layout.air2san_working_item, root, attachToRoot, component);
  }

  @NonNull
  public static Air2sanWorkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Air2sanWorkingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the row comes back detached for the caller to add.
    return ViewDataBinding.<Air2sanWorkingItemBinding>inflateInternal(inflater, R.layout.air2san_working_item, null, false, component);
  }

  public static Air2sanWorkingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Air2sanWorkingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from air2san_working_item, as the result is cast to this type.
    return (Air2sanWorkingItemBinding)bind(component, view, R.layout.air2san_working_item);
  }
}
