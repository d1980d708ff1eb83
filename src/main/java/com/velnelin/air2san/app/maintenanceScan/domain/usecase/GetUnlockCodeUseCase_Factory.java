/*
 * Creates GetUnlockCodeUseCase objects for Dagger from a single ServiceApiRepository provider
 * captured at construction. get resolves that provider on every call and passes the repository to
 * newInstance, which calls the use case constructor, so each get yields a new use case; create is
 * the static entry that wraps a provider in a new factory.
 */
package com.velnelin.air2san.app.maintenanceScan.domain.usecase;

import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnlockCodeUseCase_Factory implements Factory<GetUnlockCodeUseCase> {
  private final Provider<ServiceApiRepository> serviceApiRepositoryProvider;

  public GetUnlockCodeUseCase_Factory(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider) {
    this.serviceApiRepositoryProvider = serviceApiRepositoryProvider;
  }

  @Override
  public GetUnlockCodeUseCase get() {
    return newInstance(serviceApiRepositoryProvider.get());
  }

  public static GetUnlockCodeUseCase_Factory create(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider) {
    return new GetUnlockCodeUseCase_Factory(serviceApiRepositoryProvider);
  }

  public static GetUnlockCodeUseCase newInstance(ServiceApiRepository serviceApiRepository) {
    return new GetUnlockCodeUseCase(serviceApiRepository);
  }
}
