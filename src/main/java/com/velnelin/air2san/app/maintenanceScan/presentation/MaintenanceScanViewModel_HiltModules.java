package com.velnelin.air2san.app.maintenanceScan.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules only. The private constructor prevents instances.
 */
public final class MaintenanceScanViewModel_HiltModules {
  private MaintenanceScanViewModel_HiltModules() {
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
      return "com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule provides exactly. Otherwise the view model
     * cannot be found under its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.velnelin.air2san.app.maintenanceScan.presentation.MaintenanceScanViewModel")
    public abstract ViewModel binds(MaintenanceScanViewModel vm);
  }
}
