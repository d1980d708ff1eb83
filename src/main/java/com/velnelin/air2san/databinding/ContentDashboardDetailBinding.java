/*
 * Holds typed references to the views of the content_dashboard_detail layout, together with a
 * DashboardDetailViewModel variable, and offers static inflate and bind entry points for that
 * layout. Three included maintenance cards and three included buttons appear as their own binding
 * types, so their inner views are reached through those nested bindings. A subclass implements
 * setViewModel, and the inflate and bind overloads that take no component use DataBindingUtil's
 * default one.
 */
package com.velnelin.air2san.databinding;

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

public abstract class ContentDashboardDetailBinding extends ViewDataBinding {

    @Bindable
    protected com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel mViewModel;

    /**
     * An included maintenance card; hepaFilterCard and ozoneSensor use the same binding type, so
     * one card layout fills all three slots.
     */
    @NonNull
    public final MaintenanceCardItemBinding activeCarbon;

    @NonNull
    public final ConstraintLayout btnArea;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    /**
     * Included button layouts: defaultBtn and secondaryBtn share ButtonDefaultBinding, while
     * warningBtn uses ButtonWarningBinding.
     */
    @NonNull
    public final ButtonDefaultBinding defaultBtn;

    /**
     * Guidelines only position other views and draw nothing themselves.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final MaintenanceCardItemBinding hepaFilterCard;

    @NonNull
    public final ConstraintLayout imageHeader;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final MaintenanceCardItemBinding ozoneSensor;

    @NonNull
    public final ButtonDefaultBinding secondaryBtn;

    @NonNull
    public final ConstraintLayout statusIcon;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvBoxMessage;

    @NonNull
    public final TextView tvBoxTitle;

    @NonNull
    public final TextView tvInactiveBadge;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ButtonWarningBinding warningBtn;

    /**
     * Each view argument is stored unchanged in its final field; _localFieldCount goes to the base
     * class, which sizes its tracking of observed fields by it.
     */
    protected ContentDashboardDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaintenanceCardItemBinding activeCarbon, ConstraintLayout btnArea,
        ImageView btnBack, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11,
        ButtonDefaultBinding defaultBtn, Guideline guideline3, Guideline guideline5,
        Guideline guideline6, MaintenanceCardItemBinding hepaFilterCard,
        ConstraintLayout imageHeader, ImageView imageView20, ImageView imageView9,
        MaintenanceCardItemBinding ozoneSensor, ButtonDefaultBinding secondaryBtn,
        ConstraintLayout statusIcon, TextView textView3, TextView tvBoxMessage,
        TextView tvBoxTitle, TextView tvInactiveBadge, TextView tvTitle,
        ButtonWarningBinding warningBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeCarbon = activeCarbon;
        this.btnArea = btnArea;
        this.btnBack = btnBack;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.defaultBtn = defaultBtn;
        this.guideline3 = guideline3;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.hepaFilterCard = hepaFilterCard;
        this.imageHeader = imageHeader;
        this.imageView20 = imageView20;
        this.imageView9 = imageView9;
        this.ozoneSensor = ozoneSensor;
        this.secondaryBtn = secondaryBtn;
        this.statusIcon = statusIcon;
        this.textView3 = textView3;
        this.tvBoxMessage = tvBoxMessage;
        this.tvBoxTitle = tvBoxTitle;
        this.tvInactiveBadge = tvInactiveBadge;
        this.tvTitle = tvTitle;
        this.warningBtn = warningBtn;
    }

    /**
     * Abstract so that the implementing class can mark the change and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel viewModel);

    @Nullable
    public com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentDashboardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentDashboardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument form backs the three-argument inflate; component may be null.
        return ViewDataBinding.<ContentDashboardDetailBinding>inflateInternal(inflater, R.layout.content_dashboard_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ContentDashboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentDashboardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout params are applied and the caller must
        // add the root itself.
        return ViewDataBinding.<ContentDashboardDetailBinding>inflateInternal(inflater, R.layout.content_dashboard_detail, null, false, component);
    }
    @NonNull
    public static ContentDashboardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentDashboardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from content_dashboard_detail and casts the result to this
        // type.
        return (ContentDashboardDetailBinding)bind(component, view, R.layout.content_dashboard_detail);
    }
}
