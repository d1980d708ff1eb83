/*
 * Assembles UnlockDeviceUseCase objects from four providers: service API repository, AIR2San
 * command interface, communicator service and sanitizer device DAO. The constructor and create()
 * only store the providers. get() resolves all four in parameter order and passes them to
 * newInstance(), the single call site of the UnlockDeviceUseCase constructor. Callers that already
 * hold the four dependencies can use newInstance() directly and skip the providers.
 */
package com.velnelin.air2san.core.data.usecase;

import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockDeviceUseCase_Factory implements Factory<UnlockDeviceUseCase> {
  private final Provider<ServiceApiRepository> serviceApiRepositoryProvider;

  private final Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider;

  /**
   * None of the providers is checked for null here, so a missing one shows up as a
   * NullPointerException on the first get().
   */
  public UnlockDeviceUseCase_Factory(Provider<ServiceApiRepository> serviceApiRepositoryProvider,
      Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    this.serviceApiRepositoryProvider = serviceApiRepositoryProvider;
    this.air2SanCommandInterfaceProvider = air2SanCommandInterfaceProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.sanitizerDeviceDaoProvider = sanitizerDeviceDaoProvider;
  }

  /**
   * Every call builds a new use case, and the factory caches neither the dependencies nor the
   * result. Java evaluates arguments left to right, so the repository is resolved first and the
   * DAO last.
   */
  @Override
  public UnlockDeviceUseCase get() {
    return newInstance(serviceApiRepositoryProvider.get(), air2SanCommandInterfaceProvider.get(), communicatorServiceProvider.get(), sanitizerDeviceDaoProvider.get());
  }

  public static UnlockDeviceUseCase_Factory create(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider,
      Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    return new UnlockDeviceUseCase_Factory(serviceApiRepositoryProvider, air2SanCommandInterfaceProvider, communicatorServiceProvider, sanitizerDeviceDaoProvider);
  }

  /**
   * The parameter order must stay in step with both the UnlockDeviceUseCase constructor and the
   * argument list in get().
   */
  public static UnlockDeviceUseCase newInstance(ServiceApiRepository serviceApiRepository,
      AIR2SanCommandInterface air2SanCommandInterface, CommunicatorService communicatorService,
      SanitizerDeviceDao sanitizerDeviceDao) {
    return new UnlockDeviceUseCase(serviceApiRepository, air2SanCommandInterface, communicatorService, sanitizerDeviceDao);
  }
}
