/*
 * Abstract binding for the program-selection fragment layout. It holds final references to a
 * header binding, a description text view and five preset item bindings, plus a bindable view
 * model that a subclass assigns through setViewModel. Every static inflate and bind overload
 * resolves to R.layout.fragment_program_selection. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel;

public abstract class FragmentProgramSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ViewHeaderItemBinding headerItm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final PresetItemBinding type1;

  @NonNull
  public final PresetItemBinding type2;

  @NonNull
  public final PresetItemBinding type5;

  @NonNull
  public final PresetItemBinding type6;

  @NonNull
  public final PresetItemBinding type8;

  @Bindable
  protected ProgramSelectionViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class unchanged. Each view and child binding is assigned
   * exactly once here, so the public fields never change afterwards.
   */
  protected FragmentProgramSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHeaderItemBinding headerItm, TextView tvDescription, PresetItemBinding type1,
      PresetItemBinding type2, PresetItemBinding type5, PresetItemBinding type6,
      PresetItemBinding type8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItm = headerItm;
    this.tvDescription = tvDescription;
    this.type1 = type1;
    this.type2 = type2;
    this.type5 = type5;
    this.type6 = type6;
    this.type8 = type8;
  }

  public abstract void setViewModel(@Nullable ProgramSelectionViewModel viewModel);

  @Nullable
  public ProgramSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProgramSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramSelectionBinding>inflateInternal(inflater, R.layout.fragment_program_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must attach
    // the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramSelectionBinding>inflateInternal(inflater, R.layout.fragment_program_selection, null, false, component);
  }

  public static FragmentProgramSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_program_selection.
    return (FragmentProgramSelectionBinding)bind(component, view, R.layout.fragment_program_selection);
  }
}
