/*
 * Supplies StartScanUseCase objects to Dagger from one CommunicatorService provider, which is
 * stored by the constructor and read only inside get().
 */
package com.velnelin.air2san.app.dashboard.domain.usecase;

import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartScanUseCase_Factory implements Factory<StartScanUseCase> {
  private final Provider<CommunicatorService> communicatorServiceProvider;

  public StartScanUseCase_Factory(Provider<CommunicatorService> communicatorServiceProvider) {
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  @Override
  public StartScanUseCase get() {
    return newInstance(communicatorServiceProvider.get());
  }

  public static StartScanUseCase_Factory create(
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new StartScanUseCase_Factory(communicatorServiceProvider);
  }

  /**
   * Builds the use case straight from a CommunicatorService without any provider; get() also goes
   * through here, so constructor changes need only be mirrored once.
   */
  public static StartScanUseCase newInstance(CommunicatorService communicatorService) {
    return new StartScanUseCase(communicatorService);
  }
}
