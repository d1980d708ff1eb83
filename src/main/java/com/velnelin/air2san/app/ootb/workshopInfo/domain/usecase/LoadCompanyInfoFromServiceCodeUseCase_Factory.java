/*
 * Creates LoadCompanyInfoFromServiceCodeUseCase for Dagger. It holds a ServiceApiRepository
 * provider and resolves the repository only when get runs; create and the constructor do no
 * lookup.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase;

import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCompanyInfoFromServiceCodeUseCase_Factory implements Factory<LoadCompanyInfoFromServiceCodeUseCase> {
  /**
   * Kept as a provider so that resolving the repository waits until a use case is actually
   * requested.
   */
  private final Provider<ServiceApiRepository> serviceApiRepositoryProvider;

  public LoadCompanyInfoFromServiceCodeUseCase_Factory(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider) {
    this.serviceApiRepositoryProvider = serviceApiRepositoryProvider;
  }

  @Override
  public LoadCompanyInfoFromServiceCodeUseCase get() {
    // Each call returns a new use case built with whatever repository the provider yields at that
    // moment.
    return newInstance(serviceApiRepositoryProvider.get());
  }

  public static LoadCompanyInfoFromServiceCodeUseCase_Factory create(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider) {
    return new LoadCompanyInfoFromServiceCodeUseCase_Factory(serviceApiRepositoryProvider);
  }

  /**
   * Builds from an already resolved repository without touching any provider.
   */
  public static LoadCompanyInfoFromServiceCodeUseCase newInstance(
      ServiceApiRepository serviceApiRepository) {
    return new LoadCompanyInfoFromServiceCodeUseCase(serviceApiRepository);
  }
}
