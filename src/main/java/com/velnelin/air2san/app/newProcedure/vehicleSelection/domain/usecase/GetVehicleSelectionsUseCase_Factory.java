/*
 * Supplies GetVehicleSelectionsUseCase to Dagger. The factory keeps a MeasureConverter provider,
 * and each get() asks it for a converter and hands that converter to newInstance, which calls the
 * use case constructor. create only stores the provider, so nothing is resolved until get() runs.
 */
package com.velnelin.air2san.app.newProcedure.vehicleSelection.domain.usecase;

import com.velnelin.air2san.core.domain.providers.MeasureConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVehicleSelectionsUseCase_Factory implements Factory<GetVehicleSelectionsUseCase> {
  private final Provider<MeasureConverter> measureConverterProvider;

  public GetVehicleSelectionsUseCase_Factory(Provider<MeasureConverter> measureConverterProvider) {
    this.measureConverterProvider = measureConverterProvider;
  }

  @Override
  public GetVehicleSelectionsUseCase get() {
    return newInstance(measureConverterProvider.get());
  }

  public static GetVehicleSelectionsUseCase_Factory create(
      Provider<MeasureConverter> measureConverterProvider) {
    return new GetVehicleSelectionsUseCase_Factory(measureConverterProvider);
  }

  /**
   * Static, so code already holding a MeasureConverter can build the use case without any
   * provider.
   */
  public static GetVehicleSelectionsUseCase newInstance(MeasureConverter measureConverter) {
    return new GetVehicleSelectionsUseCase(measureConverter);
  }
}
