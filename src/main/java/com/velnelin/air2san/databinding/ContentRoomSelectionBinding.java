/*
 * Declares the typed view handle for the room-selection layout. The constructor stores the header
 * include, two text views and four silhouette includes. The bindable description strings and the
 * view model sit in protected fields that the subclass setters write and the getters return
 * directly. Each inflate overload without a component argument supplies DataBindingUtil's default
 * component and forwards to an overload that calls inflateInternal with
 * R.layout.content_room_selection. bind follows the same pattern through ViewDataBinding's static
 * bind.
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
import com.velnelin.air2san.app.newProcedure.roomSelection.presentation.RoomSelectionViewModel;

public abstract class ContentRoomSelectionBinding extends ViewDataBinding {
  /**
   * The header is an included layout, exposed as its own binding, so its values are set through
   * ViewHeaderItemBinding rather than through raw views.
   */
  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final TextView roomDisclaimerTv;

  @NonNull
  public final TextView tvDescription;

  /**
   * The four silhouette includes (type1, type2, type5, type6) share the VehicleSilhouetteBinding
   * type, and the subclass configures each one separately.
   */
  @NonNull
  public final VehicleSilhouetteBinding type1;

  @NonNull
  public final VehicleSilhouetteBinding type2;

  @NonNull
  public final VehicleSilhouetteBinding type5;

  @NonNull
  public final VehicleSilhouetteBinding type6;

  /**
   * This text goes to the matching silhouette's dimension label when bindings execute; null is
   * accepted and passed on unchanged.
   */
  @Bindable
  protected String mDescriptionType1;

  @Bindable
  protected String mDescriptionType2;

  @Bindable
  protected String mDescriptionType5;

  @Bindable
  protected String mDescriptionType6;

  /**
   * Click handlers read the view model only when a click arrives, so setting it changes no
   * displayed value.
   */
  @Bindable
  protected RoomSelectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed child slots the base class tracks; the subclass
   * passes 5, one for each include.
   */
  protected ContentRoomSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHeaderItemBinding headerItm, TextView roomDisclaimerTv, TextView tvDescription,
      VehicleSilhouetteBinding type1, VehicleSilhouetteBinding type2,
      VehicleSilhouetteBinding type5, VehicleSilhouetteBinding type6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItm = headerItm;
    this.roomDisclaimerTv = roomDisclaimerTv;
    this.tvDescription = tvDescription;
    this.type1 = type1;
    this.type2 = type2;
    this.type5 = type5;
    this.type6 = type6;
  }

  /**
   * The setters are abstract because storing the field must also set the matching dirty bit and
   * request a rebind, and only the concrete subclass holds those bits.
   */
  public abstract void setDescriptionType1(@Nullable String descriptionType1);

  @Nullable
  public String getDescriptionType1() {
    return mDescriptionType1;
  }

  public abstract void setDescriptionType2(@Nullable String descriptionType2);

  @Nullable
  public String getDescriptionType2() {
    return mDescriptionType2;
  }

  public abstract void setDescriptionType5(@Nullable String descriptionType5);

  @Nullable
  public String getDescriptionType5() {
    return mDescriptionType5;
  }

  public abstract void setDescriptionType6(@Nullable String descriptionType6);

  @Nullable
  public String getDescriptionType6() {
    return mDescriptionType6;
  }

  public abstract void setViewModel(@Nullable RoomSelectionViewModel viewModel);

  @Nullable
  public RoomSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers that have no custom component
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_room_selection,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_room_selection into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ContentRoomSelectionBinding>inflateInternal(inflater, R.layout.content_room_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ContentRoomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_room_selection,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentRoomSelectionBinding>inflateInternal(inflater, R.layout.content_room_selection, null, false, component);
  }

  public static ContentRoomSelectionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view is expected to be the root of
    // content_room_selection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentRoomSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (ContentRoomSelectionBinding)bind(component, view, R.layout.content_room_selection);
  }
}
