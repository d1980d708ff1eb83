/*
 * Declares the typed view fields and the bindable view model slot for the service home layout,
 * along with static factories that inflate R.layout.content_service_home or attach a binding to an
 * existing view. A subclass supplies the mapped views through the protected constructor,
 * implements setViewModel to store the model and schedule a rebind, and getViewModel returns
 * whatever was last stored.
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
import com.velnelin.air2san.app.service.presentation.ServiceHomeViewModel;

public abstract class ContentServiceHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFaq;

  @NonNull
  public final ButtonDefaultBinding btnSchedule;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ConstraintLayout cardSchedule;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout textContent;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmailField;

  @NonNull
  public final TextView tvMobileField;

  @NonNull
  public final TextView tvPhoneField;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebsiteField;

  @NonNull
  public final TextView tvWorkshopName;

  /**
   * This slot is written by the subclass's setViewModel and read back by getViewModel. It stays
   * null until a model is set.
   */
  @Bindable
  protected ServiceHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument
   * comes from the layout mapping and is stored unchanged in its final field.
   */
  protected ContentServiceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFaq, ButtonDefaultBinding btnSchedule, ImageView btnSettings,
      ConstraintLayout cardSchedule, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout8, ConstraintLayout textContent, TextView textView11,
      TextView textView12, TextView tvDescription, TextView tvEmailField, TextView tvMobileField,
      TextView tvPhoneField, TextView tvTitle, TextView tvWebsiteField, TextView tvWorkshopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaq = btnFaq;
    this.btnSchedule = btnSchedule;
    this.btnSettings = btnSettings;
    this.cardSchedule = cardSchedule;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout8 = constraintLayout8;
    this.textContent = textContent;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvDescription = tvDescription;
    this.tvEmailField = tvEmailField;
    this.tvMobileField = tvMobileField;
    this.tvPhoneField = tvPhoneField;
    this.tvTitle = tvTitle;
    this.tvWebsiteField = tvWebsiteField;
    this.tvWorkshopName = tvWorkshopName;
  }

  public abstract void setViewModel(@Nullable ServiceHomeViewModel viewModel);

  @Nullable
  public ServiceHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component use DataBindingUtil's default component. The deprecated
    // overloads accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_service_home and returns its binding. When attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<ContentServiceHomeBinding>inflateInternal(inflater, R.layout.content_service_home, root, attachToRoot, component);
  }

  @NonNull
  public static ContentServiceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentServiceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<ContentServiceHomeBinding>inflateInternal(inflater, R.layout.content_service_home, null, false, component);
  }

  public static ContentServiceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentServiceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the content_service_home layout id, so the view must come from
    // that layout for the cast to hold.
    return (ContentServiceHomeBinding)bind(component, view, R.layout.content_service_home);
  }
}
