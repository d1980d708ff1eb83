/*
 * Declares the view fields and view model slot for the content_maintenance_scan layout, including
 * the bindings for its header and button includes. It also provides static factories that inflate
 * or bind that layout. Each inflate or bind overload without a component fetches the default
 * component from DataBindingUtil and delegates to its overload that takes one. That overload
 * passes the layout id to inflateInternal or bind.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel;

/**
 * The view fields are final and set once by the subclass constructor.
 */
public abstract class ContentMaintenanceScanBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MaintenanceScanViewModel mViewModel;

    // views
    public final ButtonDefaultBinding btnLayout;

    /**
     * headerItm and btnLayout are child bindings for the included layouts, not plain views.
     */
    public final ViewHeaderItemBinding headerItm;

    public final androidx.recyclerview.widget.RecyclerView pairedDeviceList;

    public final android.widget.ProgressBar progressScanning;

    public final android.widget.TextView textView4;

    public final android.widget.TextView textView5;


    /**
     * The included bindings are passed in already built, next to the plain views.
     */
    protected ContentMaintenanceScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonDefaultBinding btnLayout, ViewHeaderItemBinding headerItm,
        androidx.recyclerview.widget.RecyclerView pairedDeviceList, android.widget.ProgressBar progressScanning,
        android.widget.TextView textView4, android.widget.TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.headerItm = headerItm;
        this.pairedDeviceList = pairedDeviceList;
        this.progressScanning = progressScanning;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * Implementations must store the value in mViewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable MaintenanceScanViewModel ViewModel);
    /**
     * This is null until setViewModel runs.
     */
    @Nullable
    public MaintenanceScanViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With no parent, the returned root view is detached.
     */
    @NonNull
    public static ContentMaintenanceScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMaintenanceScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentMaintenanceScanBinding>inflateInternal(inflater, R.layout.content_maintenance_scan, null, false, component);
    }

    @NonNull
    public static ContentMaintenanceScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed here, so every overload produces the same layout.
     */
    @NonNull
    @Deprecated
    public static ContentMaintenanceScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentMaintenanceScanBinding>inflateInternal(inflater, R.layout.content_maintenance_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMaintenanceScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view belongs to a content_maintenance_scan layout.
     */
    @NonNull
    @Deprecated
    public static ContentMaintenanceScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentMaintenanceScanBinding)bind(component, view, R.layout.content_maintenance_scan);
    }
}
