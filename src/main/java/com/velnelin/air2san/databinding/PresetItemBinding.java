/*
 * Declares the preset row binding: four bindable fields hold an image, an index, a name and a
 * title. The generated subclass implements the abstract setters to store a value and schedule a
 * view update, and the getters return the stored value. The static inflate and bind methods create
 * or attach that subclass for R.layout.preset_item, defaulting to DataBindingUtil's default
 * component.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnelin.air2san.R;

/**
 * Binding for preset_item: one sanification program, with its image, title, name and index. The
 * including layout sets the click listener on the root.
 */
public abstract class PresetItemBinding extends ViewDataBinding {
  /**
   * Fields are protected so the subclass can assign them in its setters; each one starts null.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mPresetImage;

  /**
   * The index is held as a String, so any formatting of the number happens before it is set.
   */
  @Bindable
  protected java.lang.String mPresetIndex;

  @Bindable
  protected java.lang.String mPresetName;

  @Bindable
  protected java.lang.String mPresetTitle;

  /**
   * The local field count comes from the subclass, which passes 0 because it watches no observable
   * fields.
   */
  protected PresetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresetImage(@Nullable android.graphics.drawable.Drawable presetImage);

  @Nullable
  public android.graphics.drawable.Drawable getPresetImage() {
    return mPresetImage;
  }

  public abstract void setPresetIndex(@Nullable java.lang.String presetIndex);

  @Nullable
  public java.lang.String getPresetIndex() {
    return mPresetIndex;
  }

  public abstract void setPresetName(@Nullable java.lang.String presetName);

  @Nullable
  public java.lang.String getPresetName() {
    return mPresetName;
  }

  public abstract void setPresetTitle(@Nullable java.lang.String presetTitle);

  @Nullable
  public java.lang.String getPresetTitle() {
    return mPresetTitle;
  }

  @NonNull
  public static PresetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot controls whether the new view joins root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresetItemBinding>inflateInternal(inflater, R.layout.preset_item, root, attachToRoot, component);
  }

  @NonNull
  public static PresetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached for the caller to place.
    return ViewDataBinding.<PresetItemBinding>inflateInternal(inflater, R.layout.preset_item, null, false, component);
  }

  public static PresetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for the view, and the result is cast to this class.
    return (PresetItemBinding)bind(component, view, R.layout.preset_item);
  }
}
