/*
 * Declares the typed view fields and view-model slot for the procedure-completed layout, plus
 * static factories that either inflate that layout or bind an already inflated view. Every factory
 * ends up in the base library's inflateInternal or bind with the same layout resource. This
 * abstract type leaves setViewModel to its subclass; the getter reads the protected field that
 * setViewModel writes.
 */
package com.velnelin.air2san.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.procedureCompleted.presentation.ProcedureCompletedViewModel;

public abstract class ContentProcedureCompletedBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ProcedureCompletedViewModel mViewModel;

    // views
    public final ButtonDefaultBinding btnLayout;
    /**
     * The view fields are final and are set once by the constructor from the bindings array the
     * subclass builds.
     */
    public final ConstraintLayout constraintLayout2;
    public final TextView exitDeletingReport;
    public final ImageView imageView9;
    public final TextView textView3;
    public final TextView tvStatusDescription;
    public final TextView tvStatusSubdescription;
    public final TextView tvTitle;


    /**
     * _localFieldCount is passed straight to the base class and is how many observable slots the
     * subclass may register.
     */
    protected ContentProcedureCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velnelin.air2san.databinding.ButtonDefaultBinding btnLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, android.widget.TextView exitDeletingReport, android.widget.ImageView imageView9, android.widget.TextView textView3, android.widget.TextView tvStatusDescription, android.widget.TextView tvStatusSubdescription, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.constraintLayout2 = constraintLayout2;
        this.exitDeletingReport = exitDeletingReport;
        this.imageView9 = imageView9;
        this.textView3 = textView3;
        this.tvStatusDescription = tvStatusDescription;
        this.tvStatusSubdescription = tvStatusSubdescription;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass must store the model in mViewModel and request a rebind; getViewModel only
     * reads that field.
     */
    public abstract void setViewModel(@Nullable ProcedureCompletedViewModel ViewModel);
    @Nullable
    public ProcedureCompletedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; the overload taking a component is marked deprecated, so new
     * callers should use this form.
     */
    @NonNull
    public static ContentProcedureCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentProcedureCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates content_procedure_completed and returns its binding; attachToRoot decides
        // whether the new views are added to root.
        return androidx.databinding.ViewDataBinding.<ContentProcedureCompletedBinding>inflateInternal(inflater, R.layout.content_procedure_completed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentProcedureCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentProcedureCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated views stay detached and the caller
        // must add the root view themselves.
        return androidx.databinding.ViewDataBinding.<ContentProcedureCompletedBinding>inflateInternal(inflater, R.layout.content_procedure_completed, null, false, bindingComponent);
    }
    @NonNull
    public static ContentProcedureCompletedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull

    @Deprecated
    public static ContentProcedureCompletedBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from content_procedure_completed; the
        // layout id tells the library which binding class to build.
        return (ContentProcedureCompletedBinding)bind(bindingComponent, view, R.layout.content_procedure_completed);
    }
}
