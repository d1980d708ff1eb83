/*
 * Registers DashboardViewModel with Hilt under its fully qualified class name, both as an entry in
 * a ViewModel map and as a string in a key set.
 */
package com.velnelin.air2san.app.dashboard.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by provide must match character for character, and both
     * must change together if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.dashboard.presentation.DashboardViewModel";
    }
  }
}
