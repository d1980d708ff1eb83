/*
 * Supplies GetRoomBaseInfoForTitle to Dagger. It keeps a MeasureConverter provider and resolves it
 * each time a use case is built, then passes the converter to the use case constructor.
 */
package com.velnelin.air2san.app.newProcedure.roomSelection.domain.usecase;

import com.velnelin.air2san.core.domain.providers.MeasureConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRoomBaseInfoForTitle_Factory implements Factory<GetRoomBaseInfoForTitle> {
  private final Provider<MeasureConverter> measureConverterProvider;

  public GetRoomBaseInfoForTitle_Factory(Provider<MeasureConverter> measureConverterProvider) {
    this.measureConverterProvider = measureConverterProvider;
  }

  @Override
  public GetRoomBaseInfoForTitle get() {
    // Builds a new use case on every call. The converter is the same object across calls only if
    // its binding is scoped.
    return newInstance(measureConverterProvider.get());
  }

  public static GetRoomBaseInfoForTitle_Factory create(
      Provider<MeasureConverter> measureConverterProvider) {
    return new GetRoomBaseInfoForTitle_Factory(measureConverterProvider);
  }

  /**
   * Direct construction path that takes an already-resolved converter, skipping the provider.
   */
  public static GetRoomBaseInfoForTitle newInstance(MeasureConverter measureConverter) {
    return new GetRoomBaseInfoForTitle(measureConverter);
  }
}
