/*
 * Exposes the ServiceHomeViewModel key string from KeyModule through one shared factory instance.
 */
package com.velnelin.air2san.app.service.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on first use, so the single instance is created lazily
    // and thread-safely by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(ServiceHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
