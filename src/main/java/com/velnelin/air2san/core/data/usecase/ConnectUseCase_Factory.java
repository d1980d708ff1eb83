/*
 * Supplies ConnectUseCase objects by resolving the stored CommunicatorService Provider in get()
 * and passing the result to newInstance(), which calls the constructor.
 */
package com.velnelin.air2san.core.data.usecase;

import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectUseCase_Factory implements Factory<ConnectUseCase> {
  private final Provider<CommunicatorService> communicatorServiceProvider;

  public ConnectUseCase_Factory(Provider<CommunicatorService> communicatorServiceProvider) {
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  /**
   * Builds a new ConnectUseCase on each call, around whatever CommunicatorService the provider
   * currently returns.
   */
  @Override
  public ConnectUseCase get() {
    return newInstance(communicatorServiceProvider.get());
  }

  public static ConnectUseCase_Factory create(
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new ConnectUseCase_Factory(communicatorServiceProvider);
  }

  public static ConnectUseCase newInstance(CommunicatorService communicatorService) {
    return new ConnectUseCase(communicatorService);
  }
}
