/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get() and the static provide()
 * return the class-name key after a non-null check. create() always hands out one shared instance.
 */
package com.velnelin.air2san.app.newProcedure.targetType.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TargetTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TargetTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(TargetTypeSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create() first touches it, relying
   * on the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final TargetTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TargetTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
