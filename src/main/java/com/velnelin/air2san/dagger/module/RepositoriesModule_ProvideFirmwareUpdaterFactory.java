/*
 * Exposes RepositoriesModule.provideFirmwareUpdater as a Factory of FirmwareUpdater. A call to
 * get() resolves one FirmwareUpdaterImpl through its provider and lets the module method produce
 * the returned FirmwareUpdater. The factory holds no result between calls.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl;
import com.velnelin.air2san.core.domain.service.FirmwareUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideFirmwareUpdaterFactory implements Factory<FirmwareUpdater> {
  private final RepositoriesModule module;

  private final Provider<FirmwareUpdaterImpl> implementationProvider;

  public RepositoriesModule_ProvideFirmwareUpdaterFactory(RepositoriesModule module,
      Provider<FirmwareUpdaterImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public FirmwareUpdater get() {
    // The Impl is fetched anew on every call, so any reuse comes from implementationProvider, not
    // from this factory.
    return provideFirmwareUpdater(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideFirmwareUpdaterFactory create(RepositoriesModule module,
      Provider<FirmwareUpdaterImpl> implementationProvider) {
    return new RepositoriesModule_ProvideFirmwareUpdaterFactory(module, implementationProvider);
  }

  public static FirmwareUpdater provideFirmwareUpdater(RepositoriesModule instance,
      FirmwareUpdaterImpl implementationProvider) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareUpdater(implementationProvider));
  }
}
