/*
 * Supplies the WorkshopInfoViewModel key string through Dagger's Factory interface. A single
 * shared instance is created on first use of the holder class, and provide throws if
 * KeyModule.provide ever returns null.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkshopInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkshopInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkshopInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkshopInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkshopInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
