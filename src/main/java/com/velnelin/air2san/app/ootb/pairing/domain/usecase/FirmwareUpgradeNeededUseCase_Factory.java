/*
 * Builds FirmwareUpgradeNeededUseCase instances from a FirmwareService provider and an
 * AIR2SanCommandInterface provider. The constructor and create only store the providers, so
 * nothing is resolved until get is called. get then resolves both providers and passes the results
 * to newInstance.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.FirmwareService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpgradeNeededUseCase_Factory implements Factory<FirmwareUpgradeNeededUseCase> {
  private final Provider<FirmwareService> firmwareServiceProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  public FirmwareUpgradeNeededUseCase_Factory(Provider<FirmwareService> firmwareServiceProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    this.firmwareServiceProvider = firmwareServiceProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
  }

  @Override
  public FirmwareUpgradeNeededUseCase get() {
    // A new use case is built on every call. The firmware service is fetched before the command
    // interface, matching the constructor's argument order.
    return newInstance(firmwareServiceProvider.get(), aiR2SanCommandInterfaceProvider.get());
  }

  public static FirmwareUpgradeNeededUseCase_Factory create(
      Provider<FirmwareService> firmwareServiceProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    return new FirmwareUpgradeNeededUseCase_Factory(firmwareServiceProvider, aiR2SanCommandInterfaceProvider);
  }

  public static FirmwareUpgradeNeededUseCase newInstance(FirmwareService firmwareService,
      AIR2SanCommandInterface aiR2SanCommandInterface) {
    return new FirmwareUpgradeNeededUseCase(firmwareService, aiR2SanCommandInterface);
  }
}
