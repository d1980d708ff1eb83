/*
 * Builds DeviceScanViewModel for Dagger from six dependencies: a BluetoothModuleManager, a
 * LocationModuleManager, a ScanAndConnectionHelperObserver, the start and stop search use cases,
 * and a DisconnectUseCase. The constructor keeps only providers. Each get() resolves all six and
 * passes them to newInstance, which calls the view model constructor in that fixed parameter
 * order. Providers are resolved per call, so any dependency that is not scoped is new for every
 * view model built.
 */
package com.velnelin.air2san.app.ootb.deviceScan.presentation;

import com.velnelin.air2san.app.ootb.deviceScan.domain.useCase.StartSearchAndConnectUseCase;
import com.velnelin.air2san.app.ootb.deviceScan.domain.useCase.StopSearchAndConnectUseCase;
import com.velnelin.air2san.core.data.interfaces.ScanAndConnectionHelperObserver;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager;
import com.velnelin.air2san.core.domain.providers.LocationModuleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceScanViewModel_Factory implements Factory<DeviceScanViewModel> {
  /**
   * Despite the field name, this provides a BluetoothModuleManager, passed first to the view
   * model.
   */
  private final Provider<BluetoothModuleManager> bluetoothModuleObserverProvider;

  /**
   * Provides the LocationModuleManager passed second, regardless of the gps naming.
   */
  private final Provider<LocationModuleManager> gpsModuleObserverProvider;

  /**
   * Provides the observer passed third to the view model.
   */
  private final Provider<ScanAndConnectionHelperObserver> scanAndConnectionHelperObserverProvider;

  /**
   * Start and stop use cases each wrap a ScanAndConnectionHelper, so they act on the same helper
   * only if that binding is scoped.
   */
  private final Provider<StartSearchAndConnectUseCase> startSearchAndConnectUseCaseProvider;

  private final Provider<StopSearchAndConnectUseCase> stopSearchAndConnectUseCaseProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  public DeviceScanViewModel_Factory(
      Provider<BluetoothModuleManager> bluetoothModuleObserverProvider,
      Provider<LocationModuleManager> gpsModuleObserverProvider,
      Provider<ScanAndConnectionHelperObserver> scanAndConnectionHelperObserverProvider,
      Provider<StartSearchAndConnectUseCase> startSearchAndConnectUseCaseProvider,
      Provider<StopSearchAndConnectUseCase> stopSearchAndConnectUseCaseProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider) {
    this.bluetoothModuleObserverProvider = bluetoothModuleObserverProvider;
    this.gpsModuleObserverProvider = gpsModuleObserverProvider;
    this.scanAndConnectionHelperObserverProvider = scanAndConnectionHelperObserverProvider;
    this.startSearchAndConnectUseCaseProvider = startSearchAndConnectUseCaseProvider;
    this.stopSearchAndConnectUseCaseProvider = stopSearchAndConnectUseCaseProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
  }

  @Override
  public DeviceScanViewModel get() {
    // Java evaluates the arguments left to right, so the six providers are resolved in field order
    // on every call. Their positions must match newInstance's parameters, since the types differ
    // and a swap would not compile.
    return newInstance(bluetoothModuleObserverProvider.get(), gpsModuleObserverProvider.get(), scanAndConnectionHelperObserverProvider.get(), startSearchAndConnectUseCaseProvider.get(), stopSearchAndConnectUseCaseProvider.get(), disconnectUseCaseProvider.get());
  }

  /**
   * Only stores the six providers; nothing is resolved until get() runs.
   */
  public static DeviceScanViewModel_Factory create(
      Provider<BluetoothModuleManager> bluetoothModuleObserverProvider,
      Provider<LocationModuleManager> gpsModuleObserverProvider,
      Provider<ScanAndConnectionHelperObserver> scanAndConnectionHelperObserverProvider,
      Provider<StartSearchAndConnectUseCase> startSearchAndConnectUseCaseProvider,
      Provider<StopSearchAndConnectUseCase> stopSearchAndConnectUseCaseProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider) {
    return new DeviceScanViewModel_Factory(bluetoothModuleObserverProvider, gpsModuleObserverProvider, scanAndConnectionHelperObserverProvider, startSearchAndConnectUseCaseProvider, stopSearchAndConnectUseCaseProvider, disconnectUseCaseProvider);
  }

  /**
   * Static entry point for building the view model from already-resolved dependencies, bypassing
   * every provider.
   */
  public static DeviceScanViewModel newInstance(BluetoothModuleManager bluetoothModuleManager,
      LocationModuleManager locationModuleManager,
      ScanAndConnectionHelperObserver scanAndConnectionHelperObserver,
      StartSearchAndConnectUseCase startSearchAndConnectUseCase,
      StopSearchAndConnectUseCase stopSearchAndConnectUseCase, DisconnectUseCase disconnectUseCase) {
    return new DeviceScanViewModel(bluetoothModuleManager, locationModuleManager, scanAndConnectionHelperObserver, startSearchAndConnectUseCase, stopSearchAndConnectUseCase, disconnectUseCase);
  }
}
