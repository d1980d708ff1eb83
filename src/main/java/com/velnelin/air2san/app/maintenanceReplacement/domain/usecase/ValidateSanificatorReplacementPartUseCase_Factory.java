/*
 * Builds a ValidateSanificatorReplacementPartUseCase for Dagger from three providers: the service
 * API repository, the communicator service and the sanitizer command interface. The factory stores
 * only the providers; get draws one value from each and forwards them to newInstance, the single
 * place the constructor is invoked. create wraps existing providers, while newInstance serves
 * callers that already hold all three dependencies.
 */
package com.velnelin.air2san.app.maintenanceReplacement.domain.usecase;

import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateSanificatorReplacementPartUseCase_Factory implements Factory<ValidateSanificatorReplacementPartUseCase> {
  /**
   * Providers are kept instead of values so each get resolves them again, letting the providers'
   * own scopes decide what is shared.
   */
  private final Provider<ServiceApiRepository> serviceApiRepositoryProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public ValidateSanificatorReplacementPartUseCase_Factory(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.serviceApiRepositoryProvider = serviceApiRepositoryProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public ValidateSanificatorReplacementPartUseCase get() {
    // Resolution order follows the constructor: repository, then communicator, then command
    // interface; if any provider throws, no use case is built.
    return newInstance(serviceApiRepositoryProvider.get(), communicatorServiceProvider.get(), sanitizerCommandProvider.get());
  }

  public static ValidateSanificatorReplacementPartUseCase_Factory create(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new ValidateSanificatorReplacementPartUseCase_Factory(serviceApiRepositoryProvider, communicatorServiceProvider, sanitizerCommandProvider);
  }

  public static ValidateSanificatorReplacementPartUseCase newInstance(
      ServiceApiRepository serviceApiRepository, CommunicatorService communicatorService,
      AIR2SanCommandInterface sanitizerCommand) {
    return new ValidateSanificatorReplacementPartUseCase(serviceApiRepository, communicatorService, sanitizerCommand);
  }
}
