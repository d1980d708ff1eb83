/*
 * Exposes a ServiceApiRepositoryImpl as the ServiceApiRepository binding by passing the
 * implementation taken from the stored provider to RepositoriesModule.provideApiRepository. The
 * static create method pairs the module with that provider. The static provideApiRepository method
 * performs the module call and a null check, and get() delegates to it.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.service.ServiceApiRepositoryImpl;
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideApiRepositoryFactory implements Factory<ServiceApiRepository> {
  private final RepositoriesModule module;

  private final Provider<ServiceApiRepositoryImpl> implementationProvider;

  public RepositoriesModule_ProvideApiRepositoryFactory(RepositoriesModule module,
      Provider<ServiceApiRepositoryImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public ServiceApiRepository get() {
    // The implementation is fetched before the module method runs, so construction errors from the
    // provider surface here.
    return provideApiRepository(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideApiRepositoryFactory create(RepositoriesModule module,
      Provider<ServiceApiRepositoryImpl> implementationProvider) {
    return new RepositoriesModule_ProvideApiRepositoryFactory(module, implementationProvider);
  }

  public static ServiceApiRepository provideApiRepository(RepositoriesModule instance,
      ServiceApiRepositoryImpl implementation) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiRepository(implementation));
  }
}
