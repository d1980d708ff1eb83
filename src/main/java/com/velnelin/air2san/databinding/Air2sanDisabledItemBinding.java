/*
 * Typed holder for the air2san_disabled_item layout. It exposes the layout's image view, text
 * views and inner container, plus btnUnlock, which is itself a ButtonInvertedBinding for an
 * included button layout. One click listener variable is kept here for subclasses to apply. Every
 * inflate overload routes to inflateInternal with R.layout.air2san_disabled_item, and the bind
 * overloads wrap a view that already exists. The overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class Air2sanDisabledItemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonInvertedBinding btnUnlock;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvInactiveBadge;

  /**
   * Returned as is by getClicklistener. The concrete setter also marks it dirty so the next pass
   * hands it to the button and to the item root.
   */
  @Bindable
  protected View.OnClickListener mClicklistener;

  protected Air2sanDisabledItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonInvertedBinding btnUnlock, ConstraintLayout constraintLayout9, ImageView imageView7,
      TextView textView5, TextView tvDeviceName, TextView tvInactiveBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    // Makes this binding the container of the button binding, so the button's rebinds are driven
    // from this parent.
    setContainedBinding(this.btnUnlock);
    this.constraintLayout9 = constraintLayout9;
    this.imageView7 = imageView7;
    this.textView5 = textView5;
    this.tvDeviceName = tvDeviceName;
    this.tvInactiveBadge = tvInactiveBadge;
  }

  /**
   * Implementations must schedule a rebind; only storing the field would leave the views with the
   * old listener.
   */
  public abstract void setClicklistener(@Nullable View.OnClickListener clicklistener);

  @Nullable
  public View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  @NonNull
  public static Air2sanDisabledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Air2sanDisabledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the item is not
    // added to it.
    return ViewDataBinding.<Air2sanDisabledItemBinding>inflateInternal(inflater, R.layout.air2san_disabled_item, root, attachToRoot, component);
  }

  @NonNull
  public static Air2sanDisabledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Air2sanDisabledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated item has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<Air2sanDisabledItemBinding>inflateInternal(inflater, R.layout.air2san_disabled_item, null, false, component);
  }

  public static Air2sanDisabledItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Air2sanDisabledItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from air2san_disabled_item, since the lookup is keyed by that
    // layout id.
    return (Air2sanDisabledItemBinding)bind(component, view, R.layout.air2san_disabled_item);
  }
}
