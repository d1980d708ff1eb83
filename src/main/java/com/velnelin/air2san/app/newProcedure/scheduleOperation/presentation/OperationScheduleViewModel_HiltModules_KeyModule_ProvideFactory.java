/*
 * Serves the KeyModule name to Dagger as a Factory. get calls provide, and create returns a single
 * lazily created instance, since the factory holds no state.
 */
package com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperationScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OperationScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(OperationScheduleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OperationScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OperationScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
