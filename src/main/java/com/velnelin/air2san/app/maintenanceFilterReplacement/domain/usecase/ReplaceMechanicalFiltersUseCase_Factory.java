/*
 * Builds a ReplaceMechanicalFiltersUseCase for Dagger from two providers, one for the service API
 * repository and one for the sanitizer command interface. The factory keeps only the providers and
 * asks each for a value on every get call, so the providers passed in decide whether anything is
 * shared. newInstance lets callers that already hold both dependencies skip the providers.
 */
package com.velnelin.air2san.app.maintenanceFilterReplacement.domain.usecase;

import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceMechanicalFiltersUseCase_Factory implements Factory<ReplaceMechanicalFiltersUseCase> {
  private final Provider<ServiceApiRepository> serviceApiRepositoryProvider;

  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public ReplaceMechanicalFiltersUseCase_Factory(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider,
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.serviceApiRepositoryProvider = serviceApiRepositoryProvider;
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public ReplaceMechanicalFiltersUseCase get() {
    // Each call pulls values from both providers in constructor order, repository first, then
    // command interface.
    return newInstance(serviceApiRepositoryProvider.get(), sanitizerCommandProvider.get());
  }

  public static ReplaceMechanicalFiltersUseCase_Factory create(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider,
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new ReplaceMechanicalFiltersUseCase_Factory(serviceApiRepositoryProvider, sanitizerCommandProvider);
  }

  public static ReplaceMechanicalFiltersUseCase newInstance(ServiceApiRepository serviceApiRepository,
      AIR2SanCommandInterface sanitizerCommand) {
    return new ReplaceMechanicalFiltersUseCase(serviceApiRepository, sanitizerCommand);
  }
}
