/*
 * Supplies the PairingFailedViewModel key string to Dagger through one shared factory instance;
 * get and the static provide both delegate to KeyModule.provide.
 */
package com.velnelin.air2san.app.ootb.pairingfailed.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairingFailedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PairingFailedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the stateless singleton is created once,
    // on the first create call, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(PairingFailedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PairingFailedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PairingFailedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
