/*
 * Wraps SanificationAlarmBottomSheetViewModel_HiltModules.KeyModule.provide() as a Dagger Factory
 * of String and throws instead of returning null.
 */
package com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SanificationAlarmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each get() recomputes the string through provide(), including the null check.
    return provide();
  }

  public static SanificationAlarmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SanificationAlarmBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The one shared instance is built when create() first loads this holder class, and every later
   * create() returns it.
   */
  private static final class InstanceHolder {
    private static final SanificationAlarmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SanificationAlarmBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
