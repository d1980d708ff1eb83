/*
 * Wraps KeyModule.provide as a Dagger Factory of String, returning the MaintenanceDetailViewModel
 * key. create always returns the single instance held by the holder class.
 */
package com.velnelin.air2san.app.maintenanceDetail.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaintenanceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method returns null, so get never yields a null key.
    return Preconditions.checkNotNullFromProvides(MaintenanceDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MaintenanceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
