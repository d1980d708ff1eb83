/*
 * Declares typed fields for the duration selection layout's views and a slot for its
 * DurationSelectionViewModel, plus static methods that inflate or bind that layout. The
 * constructor assigns the fields once from views passed in by the subclass. setViewModel is left
 * to the subclass, which stores the model in mViewModel for getViewModel to return.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.newProcedure.durationSelection.presentation.DurationSelectionViewModel;

public abstract class FragmentDurationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ButtonDefaultBinding btnProceedLayout;

  @NonNull
  public final NumberPicker durationPicker;

  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final TextView tvDescription;

  /**
   * Holds the current view model; it stays null until setViewModel is called, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected DurationSelectionViewModel mViewModel;

  protected FragmentDurationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDefaultBinding btnProceedLayout, NumberPicker durationPicker,
      ViewHeaderItemBinding headerItm, TextView tvDescription) {
    // _localFieldCount sizes the base class's table of observed fields that the subclass registers
    // by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedLayout = btnProceedLayout;
    this.durationPicker = durationPicker;
    this.headerItm = headerItm;
    this.tvDescription = tvDescription;
  }

  public abstract void setViewModel(@Nullable DurationSelectionViewModel viewModel);

  @Nullable
  public DurationSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDurationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDurationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_duration_selection layout; root and attachToRoot have their
    // LayoutInflater meaning, and the result is the binding for that view tree.
    return ViewDataBinding.<FragmentDurationSelectionBinding>inflateInternal(inflater, R.layout.fragment_duration_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDurationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDurationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentDurationSelectionBinding>inflateInternal(inflater, R.layout.fragment_duration_selection, null, false, component);
  }

  public static FragmentDurationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDurationSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view with the fragment_duration_selection layout id and casts the
    // result to this type.
    return (FragmentDurationSelectionBinding)bind(component, view, R.layout.fragment_duration_selection);
  }
}
