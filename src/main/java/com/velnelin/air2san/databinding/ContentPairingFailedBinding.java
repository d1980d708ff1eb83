/*
 * Declares the view fields and factory methods for the pairing-failed layout,
 * R.layout.content_pairing_failed. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in the base bind keyed on the same id.
 * setViewModel is abstract, and getViewModel returns whatever a subclass has stored in mViewModel.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.ootb.pairingfailed.presentation.PairingFailedViewModel;

public abstract class ContentPairingFailedBinding extends ViewDataBinding {

    @NonNull
    public final ButtonDefaultBinding btnLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpdateDescription;

    @Bindable
    protected PairingFailedViewModel mViewModel;

    /**
     * Only stores views that the caller has already mapped from the layout; _localFieldCount is
     * passed straight to the base class.
     */
    protected ContentPairingFailedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ButtonDefaultBinding btnLayout, Guideline guideline,
        ImageView imageView17, TextView tvTitle, TextView tvUpdateDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.guideline = guideline;
        this.imageView17 = imageView17;
        this.tvTitle = tvTitle;
        this.tvUpdateDescription = tvUpdateDescription;
    }

    public abstract void setViewModel(@Nullable PairingFailedViewModel viewModel);

    @Nullable
    public PairingFailedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentPairingFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentPairingFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentPairingFailedBinding>inflateInternal(inflater, R.layout.content_pairing_failed, root, attachToRoot, component);
    }

    @NonNull
    public static ContentPairingFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, the same as inflateInternal with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentPairingFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ContentPairingFailedBinding>inflateInternal(inflater, R.layout.content_pairing_failed, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of inflating a new one.
     */
    public static ContentPairingFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentPairingFailedBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result for the content_pairing_failed layout is cast to this type.
        return (ContentPairingFailedBinding)bind(component, view, R.layout.content_pairing_failed);
    }
}
