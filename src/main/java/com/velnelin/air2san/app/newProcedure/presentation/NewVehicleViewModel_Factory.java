/*
 * Builds NewVehicleViewModel instances for Dagger by taking one dependency from each of three
 * providers per request. Nothing is cached here. Every get call asks each provider again and
 * constructs a fresh view model, so any sharing of the communication observer, disconnect use case
 * or command interface comes from how those providers are bound.
 */
package com.velnelin.air2san.app.newProcedure.presentation;

import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewVehicleViewModel_Factory implements Factory<NewVehicleViewModel> {
  /**
   * Each provider is held for the factory's lifetime and queried lazily, only when get runs, not
   * when the factory is built.
   */
  private final Provider<CommunicationObserver> communicatorObserverProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  public NewVehicleViewModel_Factory(
      Provider<CommunicationObserver> communicatorObserverProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    this.communicatorObserverProvider = communicatorObserverProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
  }

  @Override
  public NewVehicleViewModel get() {
    // Providers are queried in constructor-argument order. Whether each returns a shared or a new
    // object depends on that provider's binding, not on this factory.
    return newInstance(communicatorObserverProvider.get(), disconnectUseCaseProvider.get(), aiR2SanCommandInterfaceProvider.get());
  }

  /**
   * Each call yields a new factory wrapping the given providers. Unlike the no-dependency
   * factories, there is no shared singleton instance.
   */
  public static NewVehicleViewModel_Factory create(
      Provider<CommunicationObserver> communicatorObserverProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    return new NewVehicleViewModel_Factory(communicatorObserverProvider, disconnectUseCaseProvider, aiR2SanCommandInterfaceProvider);
  }

  /**
   * Constructs the view model from already-resolved dependencies, bypassing the providers, so
   * callers can pass objects directly.
   */
  public static NewVehicleViewModel newInstance(CommunicationObserver communicatorObserver,
      DisconnectUseCase disconnectUseCase, AIR2SanCommandInterface aiR2SanCommandInterface) {
    return new NewVehicleViewModel(communicatorObserver, disconnectUseCase, aiR2SanCommandInterface);
  }
}
