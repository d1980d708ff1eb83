/*
 * Supplies DisconnectUseCase objects: get() resolves the stored CommunicatorService Provider and
 * hands the value to newInstance(), which calls the constructor.
 */
package com.velnelin.air2san.core.data.usecase;

import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectUseCase_Factory implements Factory<DisconnectUseCase> {
  /**
   * The provider is held instead of a value, so resolution waits until get(). A null provider
   * fails only there, with a NullPointerException.
   */
  private final Provider<CommunicatorService> communicatorServiceProvider;

  public DisconnectUseCase_Factory(Provider<CommunicatorService> communicatorServiceProvider) {
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  @Override
  public DisconnectUseCase get() {
    return newInstance(communicatorServiceProvider.get());
  }

  public static DisconnectUseCase_Factory create(
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new DisconnectUseCase_Factory(communicatorServiceProvider);
  }

  public static DisconnectUseCase newInstance(CommunicatorService communicatorService) {
    return new DisconnectUseCase(communicatorService);
  }
}
