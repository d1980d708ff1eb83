/*
 * Supplies StopScanUseCase objects to Dagger from one CommunicatorService provider, stored at
 * construction and resolved only when get() builds a new use case.
 */
package com.velnelin.air2san.app.dashboard.domain.usecase;

import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopScanUseCase_Factory implements Factory<StopScanUseCase> {
  private final Provider<CommunicatorService> communicatorServiceProvider;

  public StopScanUseCase_Factory(Provider<CommunicatorService> communicatorServiceProvider) {
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  @Override
  public StopScanUseCase get() {
    return newInstance(communicatorServiceProvider.get());
  }

  /**
   * Simply forwards to the public constructor with the same single provider, so either path yields
   * an equivalent factory.
   */
  public static StopScanUseCase_Factory create(
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new StopScanUseCase_Factory(communicatorServiceProvider);
  }

  public static StopScanUseCase newInstance(CommunicatorService communicatorService) {
    return new StopScanUseCase(communicatorService);
  }
}
