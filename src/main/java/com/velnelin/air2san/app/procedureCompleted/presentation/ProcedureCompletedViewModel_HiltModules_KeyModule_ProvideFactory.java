/*
 * Supplies the ProcedureCompletedViewModel key string from KeyModule as a Dagger factory, shared
 * through one lazily created instance.
 */
package com.velnelin.air2san.app.procedureCompleted.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcedureCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProcedureCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(ProcedureCompletedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time create() touches this holder, and JVM class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProcedureCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProcedureCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
