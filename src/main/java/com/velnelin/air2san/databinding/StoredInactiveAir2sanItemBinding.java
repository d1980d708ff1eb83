/*
 * Declares the binding type of the stored_inactive_air2san_item layout with its tvDeviceName view,
 * plus static factories. The overloads without a component fetch DataBindingUtil's default
 * component and call the deprecated overloads, which pass R.layout.stored_inactive_air2san_item to
 * ViewDataBinding. ViewDataBinding then inflates or attaches the layout and returns the binding
 * built for it.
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
 * Binding for stored_inactive_air2san_item: a stored sanitizer that is not active yet. It has no variables.
 */
public abstract class StoredInactiveAir2sanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceName;

  /**
   * Receives the TextView that the subclass found while mapping the layout; the field is final, so
   * it always refers to that one view.
   */
  protected StoredInactiveAir2sanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static StoredInactiveAir2sanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoredInactiveAir2sanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoredInactiveAir2sanItemBinding>inflateInternal(inflater, R.layout.stored_inactive_air2san_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoredInactiveAir2sanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoredInactiveAir2sanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoredInactiveAir2sanItemBinding>inflateInternal(inflater, R.layout.stored_inactive_air2san_item, null, false, component);
  }

  public static StoredInactiveAir2sanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoredInactiveAir2sanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id; the cast expects view to be the
    // root of an inflated stored_inactive_air2san_item.
    return (StoredInactiveAir2sanItemBinding)bind(component, view, R.layout.stored_inactive_air2san_item);
  }
}
