/*
 * Supplies the view model key string to Dagger through a single shared factory instance. get() and
 * the static provide() both return the string from KeyModule.provide().
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SanificationCompletedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SanificationCompletedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method ever returns null, so the key set
    // can never hold a null entry.
    return Preconditions.checkNotNullFromProvides(SanificationCompletedBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SanificationCompletedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SanificationCompletedBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
