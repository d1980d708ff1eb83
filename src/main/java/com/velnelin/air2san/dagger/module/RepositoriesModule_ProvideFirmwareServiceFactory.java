/*
 * Supplies FirmwareService from RepositoriesModule.provideFirmwareService. On get(), a
 * FirmwareServiceImpl is taken from the provider and given to the module. The module's return
 * value is then returned after a check that it is not null.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.service.FirmwareServiceImpl;
import com.velnelin.air2san.core.domain.service.FirmwareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideFirmwareServiceFactory implements Factory<FirmwareService> {
  private final RepositoriesModule module;

  private final Provider<FirmwareServiceImpl> implementationProvider;

  // Keeps both arguments as given; both are read again on each get().
  public RepositoriesModule_ProvideFirmwareServiceFactory(RepositoriesModule module,
      Provider<FirmwareServiceImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public FirmwareService get() {
    return provideFirmwareService(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideFirmwareServiceFactory create(RepositoriesModule module,
      Provider<FirmwareServiceImpl> implementationProvider) {
    return new RepositoriesModule_ProvideFirmwareServiceFactory(module, implementationProvider);
  }

  public static FirmwareService provideFirmwareService(RepositoriesModule instance,
      FirmwareServiceImpl implementationProvider) {
    // checkNotNullFromProvides throws NullPointerException for a null result, so no null
    // FirmwareService leaves this class.
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareService(implementationProvider));
  }
}
