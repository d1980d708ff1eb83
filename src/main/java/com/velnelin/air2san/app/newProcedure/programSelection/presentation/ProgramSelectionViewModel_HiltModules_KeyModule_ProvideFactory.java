/*
 * Exposes the ProgramSelectionViewModel key from KeyModule as a stateless Dagger Factory of
 * String, shared through a single lazily created instance.
 */
package com.velnelin.air2san.app.newProcedure.programSelection.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProgramSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, so a null key never reaches the multibound set.
    return Preconditions.checkNotNullFromProvides(ProgramSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens the first time create runs.
     */
    private static final ProgramSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgramSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
