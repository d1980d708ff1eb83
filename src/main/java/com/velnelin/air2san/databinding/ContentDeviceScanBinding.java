/*
 * Provides typed access to the views of the content_device_scan layout, grouped into header, mid
 * and footer containers with a progress bar and texts, plus a DeviceScanViewModel variable.
 * setViewModel is left abstract for a subclass. The static inflate and bind overloads all resolve
 * the layout through ViewDataBinding with R.layout.content_device_scan, using DataBindingUtil's
 * default component when none is given.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public abstract class ContentDeviceScanBinding extends ViewDataBinding {

    @Bindable
    protected com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel mViewModel;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ConstraintLayout mid;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView tvScanInProgress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Hands the root and the observed-field count to the base class, then stores each found view
     * in its final field.
     */
    protected ContentDeviceScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout footer, Guideline guideline, ConstraintLayout header,
        ImageView imageView14, ImageView imageView15, ConstraintLayout mid,
        ProgressBar progressBar, TextView textView12, TextView tvScanInProgress, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.guideline = guideline;
        this.header = header;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.mid = mid;
        this.progressBar = progressBar;
        this.textView12 = textView12;
        this.tvScanInProgress = tvScanInProgress;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel viewModel);

    @Nullable
    public com.velnelin.air2san.app.ootb.deviceScan.presentation.DeviceScanViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot chooses whether the new view is added to root.
     */
    @NonNull
    public static ContentDeviceScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentDeviceScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentDeviceScanBinding>inflateInternal(inflater, R.layout.content_device_scan, root, attachToRoot, component);
    }
    @NonNull
    public static ContentDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentDeviceScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the returned root is detached and the caller places it.
        return ViewDataBinding.<ContentDeviceScanBinding>inflateInternal(inflater, R.layout.content_device_scan, null, false, component);
    }
    @NonNull
    public static ContentDeviceScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentDeviceScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from content_device_scan and casts the result to this
        // type.
        return (ContentDeviceScanBinding)bind(component, view, R.layout.content_device_scan);
    }
}
