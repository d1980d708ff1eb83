/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and provide return the
 * GDPRActivityViewModel key, and create hands out one shared, lazily built instance.
 */
package com.velnelin.air2san.app.gdprView.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GDPRActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GDPRActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so a null key never enters the key set.
    return Preconditions.checkNotNullFromProvides(GDPRActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GDPRActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GDPRActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
