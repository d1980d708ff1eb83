/*
 * Exposes the PairingViewModel key string as a Factory, with create always returning one shared
 * stateless instance.
 */
package com.velnelin.air2san.app.ootb.pairing.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PairingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method with NullPointerException, a check the fixed literal
    // passes every time.
    return Preconditions.checkNotNullFromProvides(PairingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PairingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PairingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
