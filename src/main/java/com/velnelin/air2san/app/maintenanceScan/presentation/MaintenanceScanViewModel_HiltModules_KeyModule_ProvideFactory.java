/*
 * Supplies the MaintenanceScanViewModel key string to Dagger's string-set multibinding by
 * delegating to KeyModule.provide and rejecting a null result. The factory is stateless, so create
 * returns the one instance that InstanceHolder builds lazily on first use.
 */
package com.velnelin.air2san.app.maintenanceScan.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaintenanceScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MaintenanceScanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MaintenanceScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
