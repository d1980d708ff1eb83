/*
 * Registers MaintenanceFilterReplacementViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the same class-name string.
 */
package com.velnelin.air2san.app.maintenanceFilterReplacement.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaintenanceFilterReplacementViewModel_HiltModules {
  private MaintenanceFilterReplacementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a string-keyed map of ViewModel so it can be found by its fully
     * qualified class name, the same string KeyModule puts into its set.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel")
    public abstract ViewModel binds(MaintenanceFilterReplacementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that class name to a set of strings alongside the map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.maintenanceFilterReplacement.presentation.MaintenanceFilterReplacementViewModel";
    }
  }
}
