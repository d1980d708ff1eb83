/*
 * Builds MaintenanceReplacementViewModel instances for Dagger from two dependency providers, one
 * for the camera-permission use case and one for the replacement-part validation use case. Both
 * providers are captured once, either by the constructor or through the static create method, and
 * stay fixed for the factory's lifetime. Each get call resolves both providers and hands the
 * results to newInstance, which is where the view model constructor is invoked. Code that already
 * holds both use cases can call newInstance directly and skip providers entirely.
 */
package com.velnelin.air2san.app.maintenanceReplacement.presentation;

import com.velnelin.air2san.app.maintenanceReplacement.domain.usecase.ValidateSanificatorReplacementPartUseCase;
import com.velnelin.air2san.core.data.usecase.ShouldRequestCameraPermissionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceReplacementViewModel_Factory implements Factory<MaintenanceReplacementViewModel> {
  private final Provider<ShouldRequestCameraPermissionUseCase> shouldRequestCameraPermissionUseCaseProvider;

  private final Provider<ValidateSanificatorReplacementPartUseCase> validateSanificatorReplacementPartUseCaseProvider;

  public MaintenanceReplacementViewModel_Factory(
      Provider<ShouldRequestCameraPermissionUseCase> shouldRequestCameraPermissionUseCaseProvider,
      Provider<ValidateSanificatorReplacementPartUseCase> validateSanificatorReplacementPartUseCaseProvider) {
    this.shouldRequestCameraPermissionUseCaseProvider = shouldRequestCameraPermissionUseCaseProvider;
    this.validateSanificatorReplacementPartUseCaseProvider = validateSanificatorReplacementPartUseCaseProvider;
  }

  @Override
  public MaintenanceReplacementViewModel get() {
    // Providers are queried on every call, so each get returns a new view model, while the two use
    // cases may be fresh or shared depending on how their providers are bound. Arguments go
    // positionally, so their order must match newInstance's parameters.
    return newInstance(shouldRequestCameraPermissionUseCaseProvider.get(), validateSanificatorReplacementPartUseCaseProvider.get());
  }

  public static MaintenanceReplacementViewModel_Factory create(
      Provider<ShouldRequestCameraPermissionUseCase> shouldRequestCameraPermissionUseCaseProvider,
      Provider<ValidateSanificatorReplacementPartUseCase> validateSanificatorReplacementPartUseCaseProvider) {
    return new MaintenanceReplacementViewModel_Factory(shouldRequestCameraPermissionUseCaseProvider, validateSanificatorReplacementPartUseCaseProvider);
  }

  public static MaintenanceReplacementViewModel newInstance(
      ShouldRequestCameraPermissionUseCase shouldRequestCameraPermissionUseCase,
      ValidateSanificatorReplacementPartUseCase validateSanificatorReplacementPartUseCase) {
    return new MaintenanceReplacementViewModel(shouldRequestCameraPermissionUseCase, validateSanificatorReplacementPartUseCase);
  }
}
