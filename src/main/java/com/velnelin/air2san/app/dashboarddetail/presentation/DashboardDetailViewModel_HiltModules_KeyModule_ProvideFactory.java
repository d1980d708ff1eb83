/*
 * Exposes KeyModule.provide as a stateless Factory of String, shared through one lazily created
 * instance.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create() call, once and thread-safely, by the
    // JVM.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(DashboardDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
