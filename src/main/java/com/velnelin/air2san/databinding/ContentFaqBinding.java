/*
 * Holds typed references to the views of the content_faq layout and to a nullable FAQViewModel,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. The overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads hand the layout id to ViewDataBinding.
 * setViewModel is left abstract for a subclass, and getViewModel only returns the stored field.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;
import com.velnelin.air2san.app.help.presentation.FAQViewModel;

public abstract class ContentFaqBinding extends ViewDataBinding {

  @NonNull
  public final ScrollView faqScrollView;

  /**
   * This is a nested binding for the included header layout rather than a view, so callers reach
   * the header's views and setters through it.
   */
  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final TextView tvFaqDescription;

  @NonNull
  public final TextView tvFaqFanAnswer;

  @NonNull
  public final TextView tvFaqFanQuestion;

  @NonNull
  public final TextView tvFaqUserManualAnswer;

  @NonNull
  public final TextView tvFaqUserManualQuestion;

  @NonNull
  public final TextView tvUserManual;

  @Bindable
  protected FAQViewModel mViewModel;

  /**
   * The constructor only stores the views it receives. The super call takes the binding component,
   * the root view and the number of locally observed fields.
   */
  protected ContentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView faqScrollView, ViewHeaderItemBinding headerItm, TextView tvFaqDescription,
      TextView tvFaqFanAnswer, TextView tvFaqFanQuestion, TextView tvFaqUserManualAnswer,
      TextView tvFaqUserManualQuestion, TextView tvUserManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqScrollView = faqScrollView;
    this.headerItm = headerItm;
    this.tvFaqDescription = tvFaqDescription;
    this.tvFaqFanAnswer = tvFaqFanAnswer;
    this.tvFaqFanQuestion = tvFaqFanQuestion;
    this.tvFaqUserManualAnswer = tvFaqUserManualAnswer;
    this.tvFaqUserManualQuestion = tvFaqUserManualQuestion;
    this.tvUserManual = tvUserManual;
  }

  public abstract void setViewModel(@Nullable FAQViewModel viewModel);

  @Nullable
  public FAQViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentFaqBinding>inflateInternal(inflater, R.layout.content_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ContentFaqBinding>inflateInternal(inflater, R.layout.content_faq, null, false, component);
  }

  public static ContentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing content_faq view instead of inflating a new one, and casts the base bind
    // result to this type.
    return (ContentFaqBinding)bind(component, view, R.layout.content_faq);
  }
}
