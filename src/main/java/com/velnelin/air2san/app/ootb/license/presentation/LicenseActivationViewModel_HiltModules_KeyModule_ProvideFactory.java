/*
 * Supplies the LicenseActivationViewModel key string from KeyModule as a Factory, with every
 * create call returning one shared stateless instance.
 */
package com.velnelin.air2san.app.ootb.license.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LicenseActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, which the fixed literal never
    // does.
    return Preconditions.checkNotNullFromProvides(LicenseActivationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create call, so the JVM initializes the singleton
     * lazily and exactly once.
     */
    private static final LicenseActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
