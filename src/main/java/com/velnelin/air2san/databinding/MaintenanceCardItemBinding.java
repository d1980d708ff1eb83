/*
 * Holds three bindable values for a maintenance card: a description text, an integer value and a
 * value text. The getters are here and the setters are left to a subclass. It also wraps the
 * library inflate and bind calls with the maintenance_card_item layout id. The overloads without a
 * component forward with DataBindingUtil's default component. The class keeps no view fields, so
 * callers work with the card only through these values and the root.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

/**
 * Binding for maintenance_card_item: the name of a consumable, its remaining life as a bar and as a text.
 */
public abstract class MaintenanceCardItemBinding extends ViewDataBinding {
  /**
   * All three values are nullable and stay null until their setters run, so each getter can return
   * null.
   */
  @Bindable
  protected java.lang.String mMaintenanceDescription;

  /**
   * A boxed Integer rather than int, so it can be null before it is set.
   */
  @Bindable
  protected java.lang.Integer mMaintenanceValue;

  @Bindable
  protected java.lang.String mMaintenanceValueDescription;

  /**
   * Keeps no view references; only the local field count reaches the base class.
   */
  protected MaintenanceCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMaintenanceDescription(@Nullable java.lang.String maintenanceDescription);

  @Nullable
  public java.lang.String getMaintenanceDescription() {
    return mMaintenanceDescription;
  }

  public abstract void setMaintenanceValue(@Nullable java.lang.Integer maintenanceValue);

  @Nullable
  public java.lang.Integer getMaintenanceValue() {
    return mMaintenanceValue;
  }

  public abstract void setMaintenanceValueDescription(@Nullable java.lang.String maintenanceValueDescription);

  @Nullable
  public java.lang.String getMaintenanceValueDescription() {
    return mMaintenanceValueDescription;
  }

  @NonNull
  public static MaintenanceCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root at once; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MaintenanceCardItemBinding>inflateInternal(inflater, R.layout.maintenance_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<MaintenanceCardItemBinding>inflateInternal(inflater, R.layout.maintenance_card_item, null, false, component);
  }

  public static MaintenanceCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from maintenance_card_item, as the result is cast to this type.
    return (MaintenanceCardItemBinding)bind(component, view, R.layout.maintenance_card_item);
  }
}
