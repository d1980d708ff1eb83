/*
 * Exposes RoomFormViewModel's key string from KeyModule.provide() as a Dagger Factory<String>, so
 * it can be requested through a provider.
 */
package com.velnelin.air2san.app.report.roomFormFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one stateless instance that InstanceHolder builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The module returns a constant,
    // so the check passes.
    return Preconditions.checkNotNullFromProvides(RoomFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoomFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
