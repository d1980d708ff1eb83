/*
 * Builds GetCustomSelection objects for Dagger. On each get() call it pulls a MeasureConverter
 * from the provider it captured at construction and passes it to the use case constructor. The
 * static newInstance path lets a caller that already holds a converter skip the provider entirely.
 */
package com.velnelin.air2san.app.newProcedure.customAmbientDimension.domain.usecase;

import com.velnelin.air2san.core.domain.providers.MeasureConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomSelection_Factory implements Factory<GetCustomSelection> {
  private final Provider<MeasureConverter> measureConverterProvider;

  public GetCustomSelection_Factory(Provider<MeasureConverter> measureConverterProvider) {
    this.measureConverterProvider = measureConverterProvider;
  }

  @Override
  public GetCustomSelection get() {
    // The provider is asked again on every call, so whether converters are shared is decided by
    // the provider's scope, not by this factory.
    return newInstance(measureConverterProvider.get());
  }

  public static GetCustomSelection_Factory create(
      Provider<MeasureConverter> measureConverterProvider) {
    return new GetCustomSelection_Factory(measureConverterProvider);
  }

  public static GetCustomSelection newInstance(MeasureConverter measureConverter) {
    return new GetCustomSelection(measureConverter);
  }
}
