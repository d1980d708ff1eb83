/*
 * Gives direct access to the single text view of the heading row through a public final field; the
 * layout declares no variables, so nothing is bound automatically. The static inflate methods
 * build a binding for R.layout.precondition_title_item with or without a parent. bind wraps a view
 * already inflated from that layout.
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
 * Binding for precondition_title_item: the heading of a group of steps. It has no variables.
 */
public abstract class PreconditionTitleItemBinding extends ViewDataBinding {
  /**
   * Filled from the view the subclass maps under the id of the same name.
   */
  @NonNull
  public final TextView stepDescription;

  /**
   * Receives the text view the subclass found by id during mapping.
   */
  protected PreconditionTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stepDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepDescription = stepDescription;
  }

  @NonNull
  public static PreconditionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreconditionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreconditionTitleItemBinding>inflateInternal(inflater, R.layout.precondition_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static PreconditionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreconditionTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is not attached and gets no container layout params.
    return ViewDataBinding.<PreconditionTitleItemBinding>inflateInternal(inflater, R.layout.precondition_title_item, null, false, component);
  }

  public static PreconditionTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreconditionTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from precondition_title_item.
    return (PreconditionTitleItemBinding)bind(component, view, R.layout.precondition_title_item);
  }
}
