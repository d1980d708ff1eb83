/*
 * Holds typed references to the maintenance login screen's views from the
 * content_maintenance_login layout, together with the bindable MaintenanceLoginViewModel. These
 * are a username field and a password field, each a TextInputEditText inside a TextInputLayout,
 * plus an included header and button. Instances come from the static inflate and bind methods,
 * which fill in the default component when none is given and cast what ViewDataBinding returns;
 * setViewModel is left to a subclass.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velnelin.air2san.R;
import com.velnelin.air2san.app.maintenanceLogin.presentation.MaintenanceLoginViewModel;

public abstract class ContentMaintenanceLoginBinding extends ViewDataBinding {

    /**
     * Included layouts are held as their own bindings, so the button's views are reached through
     * btnLayout.
     */
    @NonNull
    public final ButtonDefaultBinding btnLayout;

    @NonNull
    public final ViewHeaderItemBinding headerItm;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextInputEditText usernameEditText;

    @NonNull
    public final TextInputLayout usernameLayout;

    /**
     * Null until a subclass stores a model through setViewModel; getViewModel returns the field
     * directly.
     */
    @Bindable
    protected MaintenanceLoginViewModel mViewModel;

    protected ContentMaintenanceLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonDefaultBinding btnLayout, ViewHeaderItemBinding headerItm, TextInputEditText passwordEditText,
        TextInputLayout passwordLayout, Space spacer, TextView textView4,
        TextInputEditText usernameEditText, TextInputLayout usernameLayout) {
        // The local field count goes straight to the base class, which sizes its change-tracking
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.headerItm = headerItm;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.spacer = spacer;
        this.textView4 = textView4;
        this.usernameEditText = usernameEditText;
        this.usernameLayout = usernameLayout;
    }

    public abstract void setViewModel(@Nullable MaintenanceLoginViewModel viewModel);

    @Nullable
    public MaintenanceLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentMaintenanceLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the deprecated overload with the default component: there is no parent and
        // nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMaintenanceLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ContentMaintenanceLoginBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.content_maintenance_login, null, false, bindingComponent);
    }

    @NonNull
    public static ContentMaintenanceLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root lets the inflater build layout parameters for it, and attachToRoot
        // decides whether the view is also added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMaintenanceLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentMaintenanceLoginBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.content_maintenance_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentMaintenanceLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMaintenanceLoginBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an already inflated content_maintenance_login root with the given component and
        // casts the result to this type.
        return (ContentMaintenanceLoginBinding) bind(bindingComponent, view, R.layout.content_maintenance_login);
    }
}
