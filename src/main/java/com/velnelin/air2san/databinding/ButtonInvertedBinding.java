/*
 * Abstract binding for the button_inverted layout. It exposes two image views, a progress bar and
 * a text view, and holds four bindable values: a click listener, button text, an icon drawable and
 * a loading flag. The setters for these values are abstract, so a concrete subclass decides how
 * each change reaches the views, and the getters return whatever was last stored. Static inflate
 * and bind helpers create or attach instances for button_inverted, and the overloads without a
 * component pass DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

public abstract class ButtonInvertedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final ProgressBar progressUpdate;
    @NonNull
    public final TextView unlockDeviceText;
    /**
     * These values are protected so a subclass setter can store each one before requesting a
     * rebind; the getters below only read them back.
     */
    @Bindable
    protected android.view.View.OnClickListener mButtonClickListener;
    @Bindable
    protected java.lang.String mButtonText;
    @Bindable
    protected android.graphics.drawable.Drawable mIconDrawable;
    @Bindable
    protected boolean mShowLoadingProgress;

    /**
     * The caller supplies the views already found in the layout, and _localFieldCount tells the
     * base class how many local fields to observe.
     */
    protected ButtonInvertedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView1, AppCompatImageView imageView2, ProgressBar progressUpdate,
        TextView unlockDeviceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.progressUpdate = progressUpdate;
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

    public abstract void setIconDrawable(@Nullable android.graphics.drawable.Drawable iconDrawable);

    @Nullable
    public android.graphics.drawable.Drawable getIconDrawable() {
        return mIconDrawable;
    }

    /**
     * This setter takes a primitive boolean, so unlike the other three values the loading flag can
     * never be null.
     */
    public abstract void setShowLoadingProgress(boolean showLoadingProgress);

    public boolean getShowLoadingProgress() {
        return mShowLoadingProgress;
    }

    @NonNull
    public static ButtonInvertedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonInvertedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates button_inverted under the given parent, attaching to it only when attachToRoot
        // is true.
        return ViewDataBinding.<ButtonInvertedBinding>inflateInternal(inflater, R.layout.button_inverted, root, attachToRoot, component);
    }
    @NonNull
    public static ButtonInvertedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonInvertedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ButtonInvertedBinding>inflateInternal(inflater, R.layout.button_inverted, null, false, component);
    }
    @NonNull
    public static ButtonInvertedBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonInvertedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view to button_inverted and casts the result to this type.
        return (ButtonInvertedBinding)bind(component, view, R.layout.button_inverted);
    }
}
