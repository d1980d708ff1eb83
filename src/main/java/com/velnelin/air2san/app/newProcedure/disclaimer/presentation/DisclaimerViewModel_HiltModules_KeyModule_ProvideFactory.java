/*
 * Wraps DisclaimerViewModel_HiltModules.KeyModule.provide() as a stateless Factory of String,
 * reached through one shared instance.
 */
package com.velnelin.air2san.app.newProcedure.disclaimer.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisclaimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DisclaimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if provide() returns null, rather than passing a null key on to the set.
    return Preconditions.checkNotNullFromProvides(DisclaimerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DisclaimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisclaimerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
