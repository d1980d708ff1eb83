/*
 * Exposes MeasureConverter to the graph. get() obtains a MeasureConverterImpl from
 * implementationProvider and passes it to RepositoriesModule.provideValueConverter, whose result
 * is what injection sites receive. create builds the factory. The static provideValueConverter
 * lets the binding step run with an implementation already in hand. The implementation is only
 * requested when get() runs.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.repository.MeasureConverterImpl;
import com.velnelin.air2san.core.domain.providers.MeasureConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideValueConverterFactory implements Factory<MeasureConverter> {
  private final RepositoriesModule module;

  private final Provider<MeasureConverterImpl> implementationProvider;

  public RepositoriesModule_ProvideValueConverterFactory(RepositoriesModule module,
      Provider<MeasureConverterImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public MeasureConverter get() {
    return provideValueConverter(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideValueConverterFactory create(RepositoriesModule module,
      Provider<MeasureConverterImpl> implementationProvider) {
    return new RepositoriesModule_ProvideValueConverterFactory(module, implementationProvider);
  }

  public static MeasureConverter provideValueConverter(RepositoriesModule instance,
      MeasureConverterImpl implementationProvider) {
    // A null converter from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValueConverter(implementationProvider));
  }
}
