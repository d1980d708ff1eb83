/*
 * Exposes KeyModule's view model key string as a Dagger Factory of String through one shared,
 * lazily created instance.
 */
package com.velnelin.air2san.app.maintenanceFilterReplacement.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceFilterReplacementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaintenanceFilterReplacementViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(MaintenanceFilterReplacementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initializing this holder class builds the single instance once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final MaintenanceFilterReplacementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceFilterReplacementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
