/*
 * Exposes ProcedureDetailViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String
 * and throws rather than return null.
 */
package com.velnelin.air2san.app.procedureDetail.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcedureDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProcedureDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProcedureDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the one shared instance until create() first touches it;
   * every create() call returns that same object.
   */
  private static final class InstanceHolder {
    private static final ProcedureDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProcedureDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
