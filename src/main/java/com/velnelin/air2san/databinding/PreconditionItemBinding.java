/*
 * Exposes the two views of the precondition step row, a text view and an image view, as public
 * final fields so callers can fill them directly; there are no bindable variables. The static
 * methods inflate R.layout.precondition_item or bind an existing view, using DataBindingUtil's
 * default component when none is given.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

/**
 * Binding for precondition_item: one step to do before a sanification, with its image. It has no variables;
 * PreconditionAdapter fills the views.
 */
public abstract class PreconditionItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final TextView stepDescription;

  @NonNull
  public final ImageView stepImg;

  /**
   * The subclass passes the views it located by id, so these fields point at the views in this
   * row's own layout.
   */
  protected PreconditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stepDescription, ImageView stepImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepDescription = stepDescription;
    this.stepImg = stepImg;
  }

  @NonNull
  public static PreconditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated entry point that forwards to the component overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreconditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreconditionItemBinding>inflateInternal(inflater, R.layout.precondition_item, root, attachToRoot, component);
  }

  @NonNull
  public static PreconditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreconditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<PreconditionItemBinding>inflateInternal(inflater, R.layout.precondition_item, null, false, component);
  }

  public static PreconditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreconditionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // class.
    return (PreconditionItemBinding)bind(component, view, R.layout.precondition_item);
  }
}
