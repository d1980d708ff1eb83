/*
 * Abstract binding for the button_disabled layout, holding one text view plus a click listener and
 * button text. Their setters are abstract and implemented by a subclass, and the getters return
 * the last stored value. Static helpers inflate or bind instances for button_disabled, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public abstract class ButtonDisabledBinding extends ViewDataBinding {
    @NonNull
    public final TextView unlockDeviceText;
    /**
     * These values are protected so a subclass setter can store them before requesting a rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mButtonClickListener;
    @Bindable
    protected java.lang.String mButtonText;

    /**
     * Only the text view is passed in; the root layout is kept by the concrete subclass.
     */
    protected ButtonDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView unlockDeviceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unlockDeviceText = unlockDeviceText;
    }

    public abstract void setButtonClickListener(@Nullable android.view.View.OnClickListener buttonClickListener);

    @Nullable
    public android.view.View.OnClickListener getButtonClickListener() {
        return mButtonClickListener;
    }

    public abstract void setButtonText(@Nullable java.lang.String buttonText);

    @Nullable
    public java.lang.String getButtonText() {
        return mButtonText;
    }

    @NonNull
    public static ButtonDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates button_disabled under the given parent, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<ButtonDisabledBinding>inflateInternal(inflater, R.layout.button_disabled, root, attachToRoot, component);
    }
    @NonNull
    public static ButtonDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonDisabledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ButtonDisabledBinding>inflateInternal(inflater, R.layout.button_disabled, null, false, component);
    }
    @NonNull
    public static ButtonDisabledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonDisabledBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view to button_disabled and casts the result to this type.
        return (ButtonDisabledBinding)bind(component, view, R.layout.button_disabled);
    }
}
