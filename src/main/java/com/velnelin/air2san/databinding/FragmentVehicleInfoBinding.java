/*
 * Abstract binding for the fragment_vehicle_info layout, a vehicle form with brand, client, model
 * and plate text fields. It holds those fields, an included header, an included proceed button and
 * a bindable VehicleFormViewModel. A concrete subclass receives the mapped views through the
 * constructor and implements setViewModel. The static inflate and bind methods create instances
 * through ViewDataBinding for that layout, and the shorter overloads pass the default binding
 * component.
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

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.report.vehicleFormFragment.VehicleFormViewModel;

public abstract class FragmentVehicleInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout brandForm;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText brandText;

    /**
     * This is an included binding, not a view; its root view and bound state are reached through
     * it.
     */
    @NonNull
    public final com.velnelin.air2san.databinding.ButtonDefaultBinding btnProceedLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout clientForm;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText clientText;

    /**
     * The header is also an included binding rather than a plain view.
     */
    @NonNull
    public final com.velnelin.air2san.databinding.ViewHeaderItemBinding headerItm;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout modelForm;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText modelText;

    @NonNull
    public final android.widget.Space spacer;

    @NonNull
    public final android.widget.TextView tvMandatory;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout vehiclePlateForm;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText vehiclePlateText;

    /**
     * Stored by the subclass's setViewModel; getViewModel returns null until a view model has been
     * set.
     */
    @Bindable
    protected VehicleFormViewModel mViewModel;

    /**
     * _localFieldCount is passed to the superclass so it can track that many observed fields for
     * the subclass.
     */
    protected FragmentVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textfield.TextInputLayout brandForm,
        com.google.android.material.textfield.TextInputEditText brandText,
        com.velnelin.air2san.databinding.ButtonDefaultBinding btnProceedLayout,
        com.google.android.material.textfield.TextInputLayout clientForm,
        com.google.android.material.textfield.TextInputEditText clientText,
        com.velnelin.air2san.databinding.ViewHeaderItemBinding headerItm,
        com.google.android.material.textfield.TextInputLayout modelForm,
        com.google.android.material.textfield.TextInputEditText modelText, android.widget.Space spacer,
        android.widget.TextView tvMandatory, android.widget.TextView tvSubtitle,
        com.google.android.material.textfield.TextInputLayout vehiclePlateForm,
        com.google.android.material.textfield.TextInputEditText vehiclePlateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandForm = brandForm;
        this.brandText = brandText;
        this.btnProceedLayout = btnProceedLayout;
        this.clientForm = clientForm;
        this.clientText = clientText;
        this.headerItm = headerItm;
        this.modelForm = modelForm;
        this.modelText = modelText;
        this.spacer = spacer;
        this.tvMandatory = tvMandatory;
        this.tvSubtitle = tvSubtitle;
        this.vehiclePlateForm = vehiclePlateForm;
        this.vehiclePlateText = vehiclePlateText;
    }

    /**
     * Implementations store the view model and queue a rebind so the form reflects the new values.
     */
    public abstract void setViewModel(@Nullable VehicleFormViewModel viewModel);

    @Nullable
    public VehicleFormViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root serves as parent, and attachToRoot decides
        // whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_vehicle_info and returns the binding for its root,
        // cast to this type.
        return ViewDataBinding.<FragmentVehicleInfoBinding>inflateInternal(inflater, R.layout.fragment_vehicle_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is created without a parent and the
        // caller must add it to a container.
        return ViewDataBinding.<FragmentVehicleInfoBinding>inflateInternal(inflater, R.layout.fragment_vehicle_info, null, false, component);
    }
    @NonNull
    public static FragmentVehicleInfoBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVehicleInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_vehicle_info, because the lookup is keyed on that
        // layout id.
        return (FragmentVehicleInfoBinding)bind(component, view, R.layout.fragment_vehicle_info);
    }
}
