/*
 * Gives typed access to the report-preview layout: the share and exit button bindings, the error
 * text, the preview image and the progress bar are exposed as final fields, and the
 * ReportPreviewViewModel that a subclass sets is held here. The static inflate and bind methods
 * all pass R.layout.fragment_report_preview to the data binding library, which returns the
 * concrete binding for that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel;

public abstract class FragmentReportPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ButtonDefaultBinding btnExit;
    @NonNull
    public final ButtonDefaultBinding btnShareFile;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ImageView pdfView;
    @NonNull
    public final ProgressBar progressUpdate;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected ReportPreviewViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields to track. Each view argument
     * is stored once in a final field and is never replaced.
     */
    protected FragmentReportPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonDefaultBinding btnExit, ButtonDefaultBinding btnShareFile, TextView errorText,
            ImageView pdfView, ProgressBar progressUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.btnShareFile = btnShareFile;
        this.errorText = errorText;
        this.pdfView = pdfView;
        this.progressUpdate = progressUpdate;
    }

    public abstract void setViewModel(@Nullable ReportPreviewViewModel viewModel);

    @Nullable
    public ReportPreviewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static FragmentReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportPreviewBinding>inflateInternal(inflater, R.layout.fragment_report_preview, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, through the overload below with the default
     * component.
     */
    @NonNull
    public static FragmentReportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReportPreviewBinding>inflateInternal(inflater, R.layout.fragment_report_preview, null, false, component);
    }

    /**
     * For a view already inflated from this layout; binds it with the default component and casts
     * the library's result to this type.
     */
    public static FragmentReportPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReportPreviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentReportPreviewBinding)bind(component, view, R.layout.fragment_report_preview);
    }
}
