/*
 * Abstract binding for the content_settings layout. It holds final references to the layout's
 * views, including two included bindings (btnEdit, headerItm) and a RecyclerView, plus a bindable
 * SettingsViewModel that subclasses set through setViewModel. The static inflate and bind methods
 * create or attach an instance for R.layout.content_settings, using the default
 * DataBindingComponent unless one is passed in.
 */
package com.velnelin.air2san.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.velnelin.air2san.R;

public abstract class ContentSettingsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.velnelin.air2san.databinding.ButtonDefaultBinding btnEdit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardCompanyInfo;
    @NonNull
    public final TextView configureNewDevice;
    @NonNull
    public final com.velnelin.air2san.databinding.ViewHeaderItemBinding headerItm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pairedDeviceList;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView tvWorkshopAddress;
    @NonNull
    public final TextView tvWorkshopCity;
    @NonNull
    public final TextView tvWorkshopMail;
    @NonNull
    public final TextView tvWorkshopName;
    @NonNull
    public final TextView tvWorkshopPhone;
    @Bindable
    protected com.velnelin.air2san.app.setting.presentation.SettingsViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observed slots the subclass uses. The views
     * must be passed in the same order as these parameters, since each one is assigned straight to
     * its field.
     */
    protected ContentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velnelin.air2san.databinding.ButtonDefaultBinding btnEdit
        , androidx.constraintlayout.widget.ConstraintLayout cardCompanyInfo
        , TextView configureNewDevice
        , com.velnelin.air2san.databinding.ViewHeaderItemBinding headerItm
        , androidx.recyclerview.widget.RecyclerView pairedDeviceList
        , TextView textView9
        , TextView tvWorkshopAddress
        , TextView tvWorkshopCity
        , TextView tvWorkshopMail
        , TextView tvWorkshopName
        , TextView tvWorkshopPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.cardCompanyInfo = cardCompanyInfo;
        this.configureNewDevice = configureNewDevice;
        this.headerItm = headerItm;
        this.pairedDeviceList = pairedDeviceList;
        this.textView9 = textView9;
        this.tvWorkshopAddress = tvWorkshopAddress;
        this.tvWorkshopCity = tvWorkshopCity;
        this.tvWorkshopMail = tvWorkshopMail;
        this.tvWorkshopName = tvWorkshopName;
        this.tvWorkshopPhone = tvWorkshopPhone;
    }
    public abstract void setViewModel(@Nullable com.velnelin.air2san.app.setting.presentation.SettingsViewModel viewModel);
    @Nullable
    public com.velnelin.air2san.app.setting.presentation.SettingsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component, which may
        // be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent typed as Object.
     */
    @NonNull
    @Deprecated
    public static ContentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates content_settings and wraps it in a binding. Passing root lets
        // the views take that parent's layout params, and they are attached to it only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ContentSettingsBinding>inflateInternal(inflater, R.layout.content_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ContentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent typed as Object.
     */
    @NonNull
    @Deprecated
    public static ContentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent and no attaching, the returned views have no parent layout params until
        // the caller adds them somewhere.
        return androidx.databinding.ViewDataBinding.<ContentSettingsBinding>inflateInternal(inflater, R.layout.content_settings, null, false, component);
    }
  public static ContentSettingsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Receives the DataBindingComponent typed as Object.
   */
  @Deprecated
  public static ContentSettingsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    // The view handed in is expected to be the root of a content_settings layout, because the
    // result is cast to this binding type.
    return (ContentSettingsBinding)bind(component, view, R.layout.content_settings);
  }
}
