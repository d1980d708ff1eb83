/*
 * Declares the device name handle and the listener slot of the scheduled row, and wraps the
 * library inflate and bind calls with this layout's resource id. Each overload without a component
 * argument forwards to the one with it, passing DataBindingUtil's default component.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

/**
 * Binding for air2san_scheduled_item: a sanitizer with a scheduled sanification; the whole row takes the
 * click listener.
 */
public abstract class Air2sanScheduledItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceName;

  /**
   * Stores whatever the implementation's setClicklistener last received; getClicklistener returns
   * it, and it is null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClicklistener;

  /**
   * The implementation passes 0 as the local field count, since nothing in this layout is
   * observed.
   */
  protected Air2sanScheduledItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setClicklistener(@Nullable android.view.View.OnClickListener clicklistener);

  @Nullable
  public android.view.View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  @NonNull
  public static Air2sanScheduledItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Air2sanScheduledItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<Air2sanScheduledItemBinding>inflateInternal(inflater, R.layout.air2san_scheduled_item, root, attachToRoot, component);
  }

  @NonNull
  public static Air2sanScheduledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Air2sanScheduledItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the row is returned detached, and the caller must add it.
    return ViewDataBinding.<Air2sanScheduledItemBinding>inflateInternal(inflater, R.layout.air2san_scheduled_item, null, false, component);
  }

  public static Air2sanScheduledItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Air2sanScheduledItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from air2san_scheduled_item, because the result is cast to this type.
    return (Air2sanScheduledItemBinding)bind(component, view, R.layout.air2san_scheduled_item);
  }
}
