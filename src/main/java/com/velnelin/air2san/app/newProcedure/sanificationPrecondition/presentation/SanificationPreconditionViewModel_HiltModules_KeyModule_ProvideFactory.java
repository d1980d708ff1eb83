/*
 * Serves the KeyModule name string to Dagger as a stateless Factory. get delegates to the static
 * provide, and create returns one shared instance that the holder class creates lazily.
 */
package com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SanificationPreconditionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SanificationPreconditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a missing key fails as soon as it is requested.
    return Preconditions.checkNotNullFromProvides(SanificationPreconditionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SanificationPreconditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SanificationPreconditionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
