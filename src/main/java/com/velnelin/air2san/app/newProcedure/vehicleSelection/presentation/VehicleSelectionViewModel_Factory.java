/*
 * Creates VehicleSelectionViewModel for Dagger from a GetVehicleSelectionsUseCase. The provider is
 * held unresolved at construction, so the use case is requested only when a view model is actually
 * built. Whether each call receives a new use case depends on how that provider is scoped.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.presentation;

import com.velnelin.air2san.app.newProcedure.vehicleSelection.domain.usecase.GetVehicleSelectionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleSelectionViewModel_Factory implements Factory<VehicleSelectionViewModel> {
  private final Provider<GetVehicleSelectionsUseCase> getVehicleSelectionsUseCaseProvider;

  public VehicleSelectionViewModel_Factory(
      Provider<GetVehicleSelectionsUseCase> getVehicleSelectionsUseCaseProvider) {
    this.getVehicleSelectionsUseCaseProvider = getVehicleSelectionsUseCaseProvider;
  }

  @Override
  public VehicleSelectionViewModel get() {
    // Each call asks the provider again, so two view models built here get whatever the use case
    // binding's scope yields, not a cached copy.
    return newInstance(getVehicleSelectionsUseCaseProvider.get());
  }

  public static VehicleSelectionViewModel_Factory create(
      Provider<GetVehicleSelectionsUseCase> getVehicleSelectionsUseCaseProvider) {
    return new VehicleSelectionViewModel_Factory(getVehicleSelectionsUseCaseProvider);
  }

  public static VehicleSelectionViewModel newInstance(
      GetVehicleSelectionsUseCase getVehicleSelectionsUseCase) {
    return new VehicleSelectionViewModel(getVehicleSelectionsUseCase);
  }
}
