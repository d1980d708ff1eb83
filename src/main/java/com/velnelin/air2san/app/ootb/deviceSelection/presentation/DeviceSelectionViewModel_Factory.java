/*
 * Supplies DeviceSelectionViewModel instances to Dagger, combining a camera-permission use case
 * and a device-lookup use case drawn from two Providers. The factory keeps only the providers and
 * resolves them when get runs, so building the factory creates no dependencies. Callers that
 * already hold both use cases can skip the providers and call newInstance.
 */
package com.velnelin.air2san.app.ootb.deviceSelection.presentation;

import com.velnelin.air2san.app.ootb.deviceSelection.domain.usecase.CheckDeviceAlreadyPresentInDBUseCase;
import com.velnelin.air2san.core.data.usecase.ShouldRequestCameraPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSelectionViewModel_Factory implements Factory<DeviceSelectionViewModel> {
  private final Provider<ShouldRequestCameraPermissionUseCase> shouldRequestCameraPermissionUseCaseProvider;

  private final Provider<CheckDeviceAlreadyPresentInDBUseCase> checkDeviceAlreadyPresentInDBUseCaseProvider;

  public DeviceSelectionViewModel_Factory(
      Provider<ShouldRequestCameraPermissionUseCase> shouldRequestCameraPermissionUseCaseProvider,
      Provider<CheckDeviceAlreadyPresentInDBUseCase> checkDeviceAlreadyPresentInDBUseCaseProvider) {
    this.shouldRequestCameraPermissionUseCaseProvider = shouldRequestCameraPermissionUseCaseProvider;
    this.checkDeviceAlreadyPresentInDBUseCaseProvider = checkDeviceAlreadyPresentInDBUseCaseProvider;
  }

  @Override
  public DeviceSelectionViewModel get() {
    // Both providers are resolved at call time and passed in constructor order, permission use
    // case first and database check second, so every call returns a fresh view model.
    return newInstance(shouldRequestCameraPermissionUseCaseProvider.get(), checkDeviceAlreadyPresentInDBUseCaseProvider.get());
  }

  public static DeviceSelectionViewModel_Factory create(
      Provider<ShouldRequestCameraPermissionUseCase> shouldRequestCameraPermissionUseCaseProvider,
      Provider<CheckDeviceAlreadyPresentInDBUseCase> checkDeviceAlreadyPresentInDBUseCaseProvider) {
    return new DeviceSelectionViewModel_Factory(shouldRequestCameraPermissionUseCaseProvider, checkDeviceAlreadyPresentInDBUseCaseProvider);
  }

  /**
   * Being static, this lets Dagger code build the view model directly when it already holds both
   * dependencies, bypassing the providers.
   */
  public static DeviceSelectionViewModel newInstance(
      ShouldRequestCameraPermissionUseCase shouldRequestCameraPermissionUseCase,
      CheckDeviceAlreadyPresentInDBUseCase checkDeviceAlreadyPresentInDBUseCase) {
    return new DeviceSelectionViewModel(shouldRequestCameraPermissionUseCase, checkDeviceAlreadyPresentInDBUseCase);
  }
}
