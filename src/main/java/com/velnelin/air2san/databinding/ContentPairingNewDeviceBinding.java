/*
 * Base binding type for the content_pairing_new_device layout. It exposes the
 * FragmentContainerView that hosts the new-device navigation and holds a
 * PairingNavigationViewModel variable whose setter a subclass implements. The static inflate and
 * bind overloads hand the layout id to ViewDataBinding; those without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.ootb.pairingNavigationActivity.presentation.PairingNavigationViewModel;

public abstract class ContentPairingNewDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView newDeviceNavHost;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected PairingNavigationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks.
   */
  protected ContentPairingNewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView newDeviceNavHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newDeviceNavHost = newDeviceNavHost;
  }

  public abstract void setViewModel(@Nullable PairingNavigationViewModel viewModel);

  @Nullable
  public PairingNavigationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ContentPairingNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPairingNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPairingNewDeviceBinding>inflateInternal(inflater, R.layout.content_pairing_new_device, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ContentPairingNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPairingNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPairingNewDeviceBinding>inflateInternal(inflater, R.layout.content_pairing_new_device, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated content_pairing_new_device layout.
   */
  @NonNull
  public static ContentPairingNewDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPairingNewDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentPairingNewDeviceBinding)bind(component, view, R.layout.content_pairing_new_device);
  }
}
