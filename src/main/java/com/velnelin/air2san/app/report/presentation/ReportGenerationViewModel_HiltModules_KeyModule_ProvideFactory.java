/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>, so the view model's key string can be
 * requested through a provider like any other binding.
 */
package com.velnelin.air2san.app.report.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportGenerationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportGenerationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one stateless instance that InstanceHolder creates during class
    // initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. Here the module returns a
    // constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(ReportGenerationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportGenerationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportGenerationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
