/*
 * Registers SettingsViewModel with Hilt's view-model lookup in two halves. KeyModule adds the
 * class's fully qualified name to a set of strings. BindsModule puts the view model into a
 * ViewModel map under that same string.
 */
package com.velnelin.air2san.app.setting.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_HiltModules {
  // The private constructor keeps this holder of the two modules from being instantiated.
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey below, or the key set and map entry would
      // not match.
      return "com.velnelin.air2san.app.setting.presentation.SettingsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.setting.presentation.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
