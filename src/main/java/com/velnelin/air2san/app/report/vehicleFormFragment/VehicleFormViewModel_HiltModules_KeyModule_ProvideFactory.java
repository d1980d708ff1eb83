/*
 * Exposes the VehicleFormViewModel key string from KeyModule through one shared factory instance.
 */
package com.velnelin.air2san.app.report.vehicleFormFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first use, so the single instance is created lazily
    // and thread-safely by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(VehicleFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VehicleFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
