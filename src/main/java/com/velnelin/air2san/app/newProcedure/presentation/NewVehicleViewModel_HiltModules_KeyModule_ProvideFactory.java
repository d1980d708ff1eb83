/*
 * Wraps KeyModule.provide as a Dagger Factory of String that yields the NewVehicleViewModel key.
 * The factory holds no state, so one instance is shared.
 */
package com.velnelin.air2san.app.newProcedure.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is created lazily
    // and thread-safely by the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, instead of letting
    // null enter the key set.
    return Preconditions.checkNotNullFromProvides(NewVehicleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
