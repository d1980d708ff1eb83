/*
 * Builds MaintenanceDetailViewModel objects from nine dependencies: an Android Context, the
 * communicator service, the communication, command and authentication observers, the command
 * interface, and the disconnect, reset-counters and firmware-upgrade-needed use cases. The
 * constructor only stores one Provider per dependency. get resolves all nine and passes them to
 * newInstance, which calls the view model constructor directly. create returns a new factory on
 * each call rather than a shared one.
 */
package com.velnelin.air2san.app.maintenanceDetail.presentation;

import android.content.Context;

import com.velnelin.air2san.app.maintenanceDetail.domain.usecase.ResetCountersUseCase;
import com.velnelin.air2san.app.ootb.pairing.domain.usecase.FirmwareUpgradeNeededUseCase;
import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver;
import com.velnelin.air2san.core.data.interfaces.CommandObserver;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceDetailViewModel_Factory implements Factory<MaintenanceDetailViewModel> {
  /**
   * Each Provider field is read only inside get. Holding providers instead of objects lets every
   * view model build fetch its dependencies at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<CommunicationObserver> communicationObserverProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<CommandObserver> commandObserverProvider;

  private final Provider<AuthenticationObserver> authenticationObserverProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  private final Provider<ResetCountersUseCase> resetCountersUseCaseProvider;

  private final Provider<FirmwareUpgradeNeededUseCase> firmwareUpgradeNeededUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves nothing. A null
   * provider only shows up as a NullPointerException once get runs.
   */
  public MaintenanceDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<CommandObserver> commandObserverProvider,
      Provider<AuthenticationObserver> authenticationObserverProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<ResetCountersUseCase> resetCountersUseCaseProvider,
      Provider<FirmwareUpgradeNeededUseCase> firmwareUpgradeNeededUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.communicationObserverProvider = communicationObserverProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.commandObserverProvider = commandObserverProvider;
    this.authenticationObserverProvider = authenticationObserverProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
    this.resetCountersUseCaseProvider = resetCountersUseCaseProvider;
    this.firmwareUpgradeNeededUseCaseProvider = firmwareUpgradeNeededUseCaseProvider;
  }

  @Override
  public MaintenanceDetailViewModel get() {
    // Resolves the providers left to right in constructor order, so any side effect of one runs
    // before the next. If one throws, no view model is returned and the objects already resolved
    // are not used.
    return newInstance(contextProvider.get(), communicatorServiceProvider.get(), communicationObserverProvider.get(), aiR2SanCommandInterfaceProvider.get(), commandObserverProvider.get(), authenticationObserverProvider.get(), disconnectUseCaseProvider.get(), resetCountersUseCaseProvider.get(), firmwareUpgradeNeededUseCaseProvider.get());
  }

  /**
   * Takes the same nine providers in the same order as the constructor. Each call allocates a new
   * factory, unlike the holder-based singletons of the no-argument view models.
   */
  public static MaintenanceDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<CommandObserver> commandObserverProvider,
      Provider<AuthenticationObserver> authenticationObserverProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<ResetCountersUseCase> resetCountersUseCaseProvider,
      Provider<FirmwareUpgradeNeededUseCase> firmwareUpgradeNeededUseCaseProvider) {
    return new MaintenanceDetailViewModel_Factory(contextProvider, communicatorServiceProvider, communicationObserverProvider, aiR2SanCommandInterfaceProvider, commandObserverProvider, authenticationObserverProvider, disconnectUseCaseProvider, resetCountersUseCaseProvider, firmwareUpgradeNeededUseCaseProvider);
  }

  /**
   * Takes already-resolved objects, so code that holds the dependencies can build a view model
   * without any Provider. The argument order matches the view model constructor one to one.
   */
  public static MaintenanceDetailViewModel newInstance(Context context,
      CommunicatorService communicatorService, CommunicationObserver communicationObserver,
      AIR2SanCommandInterface aiR2SanCommandInterface, CommandObserver commandObserver,
      AuthenticationObserver authenticationObserver, DisconnectUseCase disconnectUseCase,
      ResetCountersUseCase resetCountersUseCase,
      FirmwareUpgradeNeededUseCase firmwareUpgradeNeededUseCase) {
    return new MaintenanceDetailViewModel(context, communicatorService, communicationObserver, aiR2SanCommandInterface, commandObserver, authenticationObserver, disconnectUseCase, resetCountersUseCase, firmwareUpgradeNeededUseCase);
  }
}
