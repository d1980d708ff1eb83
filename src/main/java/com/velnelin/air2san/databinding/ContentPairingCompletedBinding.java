/*
 * Declares the view fields and factory methods for the pairing-completed layout,
 * R.layout.content_pairing_completed. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the base
 * bind, so callers get a concrete subclass such as ContentPairingCompletedBindingImpl.
 * setViewModel is abstract; getViewModel returns whatever the subclass has stored in mViewModel.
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
import com.velnelin.air2san.app.ootb.pairingcompleted.presentation.PairingCompletedViewModel;

public abstract class ContentPairingCompletedBinding extends ViewDataBinding {

    @NonNull
    public final ButtonDefaultBinding btnLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ConstraintLayout headerview;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final TextView tvInactiveBadge;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdateDescription;

    @Bindable
    protected PairingCompletedViewModel mViewModel;

    /**
     * Only stores views that the subclass has already mapped from the layout. _localFieldCount is
     * the number of observed fields the base class tracks; it is 5 in
     * ContentPairingCompletedBindingImpl.
     */
    protected ContentPairingCompletedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ButtonDefaultBinding btnLayout, Guideline guideline,
        Guideline guideline3, Guideline guideline5, ConstraintLayout headerview,
        ImageView imageView17, TextView tvInactiveBadge, TextView tvTitle,
        TextView tvUpdateDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.guideline = guideline;
        this.guideline3 = guideline3;
        this.guideline5 = guideline5;
        this.headerview = headerview;
        this.imageView17 = imageView17;
        this.tvInactiveBadge = tvInactiveBadge;
        this.tvTitle = tvTitle;
        this.tvUpdateDescription = tvUpdateDescription;
    }

    public abstract void setViewModel(@Nullable PairingCompletedViewModel viewModel);

    @Nullable
    public PairingCompletedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentPairingCompletedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentPairingCompletedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentPairingCompletedBinding>inflateInternal(inflater, R.layout.content_pairing_completed, root, attachToRoot, component);
    }

    @NonNull
    public static ContentPairingCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as calling inflateInternal with null and false below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentPairingCompletedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ContentPairingCompletedBinding>inflateInternal(inflater, R.layout.content_pairing_completed, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of inflating a new one.
     */
    public static ContentPairingCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentPairingCompletedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind is keyed on the content_pairing_completed layout id, and its result is
        // cast to this type.
        return (ContentPairingCompletedBinding)bind(component, view, R.layout.content_pairing_completed);
    }
}
