/*
 * Defines the typed handle for the content_vehicle_selection layout. It holds a header include, a
 * description text view and five vehicle silhouette includes, plus six bindable variables: five
 * description strings and a view model. Static inflate and bind methods get an instance through
 * the data binding library, with the default component or a given one. The abstract setters are
 * implemented by a subclass, which stores the value and marks it for the next rebind; the getters
 * here only return the stored fields.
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
import com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation.VehicleSelectionViewModel;

/**
 * Subclasses pass the already resolved child views and bindings to the constructor, and every
 * public view field is final, so these references stay fixed for the life of the binding.
 */
public abstract class ContentVehicleSelectionBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, which the implementing class uses for the screen title
   * and back button.
   */
  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final TextView tvDescription;

  /**
   * One silhouette binding per vehicle choice; each typeN displays the matching descriptionTypeN
   * variable.
   */
  @NonNull
  public final VehicleSilhouetteBinding type1;

  @NonNull
  public final VehicleSilhouetteBinding type2;

  @NonNull
  public final VehicleSilhouetteBinding type3;

  @NonNull
  public final VehicleSilhouetteBinding type4;

  @NonNull
  public final VehicleSilhouetteBinding type5;

  /**
   * Backing fields for the bindable variables. They are protected so the subclass setter can write
   * them before requesting a rebind, and they stay null until set.
   */
  @Bindable
  protected String mDescriptionType2;

  @Bindable
  protected String mDescriptionType4;

  @Bindable
  protected String mDescriptionType3;

  @Bindable
  protected String mDescriptionType5;

  @Bindable
  protected VehicleSelectionViewModel mViewModel;

  @Bindable
  protected String mDescriptionType1;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding
   * before storing the child references.
   */
  protected ContentVehicleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHeaderItemBinding headerItm, TextView tvDescription, VehicleSilhouetteBinding type1,
      VehicleSilhouetteBinding type2, VehicleSilhouetteBinding type3,
      VehicleSilhouetteBinding type4, VehicleSilhouetteBinding type5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItm = headerItm;
    this.tvDescription = tvDescription;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
  }

  /**
   * The setter has no body here so the implementing class can both store the value and flag it
   * dirty. The getter returns the new value at once, but the views change only at the next rebind.
   */
  public abstract void setDescriptionType2(@Nullable String descriptionType2);

  @Nullable
  public String getDescriptionType2() {
    return mDescriptionType2;
  }

  public abstract void setDescriptionType4(@Nullable String descriptionType4);

  @Nullable
  public String getDescriptionType4() {
    return mDescriptionType4;
  }

  public abstract void setDescriptionType3(@Nullable String descriptionType3);

  @Nullable
  public String getDescriptionType3() {
    return mDescriptionType3;
  }

  public abstract void setDescriptionType5(@Nullable String descriptionType5);

  @Nullable
  public String getDescriptionType5() {
    return mDescriptionType5;
  }

  public abstract void setViewModel(@Nullable VehicleSelectionViewModel viewModel);

  @Nullable
  public VehicleSelectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDescriptionType1(@Nullable String descriptionType1);

  @Nullable
  public String getDescriptionType1() {
    return mDescriptionType1;
  }

  @NonNull
  public static ContentVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_vehicle_selection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. attachToRoot follows the usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ContentVehicleSelectionBinding>inflateInternal(inflater, R.layout.content_vehicle_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ContentVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_vehicle_selection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentVehicleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentVehicleSelectionBinding>inflateInternal(inflater, R.layout.content_vehicle_selection, null, false, component);
  }

  public static ContentVehicleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentVehicleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast expects a view inflated
    // from content_vehicle_selection.
    return (ContentVehicleSelectionBinding)bind(component, view, R.layout.content_vehicle_selection);
  }
}
