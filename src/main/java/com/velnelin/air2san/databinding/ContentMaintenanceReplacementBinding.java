/*
 * Declares the view fields and the view model slot for the content_maintenance_replacement layout,
 * together with static factories that inflate or bind that layout. Each inflate overload without a
 * component fetches the default component from DataBindingUtil and delegates to its overload that
 * takes one, which passes the layout id to inflateInternal. Each bind overload works the same way
 * and casts the result. The concrete subclass supplies setViewModel and decides what the views do.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel;

/**
 * Subclasses fill the final view fields once in the constructor. The fields are never reassigned
 * afterwards.
 */
public abstract class ContentMaintenanceReplacementBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MaintenanceReplacementViewModel mViewModel;

    // views
    public final androidx.camera.view.PreviewView cameraSourcePreview;

    /**
     * Despite its name, this field holds a MaterialCardView.
     */
    public final com.google.android.material.card.MaterialCardView constraintLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout13;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final android.widget.ImageView imageView12;

    public final android.widget.ImageView imageView13;

    public final android.widget.TextView manualCode;

    public final android.widget.TextView manualCodeDescription;

    public final android.widget.TextView textView;

    public final android.widget.TextView textView7;


    /**
     * _localFieldCount is the number of observable slots the subclass uses. The view arguments
     * arrive already mapped and are stored in declaration order.
     */
    protected ContentMaintenanceReplacementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.camera.view.PreviewView cameraSourcePreview, com.google.android.material.card.MaterialCardView constraintLayout,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout13, androidx.constraintlayout.widget.ConstraintLayout constraintLayout4,
        androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView imageView12,
        android.widget.ImageView imageView13, android.widget.TextView manualCode,
        android.widget.TextView manualCodeDescription, android.widget.TextView textView,
        android.widget.TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraSourcePreview = cameraSourcePreview;
        this.constraintLayout = constraintLayout;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout4 = constraintLayout4;
        this.guideline = guideline;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.manualCode = manualCode;
        this.manualCodeDescription = manualCodeDescription;
        this.textView = textView;
        this.textView7 = textView7;
    }

    /**
     * Implementations must store the value in mViewModel so that getViewModel and the click
     * handlers see it.
     */
    public abstract void setViewModel(@Nullable MaintenanceReplacementViewModel ViewModel);
    /**
     * This returns the field as last stored by setViewModel, or null before any call.
     */
    @Nullable
    public MaintenanceReplacementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflating with no parent yields a detached root view.
     */
    @NonNull
    public static ContentMaintenanceReplacementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking overloads are marked deprecated. The public overloads reach them with
     * the default component.
     */
    @NonNull
    @Deprecated
    public static ContentMaintenanceReplacementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentMaintenanceReplacementBinding>inflateInternal(inflater, R.layout.content_maintenance_replacement, null, false, component);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ContentMaintenanceReplacementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMaintenanceReplacementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentMaintenanceReplacementBinding>inflateInternal(inflater, R.layout.content_maintenance_replacement, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated content_maintenance_replacement layout.
     */
    @NonNull
    public static ContentMaintenanceReplacementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the layout id resolves to this binding type.
     */
    @NonNull
    @Deprecated
    public static ContentMaintenanceReplacementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentMaintenanceReplacementBinding)bind(component, view, R.layout.content_maintenance_replacement);
    }
}
