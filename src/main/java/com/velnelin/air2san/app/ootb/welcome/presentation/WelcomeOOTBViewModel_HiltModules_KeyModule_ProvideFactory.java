/*
 * Hands Dagger the WelcomeOOTBViewModel key string through one stateless factory that is created
 * lazily.
 */
package com.velnelin.air2san.app.ootb.welcome.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeOOTBViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeOOTBViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, held in InstanceHolder and created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(WelcomeOOTBViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WelcomeOOTBViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeOOTBViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
