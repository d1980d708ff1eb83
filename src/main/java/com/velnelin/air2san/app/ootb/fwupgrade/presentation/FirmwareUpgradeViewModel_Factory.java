/*
 * Builds FirmwareUpgradeViewModel instances for Dagger from four dependencies: a communication
 * observer, a firmware updater, a communicator service and the start-firmware-update use case.
 * Each dependency arrives through its own Provider, which is stored at construction and resolved
 * only when get runs. The use case is itself built from a FirmwareUpdater (see
 * StartFirmwareUpdateUseCase_Factory). Depending on how that binding is scoped, the view model may
 * therefore hold the same updater twice or two different ones.
 */
package com.velnelin.air2san.app.ootb.fwupgrade.presentation;

import com.velnelin.air2san.app.ootb.fwupgrade.domain.usecase.StartFirmwareUpdateUseCase;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.domain.service.CommunicatorService;
import com.velnelin.air2san.core.domain.service.FirmwareUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpgradeViewModel_Factory implements Factory<FirmwareUpgradeViewModel> {
  private final Provider<CommunicationObserver> communicationObserverProvider;

  private final Provider<FirmwareUpdater> firmwareUpdaterProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<StartFirmwareUpdateUseCase> startFirmwareUpdateUseCaseProvider;

  public FirmwareUpgradeViewModel_Factory(
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<FirmwareUpdater> firmwareUpdaterProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<StartFirmwareUpdateUseCase> startFirmwareUpdateUseCaseProvider) {
    this.communicationObserverProvider = communicationObserverProvider;
    this.firmwareUpdaterProvider = firmwareUpdaterProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.startFirmwareUpdateUseCaseProvider = startFirmwareUpdateUseCaseProvider;
  }

  @Override
  public FirmwareUpgradeViewModel get() {
    // The providers are queried in constructor order, and each call yields a fresh view model.
    return newInstance(communicationObserverProvider.get(), firmwareUpdaterProvider.get(), communicatorServiceProvider.get(), startFirmwareUpdateUseCaseProvider.get());
  }

  public static FirmwareUpgradeViewModel_Factory create(
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<FirmwareUpdater> firmwareUpdaterProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<StartFirmwareUpdateUseCase> startFirmwareUpdateUseCaseProvider) {
    return new FirmwareUpgradeViewModel_Factory(communicationObserverProvider, firmwareUpdaterProvider, communicatorServiceProvider, startFirmwareUpdateUseCaseProvider);
  }

  /**
   * The parameter order mirrors the FirmwareUpgradeViewModel constructor, so any reordering must
   * be done here and in the constructor together.
   */
  public static FirmwareUpgradeViewModel newInstance(CommunicationObserver communicationObserver,
      FirmwareUpdater firmwareUpdater, CommunicatorService communicatorService,
      StartFirmwareUpdateUseCase startFirmwareUpdateUseCase) {
    return new FirmwareUpgradeViewModel(communicationObserver, firmwareUpdater, communicatorService, startFirmwareUpdateUseCase);
  }
}
