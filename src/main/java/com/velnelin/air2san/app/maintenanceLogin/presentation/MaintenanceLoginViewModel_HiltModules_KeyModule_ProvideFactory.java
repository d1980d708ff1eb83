/*
 * Exposes KeyModule's login view model key as a Dagger Factory of String, with create returning
 * one shared instance.
 */
package com.velnelin.air2san.app.maintenanceLogin.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaintenanceLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(MaintenanceLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single instance, built when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final MaintenanceLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
