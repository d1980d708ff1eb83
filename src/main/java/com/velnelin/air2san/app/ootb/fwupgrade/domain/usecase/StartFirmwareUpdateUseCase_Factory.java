/*
 * Creates StartFirmwareUpdateUseCase objects for Dagger by pulling a FirmwareUpdater from the held
 * Provider each time get is called. The static create method wraps a provider, while newInstance
 * builds the use case from an updater the caller already has.
 */
package com.velnelin.air2san.app.ootb.fwupgrade.domain.usecase;

import com.velnelin.air2san.core.domain.service.FirmwareUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartFirmwareUpdateUseCase_Factory implements Factory<StartFirmwareUpdateUseCase> {
  private final Provider<FirmwareUpdater> firmwareUpdaterProvider;

  public StartFirmwareUpdateUseCase_Factory(Provider<FirmwareUpdater> firmwareUpdaterProvider) {
    this.firmwareUpdaterProvider = firmwareUpdaterProvider;
  }

  @Override
  public StartFirmwareUpdateUseCase get() {
    // Returns a new use case on every call. Whether the FirmwareUpdater is shared between them
    // depends on the scope of its binding.
    return newInstance(firmwareUpdaterProvider.get());
  }

  public static StartFirmwareUpdateUseCase_Factory create(
      Provider<FirmwareUpdater> firmwareUpdaterProvider) {
    return new StartFirmwareUpdateUseCase_Factory(firmwareUpdaterProvider);
  }

  public static StartFirmwareUpdateUseCase newInstance(FirmwareUpdater firmwareUpdater) {
    return new StartFirmwareUpdateUseCase(firmwareUpdater);
  }
}
