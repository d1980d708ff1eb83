/*
 * Declares the typed view holder for the vehicle_silhouette layout. It keeps five views taken from
 * the inflated tree and four bindable values: guideline percent, step image, dimension text and
 * type text. Their setters are left to a subclass. Callers get an instance through the static
 * inflate or bind methods, which hand R.layout.vehicle_silhouette to ViewDataBinding. They then
 * push values through the setters, and each getter returns whatever the subclass setter last
 * stored.
 */
package com.velnelin.air2san.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public abstract class VehicleSilhouetteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imStep;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvType;

  /**
   * These hold the last values given to the abstract setters, which the subclass writes. Until a
   * setter runs, its getter returns the Java default: null for the objects, 0 for the float.
   */
  @Bindable
  protected float mGuidelinePercent;

  @Bindable
  protected Drawable mStepImage;

  @Bindable
  protected String mVehicleDimension;

  @Bindable
  protected String mVehicleType;

  /**
   * Receives views that the subclass has already cast from its mapped-bindings array. The
   * parameter order must match the order of the casts in the subclass constructor.
   */
  protected VehicleSilhouetteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, Guideline guideline7, ImageView imStep, TextView textView8,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.guideline7 = guideline7;
    this.imStep = imStep;
    this.textView8 = textView8;
    this.tvType = tvType;
  }

  public abstract void setGuidelinePercent(float guidelinePercent);

  public float getGuidelinePercent() {
    return mGuidelinePercent;
  }

  public abstract void setStepImage(Drawable stepImage);

  public Drawable getStepImage() {
    return mStepImage;
  }

  public abstract void setVehicleDimension(String vehicleDimension);

  public String getVehicleDimension() {
    return mVehicleDimension;
  }

  public abstract void setVehicleType(String vehicleType);

  public String getVehicleType() {
    return mVehicleType;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the caller adds the view itself.
   */
  @NonNull
  public static VehicleSilhouetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleSilhouetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VehicleSilhouetteBinding>inflateInternal(inflater, R.layout.vehicle_silhouette, root, attachToRoot, component);
  }

  /**
   * Passes root null and attachToRoot false, so the returned root is not in any parent until the
   * caller adds it.
   */
  @NonNull
  public static VehicleSilhouetteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleSilhouetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleSilhouetteBinding>inflateInternal(inflater, R.layout.vehicle_silhouette, null, false, component);
  }

  /**
   * Wraps an already inflated vehicle_silhouette root. The cast relies on the library returning a
   * binding made for this layout id.
   */
  public static VehicleSilhouetteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleSilhouetteBinding bind(@NonNull View view, @Nullable Object component) {
    return (VehicleSilhouetteBinding)bind(component, view, R.layout.vehicle_silhouette);
  }
}
