/*
 * Declares typed fields for the operation schedule layout and a slot for its
 * OperationScheduleViewModel, plus static methods that inflate or bind that layout. The layout
 * holds two included ButtonDefaultBinding buttons, a header include, two cards and their texts and
 * images. The constructor assigns every field once; setViewModel is abstract, so storing into
 * mViewModel is left to the subclass.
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
import com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation.OperationScheduleViewModel;

/**
 * Fields are public and final: callers reach the views directly, and the references cannot change
 * after construction.
 */
public abstract class FragmentOperationScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ButtonDefaultBinding btnSchedule;

  @NonNull
  public final ButtonDefaultBinding btnStart;

  @NonNull
  public final ConstraintLayout cardSchedule;

  @NonNull
  public final ConstraintLayout cardStart;

  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout textContent;

  @NonNull
  public final ConstraintLayout textContent1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvDescription;

  /**
   * Holds the current view model; it stays null until setViewModel is called, and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected OperationScheduleViewModel mViewModel;

  protected FragmentOperationScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonDefaultBinding btnSchedule, ButtonDefaultBinding btnStart,
      ConstraintLayout cardSchedule, ConstraintLayout cardStart,
      ViewHeaderItemBinding headerItm, ImageView imageView3, ImageView imageView4,
      ConstraintLayout textContent, ConstraintLayout textContent1, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView tvDescription) {
    // _localFieldCount sizes the base class's table of observed fields that the subclass registers
    // by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSchedule = btnSchedule;
    this.btnStart = btnStart;
    this.cardSchedule = cardSchedule;
    this.cardStart = cardStart;
    this.headerItm = headerItm;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textContent = textContent;
    this.textContent1 = textContent1;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvDescription = tvDescription;
  }

  public abstract void setViewModel(@Nullable OperationScheduleViewModel viewModel);

  @Nullable
  public OperationScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOperationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component and delegates to the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_operation_schedule; root and attachToRoot have their LayoutInflater
    // meaning.
    return ViewDataBinding.<FragmentOperationScheduleBinding>inflateInternal(inflater, R.layout.fragment_operation_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<FragmentOperationScheduleBinding>inflateInternal(inflater, R.layout.fragment_operation_schedule, null, false, component);
  }

  public static FragmentOperationScheduleBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view with the fragment_operation_schedule layout id and casts the result to this
    // type.
    return (FragmentOperationScheduleBinding)bind(component, view, R.layout.fragment_operation_schedule);
  }
}
