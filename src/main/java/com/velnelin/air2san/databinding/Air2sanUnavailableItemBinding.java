/*
 * Exposes the device name view of the unavailable row and the inflate and bind entry points for
 * air2san_unavailable_item. Overloads without a component forward to those with one, passing
 * DataBindingUtil's default component. The component overloads call the library with this layout's
 * id.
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
 * Binding for air2san_unavailable_item: a stored sanitizer that is out of reach. It has no variables.
 */
public abstract class Air2sanUnavailableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceName;

  /**
   * Only the device name is kept, and no variable slots exist, so nothing here changes after
   * construction.
   */
  protected Air2sanUnavailableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static Air2sanUnavailableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Air2sanUnavailableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<Air2sanUnavailableItemBinding>inflateInternal(inflater, R.layout.air2san_unavailable_item, root, attachToRoot, component);
  }

  @NonNull
  public static Air2sanUnavailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Air2sanUnavailableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row, which the caller must attach.
    return ViewDataBinding.<Air2sanUnavailableItemBinding>inflateInternal(inflater, R.layout.air2san_unavailable_item, null, false, component);
  }

  public static Air2sanUnavailableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Air2sanUnavailableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from air2san_unavailable_item, since the result is cast to this type.
    return (Air2sanUnavailableItemBinding)bind(component, view, R.layout.air2san_unavailable_item);
  }
}
