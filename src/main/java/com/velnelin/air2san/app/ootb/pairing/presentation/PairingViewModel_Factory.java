/*
 * Builds PairingViewModel objects for injection from six providers covering Bluetooth and location
 * state, scanning and connection handling, communication and disconnection. The constructor and
 * create only keep the providers. get resolves each one on demand and forwards the results to
 * newInstance, which calls the view model constructor. Adding a dependency means extending the
 * fields, the constructor, create, get and newInstance together, keeping one argument order
 * throughout.
 */
package com.velnelin.air2san.app.ootb.pairing.presentation;

import com.velnelin.air2san.core.data.interfaces.ScanAndConnectionHelperObserver;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager;
import com.velnelin.air2san.core.domain.providers.LocationModuleManager;
import com.velnelin.air2san.core.domain.service.CommunicatorService;
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingViewModel_Factory implements Factory<PairingViewModel> {
  /**
   * Despite the Observer in its name, this provider yields a BluetoothModuleManager. The gps
   * provider below likewise yields a LocationModuleManager.
   */
  private final Provider<BluetoothModuleManager> bluetoothModuleObserverProvider;

  private final Provider<LocationModuleManager> gpsModuleObserverProvider;

  private final Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider;

  /**
   * The helper and its observer come from separate providers, so whether they are the same object
   * depends on the bindings, not on this class.
   */
  private final Provider<ScanAndConnectionHelperObserver> scanAndConnectionHelperObserverProvider;

  private final Provider<CommunicatorService> communicationServiceProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  public PairingViewModel_Factory(Provider<BluetoothModuleManager> bluetoothModuleObserverProvider,
      Provider<LocationModuleManager> gpsModuleObserverProvider,
      Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider,
      Provider<ScanAndConnectionHelperObserver> scanAndConnectionHelperObserverProvider,
      Provider<CommunicatorService> communicationServiceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider) {
    this.bluetoothModuleObserverProvider = bluetoothModuleObserverProvider;
    this.gpsModuleObserverProvider = gpsModuleObserverProvider;
    this.scanAndConnectionHelperProvider = scanAndConnectionHelperProvider;
    this.scanAndConnectionHelperObserverProvider = scanAndConnectionHelperObserverProvider;
    this.communicationServiceProvider = communicationServiceProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
  }

  @Override
  public PairingViewModel get() {
    // Each call creates a new view model and pulls all six providers in declaration order. Any
    // unscoped provider therefore hands this instance its own fresh dependency.
    return newInstance(bluetoothModuleObserverProvider.get(), gpsModuleObserverProvider.get(), scanAndConnectionHelperProvider.get(), scanAndConnectionHelperObserverProvider.get(), communicationServiceProvider.get(), disconnectUseCaseProvider.get());
  }

  public static PairingViewModel_Factory create(
      Provider<BluetoothModuleManager> bluetoothModuleObserverProvider,
      Provider<LocationModuleManager> gpsModuleObserverProvider,
      Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider,
      Provider<ScanAndConnectionHelperObserver> scanAndConnectionHelperObserverProvider,
      Provider<CommunicatorService> communicationServiceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider) {
    return new PairingViewModel_Factory(bluetoothModuleObserverProvider, gpsModuleObserverProvider, scanAndConnectionHelperProvider, scanAndConnectionHelperObserverProvider, communicationServiceProvider, disconnectUseCaseProvider);
  }

  /**
   * Builds the view model from hand-supplied dependencies without any providers.
   */
  public static PairingViewModel newInstance(BluetoothModuleManager bluetoothModuleObserver,
      LocationModuleManager gpsModuleObserver, ScanAndConnectionHelper scanAndConnectionHelper,
      ScanAndConnectionHelperObserver scanAndConnectionHelperObserver,
      CommunicatorService communicationService, DisconnectUseCase disconnectUseCase) {
    return new PairingViewModel(bluetoothModuleObserver, gpsModuleObserver, scanAndConnectionHelper, scanAndConnectionHelperObserver, communicationService, disconnectUseCase);
  }
}
