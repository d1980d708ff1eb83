/*
 * Typed holder for the content_device_selection layout. It exposes each view as a public final
 * field and keeps the current DeviceSelectionViewModel in mViewModel. Every inflate overload ends
 * in inflateInternal with that layout, and both bind overloads end in the library's bind with the
 * same layout. setViewModel is left to the subclass.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velnelin.air2san.R;
import com.velnelin.air2san.app.ootb.deviceSelection.presentation.DeviceSelectionViewModel;

public abstract class ContentDeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraSourcePreview;

  @NonNull
  public final MaterialCardView constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView manualCode;

  @NonNull
  public final TextView manualCodeDescription;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected DeviceSelectionViewModel mViewModel;

  /**
   * The subclass passes views it has already located, in exactly this parameter order, plus the
   * number of observed fields it tracks. Each field is final and set only here.
   */
  protected ContentDeviceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraSourcePreview, MaterialCardView constraintLayout,
      ConstraintLayout constraintLayout4, Guideline guideline, ImageView imageView12,
      ImageView imageView13, TextView manualCode, TextView manualCodeDescription, TextView textView,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSourcePreview = cameraSourcePreview;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.guideline = guideline;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.manualCode = manualCode;
    this.manualCodeDescription = manualCodeDescription;
    this.textView = textView;
    this.textView7 = textView7;
  }

  public abstract void setViewModel(@Nullable DeviceSelectionViewModel viewModel);

  @Nullable
  public DeviceSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root with attachToRoot false gives the layout
    // root's layout params without adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentDeviceSelectionBinding>inflateInternal(inflater, R.layout.content_device_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view is attached nowhere, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDeviceSelectionBinding>inflateInternal(inflater, R.layout.content_device_selection, null, false, component);
  }

  public static ContentDeviceSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDeviceSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a content_device_selection layout.
    return (ContentDeviceSelectionBinding)bind(component, view, R.layout.content_device_selection);
  }
}
