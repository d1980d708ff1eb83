/*
 * Exposes the RoomSelectionViewModel key from KeyModule as a Dagger Factory of String. The factory
 * is stateless, so a single lazily created instance is reused.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if provide returns null, rather than adding null to the key
    // set.
    return Preconditions.checkNotNullFromProvides(RoomSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RoomSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
