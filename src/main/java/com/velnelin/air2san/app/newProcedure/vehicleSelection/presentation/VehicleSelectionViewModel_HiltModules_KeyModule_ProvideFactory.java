/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get() and provide() return the
 * checked class-name key, and create() returns a single shared instance.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method ever returns null, instead of letting null reach the set.
    return Preconditions.checkNotNullFromProvides(VehicleSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder makes the JVM build INSTANCE lazily and once, on first create() call.
   */
  private static final class InstanceHolder {
    private static final VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
