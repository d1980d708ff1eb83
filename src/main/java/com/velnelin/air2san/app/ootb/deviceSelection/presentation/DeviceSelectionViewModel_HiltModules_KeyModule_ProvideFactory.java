/*
 * Supplies the DeviceSelectionViewModel key string from KeyModule as a Dagger Factory, using one
 * shared stateless instance kept in a lazily loaded holder class.
 */
package com.velnelin.air2san.app.ootb.deviceSelection.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access, so the single instance is created once
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide ever returns null, which enforces
    // Dagger's rule that @Provides results are non-null.
    return Preconditions.checkNotNullFromProvides(DeviceSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
