/*
 * Holds typed references to the maintenance detail screen's views and nested bindings, as found in
 * the content_maintenance_detail layout, together with the bindable MaintenanceDetailViewModel.
 * The static inflate and bind methods are the entry points. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with this layout id and cast the result. A subclass
 * supplies setViewModel and the binding logic; this class only stores what its constructor is
 * given.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.maintenanceDetail.presentation.MaintenanceDetailViewModel;

/**
 * Abstract, so instances are obtained through the inflate and bind methods below, which return a
 * subclass cast to this type.
 */
public abstract class ContentMaintenanceDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout btnChangeCounter;

    /**
     * Fields of binding types (buttons, header, cards) wrap included layouts; their views are
     * reached through each binding's own fields or getRoot().
     */
    @NonNull
    public final ButtonDefaultBinding btnFilterKitReplacement;

    @NonNull
    public final ButtonDefaultBinding btnOzoneReplacement;

    @NonNull
    public final ButtonDefaultBinding btnOzoneTubeReplacement;

    @NonNull
    public final ButtonDefaultBinding btnResetCounter;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ConstraintLayout countersLayout;

    @NonNull
    public final ConstraintLayout filterLayout;

    @NonNull
    public final ViewHeaderItemBinding headerItm;

    @NonNull
    public final MaintenanceCardItemBinding hepaFilterCard;

    @NonNull
    public final MaintenanceCardItemBinding ozoneGen;

    @NonNull
    public final ConstraintLayout ozoneGenLayout;

    @NonNull
    public final MaintenanceCardItemBinding ozoneSensor;

    @NonNull
    public final ConstraintLayout ozoneSensorLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView tvButtonTitle;

    @NonNull
    public final TextView tvCyclesAmount;

    @NonNull
    public final TextView tvFilterLifespan;

    @NonNull
    public final TextView tvFilterReplacementDate;

    @NonNull
    public final TextView tvOzoneGenLifeSpan;

    @NonNull
    public final TextView tvOzoneGenReplacementDate;

    @NonNull
    public final TextView tvOzoneLifespan;

    @NonNull
    public final TextView tvOzoneReplacementDate;

    @NonNull
    public final TextView tvWorkingTime;

    @Bindable
    protected MaintenanceDetailViewModel mViewModel;

    protected ContentMaintenanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout btnChangeCounter, ButtonDefaultBinding btnFilterKitReplacement,
        ButtonDefaultBinding btnOzoneReplacement, ButtonDefaultBinding btnOzoneTubeReplacement,
        ButtonDefaultBinding btnResetCounter, ConstraintLayout constraintLayout10,
        ConstraintLayout countersLayout, ConstraintLayout filterLayout, ViewHeaderItemBinding headerItm,
        MaintenanceCardItemBinding hepaFilterCard, MaintenanceCardItemBinding ozoneGen,
        ConstraintLayout ozoneGenLayout, MaintenanceCardItemBinding ozoneSensor,
        ConstraintLayout ozoneSensorLayout, Space spacer, TextView textView18, TextView textView19,
        TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24,
        TextView textView25, TextView tvButtonTitle, TextView tvCyclesAmount, TextView tvFilterLifespan,
        TextView tvFilterReplacementDate, TextView tvOzoneGenLifeSpan, TextView tvOzoneGenReplacementDate,
        TextView tvOzoneLifespan, TextView tvOzoneReplacementDate, TextView tvWorkingTime) {
        // _localFieldCount tells the base class how many observable slots to allocate for the
        // subclass's change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are only assigned here; connecting them to data is left to the subclass.
        this.btnChangeCounter = btnChangeCounter;
        this.btnFilterKitReplacement = btnFilterKitReplacement;
        this.btnOzoneReplacement = btnOzoneReplacement;
        this.btnOzoneTubeReplacement = btnOzoneTubeReplacement;
        this.btnResetCounter = btnResetCounter;
        this.constraintLayout10 = constraintLayout10;
        this.countersLayout = countersLayout;
        this.filterLayout = filterLayout;
        this.headerItm = headerItm;
        this.hepaFilterCard = hepaFilterCard;
        this.ozoneGen = ozoneGen;
        this.ozoneGenLayout = ozoneGenLayout;
        this.ozoneSensor = ozoneSensor;
        this.ozoneSensorLayout = ozoneSensorLayout;
        this.spacer = spacer;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.tvButtonTitle = tvButtonTitle;
        this.tvCyclesAmount = tvCyclesAmount;
        this.tvFilterLifespan = tvFilterLifespan;
        this.tvFilterReplacementDate = tvFilterReplacementDate;
        this.tvOzoneGenLifeSpan = tvOzoneGenLifeSpan;
        this.tvOzoneGenReplacementDate = tvOzoneGenReplacementDate;
        this.tvOzoneLifespan = tvOzoneLifespan;
        this.tvOzoneReplacementDate = tvOzoneReplacementDate;
        this.tvWorkingTime = tvWorkingTime;
    }

    /**
     * Declared without a body, so how a new model reaches the views is decided entirely by the
     * subclass.
     */
    public abstract void setViewModel(@Nullable MaintenanceDetailViewModel viewModel);

    @Nullable
    public MaintenanceDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The result is cast to this type; the component is passed through as given and may be
        // null.
        return (ContentMaintenanceDetailBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.content_maintenance_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ContentMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root lets the inflater build layout parameters for it, and attachToRoot
        // decides whether the view is also added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentMaintenanceDetailBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.content_maintenance_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentMaintenanceDetailBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated content_maintenance_detail layout;
        // its binding is obtained with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMaintenanceDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout id and casts the result to this
        // type.
        return (ContentMaintenanceDetailBinding) bind(bindingComponent, view, R.layout.content_maintenance_detail);
    }
}
