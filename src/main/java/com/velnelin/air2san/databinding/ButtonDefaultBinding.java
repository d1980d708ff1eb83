/*
 * Abstract binding for the button_default layout. It exposes four views and holds four bindable
 * values: a click listener, button text, an icon drawable and a loading flag. Their setters are
 * abstract, so the concrete subclass decides how each change reaches the views, and the getters
 * return the last stored value. Static inflate and bind helpers create or attach an instance for
 * button_default. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class ButtonDefaultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final ProgressBar progressUpdate;
    @NonNull
    public final TextView unlockDeviceText;
    /**
     * The bindable values are protected so a subclass setter can store them before scheduling a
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
     * The caller supplies the views already found in the layout; _localFieldCount is passed to the
     * base class as the number of observed local fields.
     */
    protected ButtonDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

    public abstract void setShowLoadingProgress(boolean showLoadingProgress);

    public boolean getShowLoadingProgress() {
        return mShowLoadingProgress;
    }

    @NonNull
    public static ButtonDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates button_default under the given parent, attaching to it only when attachToRoot
        // is true, and returns the typed binding.
        return ViewDataBinding.<ButtonDefaultBinding>inflateInternal(inflater, R.layout.button_default, root, attachToRoot, component);
    }
    @NonNull
    public static ButtonDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ButtonDefaultBinding>inflateInternal(inflater, R.layout.button_default, null, false, component);
    }
    @NonNull
    public static ButtonDefaultBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view to button_default and casts the result to this type.
        return (ButtonDefaultBinding)bind(component, view, R.layout.button_default);
    }
}
