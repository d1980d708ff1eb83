/*
 * Abstract binding for the content_pairing layout. It holds the included default-button binding, a
 * constraint layout, two images, a progress bar and three text views. It also holds three bindable
 * variables: a PairingViewModel, a button text and an int button visibility. Each variable has a
 * getter here and an abstract setter that the concrete subclass must supply. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with content_pairing, and both bind overloads
 * end in the library's bind. The overloads without a component argument use DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.ootb.pairing.presentation.PairingViewModel;

public abstract class ContentPairingBinding extends ViewDataBinding {
  /**
   * This is a binding of the included button layout, not a view; the button's own views and
   * variables are reached through it.
   */
  @NonNull
  public final ButtonDefaultBinding btnBeginPairing;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPinDescription;

  @NonNull
  public final TextView tvStep;

  @Bindable
  protected PairingViewModel mViewModel;

  /**
   * Nullable, and it starts as null in this class; getButtonText returns whatever the subclass
   * setter last stored.
   */
  @Bindable
  protected String mButtonText;

  /**
   * Being a primitive int, this starts at 0 rather than null.
   */
  @Bindable
  protected int mButtonVisibility;

  /**
   * Each view and the included binding are stored as given; the base class receives only the
   * component, the root and the local field count.
   */
  protected ContentPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonDefaultBinding btnBeginPairing, ConstraintLayout constraintLayout6, ImageView imageView14,
      ImageView imageView8, ProgressBar progressBar, TextView tvPin, TextView tvPinDescription,
      TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeginPairing = btnBeginPairing;
    this.constraintLayout6 = constraintLayout6;
    this.imageView14 = imageView14;
    this.imageView8 = imageView8;
    this.progressBar = progressBar;
    this.tvPin = tvPin;
    this.tvPinDescription = tvPinDescription;
    this.tvStep = tvStep;
  }

  public abstract void setViewModel(@Nullable PairingViewModel viewModel);

  @Nullable
  public PairingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setButtonVisibility(int buttonVisibility);

  public int getButtonVisibility() {
    return mButtonVisibility;
  }

  @NonNull
  public static ContentPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_pairing under the given parent, attaching to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ContentPairingBinding>inflateInternal(inflater, R.layout.content_pairing, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the new view is returned unattached.
    return ViewDataBinding.<ContentPairingBinding>inflateInternal(inflater, R.layout.content_pairing, null, false, component);
  }

  public static ContentPairingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPairingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from content_pairing.
    return (ContentPairingBinding)bind(component, view, R.layout.content_pairing);
  }
}
