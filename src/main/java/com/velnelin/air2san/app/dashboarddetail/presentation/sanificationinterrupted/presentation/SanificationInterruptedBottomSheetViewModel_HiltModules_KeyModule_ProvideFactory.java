/*
 * Gives Dagger the interrupted view model key string through one shared factory. get() and the
 * static provide() both delegate to KeyModule.provide().
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SanificationInterruptedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SanificationInterruptedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null return from the @Provides method by throwing, so no
    // null key reaches the set.
    return Preconditions.checkNotNullFromProvides(SanificationInterruptedBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder that creates the one factory instance lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final SanificationInterruptedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SanificationInterruptedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
