/*
 * Declares the typed view fields and the DashboardViewModel variable for the content_dashboard
 * layout, and offers static ways to inflate that layout or bind an existing view. A subclass
 * supplies setViewModel. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.content_dashboard, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.air2san.R;

public abstract class ContentDashboardBinding extends ViewDataBinding {

    @Bindable
    protected com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel mViewModel;

    @NonNull
    public final View badge;

    @NonNull
    public final ImageView btnFaq;

    @NonNull
    public final ImageView btnSettings;

    @NonNull
    public final ImageView icnFan;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView tvAddNewDevice;

    @NonNull
    public final TextView tvFAQ;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView workingDevicesList;

    /**
     * Receives views the subclass has already found; _localFieldCount, the number of observable
     * fields the subclass tracks, is passed on unchanged.
     */
    protected ContentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View badge, ImageView btnFaq, ImageView btnSettings, ImageView icnFan,
        NestedScrollView nestedScrollView, TextView tvAddNewDevice, TextView tvFAQ,
        TextView tvTitle, RecyclerView workingDevicesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.btnFaq = btnFaq;
        this.btnSettings = btnSettings;
        this.icnFan = icnFan;
        this.nestedScrollView = nestedScrollView;
        this.tvAddNewDevice = tvAddNewDevice;
        this.tvFAQ = tvFAQ;
        this.tvTitle = tvTitle;
        this.workingDevicesList = workingDevicesList;
    }

    /**
     * ContentDashboardBindingImpl stores the model, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel viewModel);

    @Nullable
    public com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root, which may be null.
     */
    @NonNull
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentDashboardBinding>inflateInternal(inflater, R.layout.content_dashboard, root, attachToRoot, component);
    }
    @NonNull
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ContentDashboardBinding>inflateInternal(inflater, R.layout.content_dashboard, null, false, component);
    }
    @NonNull
    public static ContentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from content_dashboard and casts the result to this type.
        return (ContentDashboardBinding)bind(component, view, R.layout.content_dashboard);
    }
}
