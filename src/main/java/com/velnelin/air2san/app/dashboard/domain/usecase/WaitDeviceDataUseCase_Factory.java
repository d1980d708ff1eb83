/*
 * Builds WaitDeviceDataUseCase objects for Dagger from four service providers: authentication, the
 * AIR2San command interface, firmware and the communicator. The constructor and create only store
 * the providers. All four are resolved together each time get() runs, and newInstance passes them
 * on in the use case constructor's order.
 */
package com.velnelin.air2san.app.dashboard.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.AuthenticationService;
import com.velnelin.air2san.core.domain.service.CommunicatorService;
import com.velnelin.air2san.core.domain.service.FirmwareService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitDeviceDataUseCase_Factory implements Factory<WaitDeviceDataUseCase> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<FirmwareService> firmwareServiceProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  public WaitDeviceDataUseCase_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<FirmwareService> firmwareServiceProvider,
      Provider<CommunicatorService> communicatorServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.firmwareServiceProvider = firmwareServiceProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  @Override
  public WaitDeviceDataUseCase get() {
    // Java evaluates these arguments left to right, so the providers are called in the order
    // authentication, command interface, firmware, communicator; if one throws, the later ones are
    // never called and no use case is built.
    return newInstance(authenticationServiceProvider.get(), aiR2SanCommandInterfaceProvider.get(), firmwareServiceProvider.get(), communicatorServiceProvider.get());
  }

  public static WaitDeviceDataUseCase_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<FirmwareService> firmwareServiceProvider,
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new WaitDeviceDataUseCase_Factory(authenticationServiceProvider, aiR2SanCommandInterfaceProvider, firmwareServiceProvider, communicatorServiceProvider);
  }

  /**
   * The four parameter types all differ, so any ordering that does not match the use case
   * constructor fails to compile instead of wiring the wrong service.
   */
  public static WaitDeviceDataUseCase newInstance(AuthenticationService authenticationService,
      AIR2SanCommandInterface aiR2SanCommandInterface, FirmwareService firmwareService,
      CommunicatorService communicatorService) {
    return new WaitDeviceDataUseCase(authenticationService, aiR2SanCommandInterface, firmwareService, communicatorService);
  }
}
