/*
 * Supplies DashboardViewModel instances to Dagger. It holds fifteen providers, one for each
 * constructor argument: device managers, use cases, observers, the communicator service and a
 * permission verifier. The constructor and create only store these providers, so creating the
 * factory builds none of the dependencies. Each get() resolves all fifteen in one pass and hands
 * them to newInstance, which calls the view model constructor in the same argument order.
 */
package com.velnelin.air2san.app.dashboard.presentation;

import com.velnelin.air2san.app.dashboard.domain.usecase.LoadSpecificDeviceUseCase;
import com.velnelin.air2san.app.dashboard.domain.usecase.StartScanUseCase;
import com.velnelin.air2san.app.dashboard.domain.usecase.StopScanUseCase;
import com.velnelin.air2san.app.dashboard.domain.usecase.WaitDeviceDataUseCase;
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadFirstWorkshopFromDBUseCase;
import com.velnelin.air2san.app.setting.domain.usecase.LoadDevicesUseCase;
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier;
import com.velnelin.air2san.core.data.interfaces.CommandObserver;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.data.usecase.CheckAppUpdateUseCase;
import com.velnelin.air2san.core.data.usecase.ConnectUseCase;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager;
import com.velnelin.air2san.core.domain.providers.LocationModuleManager;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<BluetoothModuleManager> bluetoothModuleManagerProvider;

  /**
   * Provider of the LocationModuleManager, which is passed second to the view model constructor
   * under the gpsModuleObserver parameter name.
   */
  private final Provider<LocationModuleManager> gpsModuleObserverProvider;

  private final Provider<StartScanUseCase> startScanUseCaseProvider;

  private final Provider<StopScanUseCase> stopScanUseCaseProvider;

  private final Provider<LoadDevicesUseCase> loadDevicesUseCaseProvider;

  private final Provider<LoadSpecificDeviceUseCase> loadSpecificDeviceUseCaseProvider;

  private final Provider<PermissionVerifier> permissionVerifierProvider;

  private final Provider<ConnectUseCase> connectUseCaseProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  private final Provider<CommandObserver> commandObserverProvider;

  /**
   * Provider of the CommunicationObserver, passed eleventh, just before the CommunicatorService;
   * despite the similar field names, the two are separate types from separate providers.
   */
  private final Provider<CommunicationObserver> communicatorObserverProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  /**
   * Provider of the CheckAppUpdateUseCase, passed thirteenth under the appUpdateUseCase parameter
   * name.
   */
  private final Provider<CheckAppUpdateUseCase> appUpdateUseCaseProvider;

  private final Provider<LoadFirstWorkshopFromDBUseCase> loadFirstWorkshopFromDBUseCaseProvider;

  private final Provider<WaitDeviceDataUseCase> waitDeviceDataUseCaseProvider;

  /**
   * Only assigns fields and calls get() on none of them, so no dependency is created here; a
   * missing binding or a failing provider shows up only when get() is later called.
   */
  public DashboardViewModel_Factory(Provider<BluetoothModuleManager> bluetoothModuleManagerProvider,
      Provider<LocationModuleManager> gpsModuleObserverProvider,
      Provider<StartScanUseCase> startScanUseCaseProvider,
      Provider<StopScanUseCase> stopScanUseCaseProvider,
      Provider<LoadDevicesUseCase> loadDevicesUseCaseProvider,
      Provider<LoadSpecificDeviceUseCase> loadSpecificDeviceUseCaseProvider,
      Provider<PermissionVerifier> permissionVerifierProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<CommandObserver> commandObserverProvider,
      Provider<CommunicationObserver> communicatorObserverProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CheckAppUpdateUseCase> appUpdateUseCaseProvider,
      Provider<LoadFirstWorkshopFromDBUseCase> loadFirstWorkshopFromDBUseCaseProvider,
      Provider<WaitDeviceDataUseCase> waitDeviceDataUseCaseProvider) {
    this.bluetoothModuleManagerProvider = bluetoothModuleManagerProvider;
    this.gpsModuleObserverProvider = gpsModuleObserverProvider;
    this.startScanUseCaseProvider = startScanUseCaseProvider;
    this.stopScanUseCaseProvider = stopScanUseCaseProvider;
    this.loadDevicesUseCaseProvider = loadDevicesUseCaseProvider;
    this.loadSpecificDeviceUseCaseProvider = loadSpecificDeviceUseCaseProvider;
    this.permissionVerifierProvider = permissionVerifierProvider;
    this.connectUseCaseProvider = connectUseCaseProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
    this.commandObserverProvider = commandObserverProvider;
    this.communicatorObserverProvider = communicatorObserverProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
    this.loadFirstWorkshopFromDBUseCaseProvider = loadFirstWorkshopFromDBUseCaseProvider;
    this.waitDeviceDataUseCaseProvider = waitDeviceDataUseCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are called left to right in parameter order. For example, if
    // permissionVerifierProvider.get() throws, the six providers before it have already run, the
    // eight after it never run, and no view model is built. The factory keeps no instance, so
    // every successful call returns a new DashboardViewModel.
    return newInstance(bluetoothModuleManagerProvider.get(), gpsModuleObserverProvider.get(), startScanUseCaseProvider.get(), stopScanUseCaseProvider.get(), loadDevicesUseCaseProvider.get(), loadSpecificDeviceUseCaseProvider.get(), permissionVerifierProvider.get(), connectUseCaseProvider.get(), disconnectUseCaseProvider.get(), commandObserverProvider.get(), communicatorObserverProvider.get(), communicatorServiceProvider.get(), appUpdateUseCaseProvider.get(), loadFirstWorkshopFromDBUseCaseProvider.get(), waitDeviceDataUseCaseProvider.get());
  }

  /**
   * Static entry that forwards all fifteen providers unchanged to the constructor; because every
   * provider type is distinct, passing them in the wrong order is a compile error rather than a
   * silent miswiring.
   */
  public static DashboardViewModel_Factory create(
      Provider<BluetoothModuleManager> bluetoothModuleManagerProvider,
      Provider<LocationModuleManager> gpsModuleObserverProvider,
      Provider<StartScanUseCase> startScanUseCaseProvider,
      Provider<StopScanUseCase> stopScanUseCaseProvider,
      Provider<LoadDevicesUseCase> loadDevicesUseCaseProvider,
      Provider<LoadSpecificDeviceUseCase> loadSpecificDeviceUseCaseProvider,
      Provider<PermissionVerifier> permissionVerifierProvider,
      Provider<ConnectUseCase> connectUseCaseProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<CommandObserver> commandObserverProvider,
      Provider<CommunicationObserver> communicatorObserverProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CheckAppUpdateUseCase> appUpdateUseCaseProvider,
      Provider<LoadFirstWorkshopFromDBUseCase> loadFirstWorkshopFromDBUseCaseProvider,
      Provider<WaitDeviceDataUseCase> waitDeviceDataUseCaseProvider) {
    return new DashboardViewModel_Factory(bluetoothModuleManagerProvider, gpsModuleObserverProvider, startScanUseCaseProvider, stopScanUseCaseProvider, loadDevicesUseCaseProvider, loadSpecificDeviceUseCaseProvider, permissionVerifierProvider, connectUseCaseProvider, disconnectUseCaseProvider, commandObserverProvider, communicatorObserverProvider, communicatorServiceProvider, appUpdateUseCaseProvider, loadFirstWorkshopFromDBUseCaseProvider, waitDeviceDataUseCaseProvider);
  }

  /**
   * Lets callers that already hold all fifteen dependencies build the view model without
   * providers; since get() also routes through here, any change to the view model constructor's
   * parameters must be mirrored in this method, get, create, the constructor and the fields.
   */
  public static DashboardViewModel newInstance(
      BluetoothModuleManager bluetoothModuleManager,
      LocationModuleManager gpsModuleObserver, StartScanUseCase startScanUseCase,
      StopScanUseCase stopScanUseCase, LoadDevicesUseCase loadDevicesUseCase,
      LoadSpecificDeviceUseCase loadSpecificDeviceUseCase,
      PermissionVerifier permissionVerifier, ConnectUseCase connectUseCase,
      DisconnectUseCase disconnectUseCase, CommandObserver commandObserver,
      CommunicationObserver communicatorObserver, CommunicatorService communicatorService,
      CheckAppUpdateUseCase appUpdateUseCase,
      LoadFirstWorkshopFromDBUseCase loadFirstWorkshopFromDBUseCase,
      WaitDeviceDataUseCase waitDeviceDataUseCase) {
    return new DashboardViewModel(bluetoothModuleManager, gpsModuleObserver, startScanUseCase, stopScanUseCase, loadDevicesUseCase, loadSpecificDeviceUseCase, permissionVerifier, connectUseCase, disconnectUseCase, commandObserver, communicatorObserver, communicatorService, appUpdateUseCase, loadFirstWorkshopFromDBUseCase, waitDeviceDataUseCase);
  }
}
