/*
 * Supplies the MaintenanceReplacementViewModel key string to Dagger's string-set multibinding by
 * delegating to KeyModule.provide. The factory holds no state, so create always returns one shared
 * instance, built lazily when InstanceHolder is first initialized.
 */
package com.velnelin.air2san.app.maintenanceReplacement.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceReplacementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaintenanceReplacementViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result with an exception instead of letting it enter
    // the set.
    return Preconditions.checkNotNullFromProvides(MaintenanceReplacementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MaintenanceReplacementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceReplacementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
