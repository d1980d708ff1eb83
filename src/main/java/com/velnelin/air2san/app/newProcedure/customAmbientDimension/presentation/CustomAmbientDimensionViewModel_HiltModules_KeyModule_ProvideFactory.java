/*
 * Exposes KeyModule.provide() as a Dagger Factory of the view model's key string. Because the
 * factory holds no state, one shared instance serves every caller.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomAmbientDimensionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomAmbientDimensionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(CustomAmbientDimensionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and class
   * initialization makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final CustomAmbientDimensionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomAmbientDimensionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
