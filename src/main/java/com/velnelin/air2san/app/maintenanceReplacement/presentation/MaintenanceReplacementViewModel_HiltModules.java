package com.velnelin.air2san.app.maintenanceReplacement.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules only. The private constructor keeps it from being instantiated.
 */
public final class MaintenanceReplacementViewModel_HiltModules {
  private MaintenanceReplacementViewModel_HiltModules() {
  }

  /**
   * Contributes the view model's key to the set of keys; the view model itself is bound
   * under the same key in {@link BindsModule}.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule provides, or the view model cannot be looked up
     * under its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.maintenanceReplacement.presentation.MaintenanceReplacementViewModel")
    public abstract ViewModel binds(MaintenanceReplacementViewModel vm);
  }
}
