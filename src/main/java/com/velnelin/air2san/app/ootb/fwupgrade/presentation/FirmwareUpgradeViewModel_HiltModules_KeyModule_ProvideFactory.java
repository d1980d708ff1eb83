/*
 * Wraps KeyModule.provide as a Dagger Factory for the FirmwareUpgradeViewModel key string. The
 * create method always returns one shared instance from a lazily initialised holder class.
 */
package com.velnelin.air2san.app.ootb.fwupgrade.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmwareUpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FirmwareUpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the key method returns null, which enforces Dagger's
    // non-null rule for @Provides results.
    return Preconditions.checkNotNullFromProvides(FirmwareUpgradeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FirmwareUpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirmwareUpgradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
