/*
 * Exposes ReportPreviewViewModel's key string from KeyModule.provide() as a Dagger
 * Factory<String>, so it can be requested through a provider.
 */
package com.velnelin.air2san.app.report.reportPreview.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one stateless instance held by InstanceHolder, which is built when
    // that nested class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. The module returns a constant,
    // so the check passes.
    return Preconditions.checkNotNullFromProvides(ReportPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
