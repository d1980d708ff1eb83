/*
 * Gives typed access to the procedure detail screen's layout. It holds one final field for each
 * view or included sub-binding that has an id, plus a bindable slot for the view model. The
 * concrete subclass receives every view already resolved through the constructor. It must
 * implement setViewModel to store the model and schedule a rebind. The static inflate and bind
 * factories all lead to ViewDataBinding's inflateInternal or bind with
 * R.layout.content_procedure_detail, and use the default binding component when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.velnelin.air2san.R;
import com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel;
import com.velnelin.air2san.core.animation.ParticleView;
import com.velnelin.air2san.core.presentation.views.BaselineTextView;

/**
 * Abstract, so instances come only from the static factories below. Those return the concrete
 * subclass that the data binding library maps to this layout.
 */
public abstract class ContentProcedureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout body;

  /**
   * This is the binding of an included layout, not a plain view. Its own variables are set through
   * its setters, and its pending bindings run inside this binding's pass.
   */
  @NonNull
  public final ButtonDefaultBinding btnLayout;

  @NonNull
  public final ConstraintLayout btnStop;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView fragmentStopText;

  @NonNull
  public final ImageView gradientCurrentPhase;

  /**
   * Shares the ParameterDetailItemBinding type with tempCard, so the two cards differ only by
   * which field holds them and what is pushed into each.
   */
  @NonNull
  public final ParameterDetailItemBinding humidityCard;

  @NonNull
  public final ParticleView particleBackground;

  @NonNull
  public final SpinKitView spinner;

  @NonNull
  public final ImageView stopImg;

  @NonNull
  public final ParameterDetailItemBinding tempCard;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCurrentPhase;

  @NonNull
  public final BaselineTextView tvTimeRemaining;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setter can write it. It is read back by getViewModel and by click
   * handling when a click happens, and it may be null.
   */
  @Bindable
  protected ProcedureDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots, LiveData values or included
   * bindings, this binding tracks. Every view argument must already be found and cast by the
   * caller.
   */
  protected ContentProcedureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout body, ButtonDefaultBinding btnLayout, ConstraintLayout btnStop,
      ConstraintLayout constraintLayout2, ConstraintLayout controlsLayout,
      ConstraintLayout footer, TextView fragmentStopText, ImageView gradientCurrentPhase,
      ParameterDetailItemBinding humidityCard, ParticleView particleBackground,
      SpinKitView spinner, ImageView stopImg, ParameterDetailItemBinding tempCard,
      TextView textView3, TextView textView6, TextView tvCurrentPhase,
      BaselineTextView tvTimeRemaining, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnLayout = btnLayout;
    this.btnStop = btnStop;
    this.constraintLayout2 = constraintLayout2;
    this.controlsLayout = controlsLayout;
    this.footer = footer;
    this.fragmentStopText = fragmentStopText;
    this.gradientCurrentPhase = gradientCurrentPhase;
    this.humidityCard = humidityCard;
    this.particleBackground = particleBackground;
    this.spinner = spinner;
    this.stopImg = stopImg;
    this.tempCard = tempCard;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the model and mark it dirty so the next pass rereads every
   * expression. Passing null clears text and drawables and turns visibilities into 0.
   */
  public abstract void setViewModel(@Nullable ProcedureDetailViewModel viewModel);

  @Nullable
  public ProcedureDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This is the usual entry point for fragments. With attachToRoot false, the parent is used only
   * to build layout parameters for the root view.
   */
  @NonNull
  public static ContentProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a custom DataBindingComponent supply binding adapters. The
   * overload without it passes the default component.
   */
  @NonNull
  @Deprecated
  public static ContentProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentProcedureDetailBinding>inflateInternal(inflater, R.layout.content_procedure_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ContentProcedureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentProcedureDetailBinding>inflateInternal(inflater, R.layout.content_procedure_detail, null, false, component);
  }

  /**
   * The view must come from content_procedure_detail, because the layout id passed below decides
   * which binding class wraps it.
   */
  @NonNull
  public static ContentProcedureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProcedureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call returns the general ViewDataBinding type.
    return (ContentProcedureDetailBinding)bind(component, view, R.layout.content_procedure_detail);
  }
}
