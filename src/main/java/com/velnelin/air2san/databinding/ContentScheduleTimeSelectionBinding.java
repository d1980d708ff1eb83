/*
 * Declares the typed view handle for the schedule-time layout. The constructor stores the
 * start-button and header includes, two image views, two text views and a TimePicker. The only
 * bindable value is a ScheduleTimeSelectionViewModel kept in a protected field that the getter
 * returns and a subclass setter writes. Inflate overloads without a component supply
 * DataBindingUtil's default one and forward to inflateInternal with
 * R.layout.content_schedule_time_selection, and bind does the same for an existing view.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation.ScheduleTimeSelectionViewModel;

public abstract class ContentScheduleTimeSelectionBinding extends ViewDataBinding {
  /**
   * The start button and the header are includes exposed as their own bindings; the other fields
   * are plain views from the layout.
   */
  @NonNull
  public final ButtonDefaultBinding btnStart;

  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  /**
   * No bindable value is tied to the TimePicker in this class, so its selected time is reached
   * only through this field.
   */
  @NonNull
  public final TimePicker timePicker;

  /**
   * Stays null until setViewModel is called, so the getter can return null.
   */
  @Bindable
  protected ScheduleTimeSelectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed child slots to track.
   */
  protected ContentScheduleTimeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonDefaultBinding btnStart, ViewHeaderItemBinding headerItm,
      ImageView imageView18, ImageView imageView4, TextView textView14, TextView textView17,
      TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.headerItm = headerItm;
    this.imageView18 = imageView18;
    this.imageView4 = imageView4;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.timePicker = timePicker;
  }

  /**
   * Abstract so that the subclass can record the change and request a rebind as well as store the
   * field.
   */
  public abstract void setViewModel(@Nullable ScheduleTimeSelectionViewModel viewModel);

  @Nullable
  public ScheduleTimeSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentScheduleTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_schedule_time_selection,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentScheduleTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_schedule_time_selection into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ContentScheduleTimeSelectionBinding>inflateInternal(inflater, R.layout.content_schedule_time_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ContentScheduleTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_schedule_time_selection,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentScheduleTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentScheduleTimeSelectionBinding>inflateInternal(inflater, R.layout.content_schedule_time_selection, null, false, component);
  }

  public static ContentScheduleTimeSelectionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from content_schedule_time_selection, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentScheduleTimeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (ContentScheduleTimeSelectionBinding)bind(component, view, R.layout.content_schedule_time_selection);
  }
}
