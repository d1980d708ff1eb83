/*
 * Turns RepositoriesModule.provideCommunicationService into a Factory of CommunicatorService.
 * get() resolves a CommunicatorServiceImpl through the stored provider, hands it to the module and
 * returns the result after a null check. No value is kept here, so two get() calls give two
 * results unless the provider or the module reuses one.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.service.CommunicatorServiceImpl;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideCommunicationServiceFactory implements Factory<CommunicatorService> {
  private final RepositoriesModule module;

  private final Provider<CommunicatorServiceImpl> implementationProvider;

  public RepositoriesModule_ProvideCommunicationServiceFactory(RepositoriesModule module,
      Provider<CommunicatorServiceImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public CommunicatorService get() {
    return provideCommunicationService(module, implementationProvider.get());
  }

  // Equivalent to the constructor: it stores its arguments and builds nothing yet.
  public static RepositoriesModule_ProvideCommunicationServiceFactory create(RepositoriesModule module,
      Provider<CommunicatorServiceImpl> implementationProvider) {
    return new RepositoriesModule_ProvideCommunicationServiceFactory(module, implementationProvider);
  }

  public static CommunicatorService provideCommunicationService(RepositoriesModule instance,
      CommunicatorServiceImpl implementationProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationService(implementationProvider));
  }
}
