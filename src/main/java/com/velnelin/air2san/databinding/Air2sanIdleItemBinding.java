/*
 * Typed holder for the air2san_idle_item layout. It exposes a start button held as a
 * ButtonDefaultBinding, an image view and two text views. It keeps one click listener variable
 * that subclasses set through setClicklistener. The inflate overloads go through inflateInternal
 * with R.layout.air2san_idle_item, and the bind overloads wrap a view that was already inflated.
 * The shorter forms supply DataBindingUtil's default component.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public abstract class Air2sanIdleItemBinding extends ViewDataBinding {
  /**
   * A child binding for the included default button, so its contents are set through its own
   * variables rather than as raw views.
   */
  @NonNull
  public final ButtonDefaultBinding btnStart;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Read back by getClicklistener. Its value reaches views only through whatever the concrete
   * setter schedules.
   */
  @Bindable
  protected View.OnClickListener mClicklistener;

  protected Air2sanIdleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDefaultBinding btnStart, ImageView imageView7, TextView textView5,
      TextView tvDeviceName) {
    // The count passed up is the number of local fields this binding observes. It is fixed by the
    // subclass that calls this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.imageView7 = imageView7;
    this.textView5 = textView5;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setClicklistener(@Nullable View.OnClickListener clicklistener);

  @Nullable
  public View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  @NonNull
  public static Air2sanIdleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Air2sanIdleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the item view is not added to
    // it.
    return ViewDataBinding.<Air2sanIdleItemBinding>inflateInternal(inflater, R.layout.air2san_idle_item, root, attachToRoot, component);
  }

  @NonNull
  public static Air2sanIdleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Air2sanIdleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are taken from a container.
    return ViewDataBinding.<Air2sanIdleItemBinding>inflateInternal(inflater, R.layout.air2san_idle_item, null, false, component);
  }

  public static Air2sanIdleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Air2sanIdleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from air2san_idle_item, since the lookup is keyed by
    // that layout id.
    return (Air2sanIdleItemBinding)bind(component, view, R.layout.air2san_idle_item);
  }
}
