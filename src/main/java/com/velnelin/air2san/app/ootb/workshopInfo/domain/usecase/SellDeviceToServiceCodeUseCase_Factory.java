/*
 * Creates SellDeviceToServiceCodeUseCase for Dagger from a CommunicatorService and a
 * ServiceApiRepository. The two providers are stored at construction and resolved together on each
 * get. They are then handed to newInstance, which calls the constructor with the service first and
 * the repository second.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase;

import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellDeviceToServiceCodeUseCase_Factory implements Factory<SellDeviceToServiceCodeUseCase> {
  /**
   * Both providers are held unresolved, so any lookup failure appears only when get is called.
   */
  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<ServiceApiRepository> serviceApiRepositoryProvider;

  public SellDeviceToServiceCodeUseCase_Factory(
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<ServiceApiRepository> serviceApiRepositoryProvider) {
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.serviceApiRepositoryProvider = serviceApiRepositoryProvider;
  }

  @Override
  public SellDeviceToServiceCodeUseCase get() {
    // Resolves the service, then the repository, left to right; every call produces a new use
    // case.
    return newInstance(communicatorServiceProvider.get(), serviceApiRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static SellDeviceToServiceCodeUseCase_Factory create(
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<ServiceApiRepository> serviceApiRepositoryProvider) {
    return new SellDeviceToServiceCodeUseCase_Factory(communicatorServiceProvider, serviceApiRepositoryProvider);
  }

  /**
   * Lets callers skip the providers when both objects are already at hand.
   */
  public static SellDeviceToServiceCodeUseCase newInstance(
      CommunicatorService communicatorService, ServiceApiRepository serviceApiRepository) {
    return new SellDeviceToServiceCodeUseCase(communicatorService, serviceApiRepository);
  }
}
