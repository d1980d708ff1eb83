/*
 * Declares the typed view holder for the workshop info form. It has one final field per bound view
 * or included layout, plus a bindable WorkshopInfoViewModel that a concrete subclass stores
 * through setViewModel. Every static inflate and bind method resolves to
 * R.layout.fragment_workshop_info, either inflating it or wrapping a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default one.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velnelin.air2san.R;
import com.velnelin.air2san.app.ootb.workshopInfo.presentation.WorkshopInfoViewModel;

public abstract class FragmentWorkshopInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressLayout;

  /**
   * btnLayout and headerItm hold bindings of included layouts rather than views; the views inside
   * them are reached through those bindings' own fields.
   */
  @NonNull
  public final ButtonDefaultBinding btnLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText companyNameEditText;

  @NonNull
  public final TextInputLayout companyNameLayout;

  @NonNull
  public final TextInputEditText countryEditText;

  @NonNull
  public final TextInputLayout countryField;

  /**
   * Most edit texts here are paired with a TextInputLayout, but emailEditText has no layout field
   * and vatField has no edit text field.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneField;

  @NonNull
  public final TextInputEditText provinceEditText;

  @NonNull
  public final TextInputLayout provinceField;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextInputEditText streetNumberEditText;

  @NonNull
  public final TextInputLayout streetNumberField;

  @NonNull
  public final SwitchMaterial switch3;

  @NonNull
  public final ConstraintLayout texaLogoLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout vatField;

  @NonNull
  public final TextInputEditText zipCodeEditText;

  @NonNull
  public final TextInputLayout zipCodeField;

  /**
   * Written by the subclass's setViewModel; getViewModel returns the last value stored, which is
   * null until a model is set.
   */
  @Bindable
  protected WorkshopInfoViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots the subclass tracks.
   * The views and included bindings are stored once in final fields and never reassigned.
   */
  protected FragmentWorkshopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressEditText, TextInputLayout addressLayout,
      ButtonDefaultBinding btnLayout, TextInputEditText cityEditText, TextInputLayout cityLayout,
      TextInputEditText companyNameEditText, TextInputLayout companyNameLayout,
      TextInputEditText countryEditText, TextInputLayout countryField,
      TextInputEditText emailEditText, ViewHeaderItemBinding headerItm,
      TextInputEditText phoneEditText, TextInputLayout phoneField,
      TextInputEditText provinceEditText, TextInputLayout provinceField, Space spacer,
      TextInputEditText streetNumberEditText, TextInputLayout streetNumberField,
      SwitchMaterial switch3, ConstraintLayout texaLogoLayout, TextView textView4,
      TextInputLayout vatField, TextInputEditText zipCodeEditText, TextInputLayout zipCodeField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.addressLayout = addressLayout;
    this.btnLayout = btnLayout;
    this.cityEditText = cityEditText;
    this.cityLayout = cityLayout;
    this.companyNameEditText = companyNameEditText;
    this.companyNameLayout = companyNameLayout;
    this.countryEditText = countryEditText;
    this.countryField = countryField;
    this.emailEditText = emailEditText;
    this.headerItm = headerItm;
    this.phoneEditText = phoneEditText;
    this.phoneField = phoneField;
    this.provinceEditText = provinceEditText;
    this.provinceField = provinceField;
    this.spacer = spacer;
    this.streetNumberEditText = streetNumberEditText;
    this.streetNumberField = streetNumberField;
    this.switch3 = switch3;
    this.texaLogoLayout = texaLogoLayout;
    this.textView4 = textView4;
    this.vatField = vatField;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeField = zipCodeField;
  }

  /**
   * Abstract here, so the handling of a new model belongs to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable WorkshopInfoViewModel viewModel);

  @Nullable
  public WorkshopInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentWorkshopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in inflateInternal with the same layout id and differ only in
   * parent, attachment and component.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkshopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkshopInfoBinding>inflateInternal(inflater, R.layout.fragment_workshop_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkshopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkshopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkshopInfoBinding>inflateInternal(inflater, R.layout.fragment_workshop_info, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes that view was inflated from fragment_workshop_info.
   */
  @NonNull
  public static FragmentWorkshopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkshopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkshopInfoBinding)bind(component, view, R.layout.fragment_workshop_info);
  }
}
