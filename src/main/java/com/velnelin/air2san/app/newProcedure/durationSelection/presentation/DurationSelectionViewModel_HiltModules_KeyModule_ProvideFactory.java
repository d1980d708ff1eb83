/*
 * Wraps DurationSelectionViewModel_HiltModules.KeyModule.provide() as a stateless Factory of
 * String, served through a single lazily created instance.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DurationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DurationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() throws here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(DurationSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DurationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DurationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
