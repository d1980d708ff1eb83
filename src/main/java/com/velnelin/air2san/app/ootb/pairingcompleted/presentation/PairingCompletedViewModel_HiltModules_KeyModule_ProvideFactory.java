/*
 * Wraps KeyModule.provide from PairingCompletedViewModel_HiltModules as a Factory of String with
 * no state, reached through one shared instance.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairingCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PairingCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the instance when create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(PairingCompletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PairingCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PairingCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
