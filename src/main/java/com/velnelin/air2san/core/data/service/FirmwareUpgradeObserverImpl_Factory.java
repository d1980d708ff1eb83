/*
 * Supplies FirmwareUpgradeObserverImpl objects by pulling a FirmwareUpdater from the stored
 * Provider on each get() and passing it to newInstance(), which calls the constructor.
 */
package com.velnelin.air2san.core.data.service;

import com.velnelin.air2san.core.domain.service.FirmwareUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpgradeObserverImpl_Factory implements Factory<FirmwareUpgradeObserverImpl> {
  private final Provider<FirmwareUpdater> firmwareUpdaterProvider;

  public FirmwareUpgradeObserverImpl_Factory(Provider<FirmwareUpdater> firmwareUpdaterProvider) {
    this.firmwareUpdaterProvider = firmwareUpdaterProvider;
  }

  /**
   * Nothing is cached here: each call builds a new observer around whatever FirmwareUpdater the
   * provider returns at that moment.
   */
  @Override
  public FirmwareUpgradeObserverImpl get() {
    return newInstance(firmwareUpdaterProvider.get());
  }

  public static FirmwareUpgradeObserverImpl_Factory create(
      Provider<FirmwareUpdater> firmwareUpdaterProvider) {
    return new FirmwareUpgradeObserverImpl_Factory(firmwareUpdaterProvider);
  }

  public static FirmwareUpgradeObserverImpl newInstance(FirmwareUpdater firmwareUpdater) {
    return new FirmwareUpgradeObserverImpl(firmwareUpdater);
  }
}
