/*
 * Assembles MaintenanceScanViewModel objects for Dagger from twelve dependency providers. These
 * cover the Bluetooth and location managers, scan start and stop, permission checks, the
 * communication and authentication observers, the communicator service, connect and disconnect,
 * and unlock-code retrieval and device unlocking. The providers are stored once, through the
 * constructor or the static create method, and stay fixed for the factory's lifetime. Each get
 * call resolves every provider in declaration order and forwards the results to newInstance, the
 * single place that invokes the view model constructor. Code already holding concrete dependencies
 * can call newInstance directly.
 */
package com.velnelin.air2san.app.maintenanceScan.presentation;

import com.velnelin.air2san.app.dashboard.domain.usecase.StartScanUseCase;
import com.velnelin.air2san.app.dashboard.domain.usecase.StopScanUseCase;
import com.velnelin.air2san.app.maintenanceScan.domain.usecase.GetUnlockCodeUseCase;
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier;
import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.data.usecase.ConnectUseCase;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.data.usecase.UnlockDeviceUseCase;
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager;
import com.velnelin.air2san.core.domain.providers.LocationModuleManager;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceScanViewModel_Factory implements Factory<MaintenanceScanViewModel> {
  private final Provider<BluetoothModuleManager> bluetoothModuleManagerProvider;

  /**
   * This provider yields a LocationModuleManager, which newInstance passes on as the view model's
   * second constructor argument.
   */
  private final Provider<LocationModuleManager> gpsModuleObserverProvider;

  private final Provider<StartScanUseCase> startScanUseCaseProvider;

  private final Provider<StopScanUseCase> stopScanUseCaseProvider;

  private final Provider<PermissionVerifier> permissionVerifierProvider;

  private final Provider<CommunicationObserver> communicatorObserverProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<ConnectUseCase> connectUseCaseProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  private final Provider<GetUnlockCodeUseCase> getUnlockCodeUseCaseProvider;

  private final Provider<UnlockDeviceUseCase> unlockDeviceUseCaseProvider;

  private final Provider<AuthenticationObserver> authenticationObserverProvider;

  /**
   * The twelve providers are stored without checks, so a null provider only shows up as a
   * NullPointerException once get is called.
   */
  public MaintenanceScanViewModel_Factory(
      Provider<BluetoothModuleManager> bluetoothModuleManagerProvider,
      Provider<LocationModuleManager> gpsModuleObserverProvider,
      Provider<StartScanUseCase> startScanUseCaseProvider,
      Provider<StopScanUseCase> stopScanUseCaseProvider,
      Provider<PermissionVerifier> permissionVerifierProvider,
      Provider<CommunicationObserver> communicatorObserverProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<GetUnlockCodeUseCase> getUnlockCodeUseCaseProvider,
      Provider<UnlockDeviceUseCase> unlockDeviceUseCaseProvider,
      Provider<AuthenticationObserver> authenticationObserverProvider) {
    this.bluetoothModuleManagerProvider = bluetoothModuleManagerProvider;
    this.gpsModuleObserverProvider = gpsModuleObserverProvider;
    this.startScanUseCaseProvider = startScanUseCaseProvider;
    this.stopScanUseCaseProvider = stopScanUseCaseProvider;
    this.permissionVerifierProvider = permissionVerifierProvider;
    this.communicatorObserverProvider = communicatorObserverProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
    this.getUnlockCodeUseCaseProvider = getUnlockCodeUseCaseProvider;
    this.unlockDeviceUseCaseProvider = unlockDeviceUseCaseProvider;
    this.authenticationObserverProvider = authenticationObserverProvider;
  }

  @Override
  public MaintenanceScanViewModel get() {
    // Each call resolves all twelve providers afresh and builds a new view model, so two calls
    // never return the same instance, though the dependencies themselves may still be shared if
    // their providers are scoped. Providers are resolved left to right, so if one throws, the
    // later ones are not resolved and no view model is created.
    return newInstance(bluetoothModuleManagerProvider.get(), gpsModuleObserverProvider.get(), startScanUseCaseProvider.get(), stopScanUseCaseProvider.get(), permissionVerifierProvider.get(), communicatorObserverProvider.get(), communicatorServiceProvider.get(), connectUseCaseProvider.get(), disconnectUseCaseProvider.get(), getUnlockCodeUseCaseProvider.get(), unlockDeviceUseCaseProvider.get(), authenticationObserverProvider.get());
  }

  /**
   * Returns a new factory on every call with no caching; its parameters are forwarded positionally
   * to the constructor, so both lists must keep the same order.
   */
  public static MaintenanceScanViewModel_Factory create(
      Provider<BluetoothModuleManager> bluetoothModuleManagerProvider,
      Provider<LocationModuleManager> gpsModuleObserverProvider,
      Provider<StartScanUseCase> startScanUseCaseProvider,
      Provider<StopScanUseCase> stopScanUseCaseProvider,
      Provider<PermissionVerifier> permissionVerifierProvider,
      Provider<CommunicationObserver> communicatorObserverProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<GetUnlockCodeUseCase> getUnlockCodeUseCaseProvider,
      Provider<UnlockDeviceUseCase> unlockDeviceUseCaseProvider,
      Provider<AuthenticationObserver> authenticationObserverProvider) {
    return new MaintenanceScanViewModel_Factory(bluetoothModuleManagerProvider, gpsModuleObserverProvider, startScanUseCaseProvider, stopScanUseCaseProvider, permissionVerifierProvider, communicatorObserverProvider, communicatorServiceProvider, connectUseCaseProvider, disconnectUseCaseProvider, getUnlockCodeUseCaseProvider, unlockDeviceUseCaseProvider, authenticationObserverProvider);
  }

  /**
   * Arguments are forwarded positionally: gpsModuleObserver, for example, sits second here and
   * second in the constructor call below, and communicatorService sits seventh in both.
   */
  public static MaintenanceScanViewModel newInstance(
      BluetoothModuleManager bluetoothModuleManager,
      LocationModuleManager gpsModuleObserver, StartScanUseCase startScanUseCase,
      StopScanUseCase stopScanUseCase, PermissionVerifier permissionVerifier,
      CommunicationObserver communicatorObserver, CommunicatorService communicatorService,
      ConnectUseCase connectUseCase, DisconnectUseCase disconnectUseCase,
      GetUnlockCodeUseCase getUnlockCodeUseCase, UnlockDeviceUseCase unlockDeviceUseCase,
      AuthenticationObserver authenticationObserver) {
    // Nothing is validated here, so any null passed to newInstance reaches the view model
    // constructor unchanged.
    return new MaintenanceScanViewModel(bluetoothModuleManager, gpsModuleObserver, startScanUseCase, stopScanUseCase, permissionVerifier, communicatorObserver, communicatorService, connectUseCase, disconnectUseCase, getUnlockCodeUseCase, unlockDeviceUseCase, authenticationObserver);
  }
}
