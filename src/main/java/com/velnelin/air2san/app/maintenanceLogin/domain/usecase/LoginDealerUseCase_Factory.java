/*
 * Builds a LoginDealerUseCase for Dagger from a provider of ServiceApiRepository, its only
 * dependency. get asks the provider on each call and hands the result to newInstance, which both
 * factory instances made by create and direct callers use for construction.
 */
package com.velnelin.air2san.app.maintenanceLogin.domain.usecase;

import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDealerUseCase_Factory implements Factory<LoginDealerUseCase> {
  private final Provider<ServiceApiRepository> serviceApiRepositoryProvider;

  public LoginDealerUseCase_Factory(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider) {
    this.serviceApiRepositoryProvider = serviceApiRepositoryProvider;
  }

  @Override
  public LoginDealerUseCase get() {
    // A new use case is built on every call; any reuse depends on how the provider is scoped.
    return newInstance(serviceApiRepositoryProvider.get());
  }

  public static LoginDealerUseCase_Factory create(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider) {
    return new LoginDealerUseCase_Factory(serviceApiRepositoryProvider);
  }

  public static LoginDealerUseCase newInstance(ServiceApiRepository serviceApiRepository) {
    return new LoginDealerUseCase(serviceApiRepository);
  }
}
