/*
 * Supplies GetRoomSelectionsUseCase to Dagger in the same way. It holds a MeasureConverter
 * provider, resolves it on every get, and constructs a fresh use case around the converter it
 * returns.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase;

import com.velnelin.air2san.core.domain.providers.MeasureConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRoomSelectionsUseCase_Factory implements Factory<GetRoomSelectionsUseCase> {
  private final Provider<MeasureConverter> measureConverterProvider;

  public GetRoomSelectionsUseCase_Factory(Provider<MeasureConverter> measureConverterProvider) {
    this.measureConverterProvider = measureConverterProvider;
  }

  @Override
  public GetRoomSelectionsUseCase get() {
    // The provider is queried per call, so each use case may or may not share a converter,
    // depending on that binding's scope.
    return newInstance(measureConverterProvider.get());
  }

  public static GetRoomSelectionsUseCase_Factory create(
      Provider<MeasureConverter> measureConverterProvider) {
    return new GetRoomSelectionsUseCase_Factory(measureConverterProvider);
  }

  /**
   * Lets callers construct the use case with a converter they already hold, without a provider.
   */
  public static GetRoomSelectionsUseCase newInstance(MeasureConverter measureConverter) {
    return new GetRoomSelectionsUseCase(measureConverter);
  }
}
