/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get() and the static provide() return
 * the null-checked class-name key, and create() returns a single lazily built instance.
 */
package com.velnelin.air2san.app.ootb.deviceScan.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, so no null enters the key set.
    return Preconditions.checkNotNullFromProvides(DeviceScanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until the first create() call.
   */
  private static final class InstanceHolder {
    private static final DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
