/*
 * Holds the typed view references and the view model slot for the content_sheet_sanification_alarm
 * layout, together with static inflate and bind factories. Each inflate overload ends in
 * inflateInternal with that layout resource, and the bind overloads cast what the base bind
 * returns. The forms without a component argument supply DataBindingUtil's default component.
 * setViewModel is left to the subclass, which also stores the model in mViewModel.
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
import com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation.SanificationAlarmBottomSheetViewModel;

public abstract class ContentSheetSanificationAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final TextView tvDescription;

  @Bindable
  protected SanificationAlarmBottomSheetViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots.
   * ContentSheetSanificationAlarmBindingImpl passes 2, for the header and the message LiveData.
   */
  protected ContentSheetSanificationAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewHeaderItemBinding headerItm, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItm = headerItm;
    this.tvDescription = tvDescription;
  }

  public abstract void setViewModel(@Nullable SanificationAlarmBottomSheetViewModel viewModel);

  @Nullable
  public SanificationAlarmBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentSheetSanificationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so this overload and the four-argument
    // one build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ContentSheetSanificationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // view to a parent.
    return ViewDataBinding.<ContentSheetSanificationAlarmBinding>inflateInternal(inflater, R.layout.content_sheet_sanification_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSheetSanificationAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ContentSheetSanificationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ContentSheetSanificationAlarmBinding>inflateInternal(inflater, R.layout.content_sheet_sanification_alarm, null, false, component);
  }

  @NonNull
  public static ContentSheetSanificationAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static ContentSheetSanificationAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id, so a view from any other layout makes this cast
    // fail.
    return (ContentSheetSanificationAlarmBinding)bind(component, view, R.layout.content_sheet_sanification_alarm);
  }
}
