/*
 * Declares the binding type of the stored_air2san_item layout, exposing its tvDeviceName view,
 * together with the static factories that create or attach it. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload hands the layout id to ViewDataBinding to
 * build the binding for that layout.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

/**
 * Binding for stored_air2san_item: a stored sanitizer in a list. It has no variables; the adapters set
 * the name and the click listener on the root.
 */
public abstract class StoredAir2sanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceName;

  /**
   * The subclass locates the TextView and passes it in, so the final field is set before the
   * subclass constructor runs its first invalidateAll.
   */
  protected StoredAir2sanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static StoredAir2sanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoredAir2sanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoredAir2sanItemBinding>inflateInternal(inflater, R.layout.stored_air2san_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoredAir2sanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoredAir2sanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view stays detached and its root layout attributes have no
    // parent to be resolved against.
    return ViewDataBinding.<StoredAir2sanItemBinding>inflateInternal(inflater, R.layout.stored_air2san_item, null, false, component);
  }

  public static StoredAir2sanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoredAir2sanItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoredAir2sanItemBinding)bind(component, view, R.layout.stored_air2san_item);
  }
}
