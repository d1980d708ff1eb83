/*
 * Produces LocationModuleManager for the graph through
 * RepositoriesModule.provideGPSModuleObserver. Each get() asks the provider for a
 * LocationModuleManagerImpl, passes it to that module method and returns its result, which must
 * not be null.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.providers.LocationModuleManagerImpl;
import com.velnelin.air2san.core.domain.providers.LocationModuleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideGPSModuleObserverFactory implements Factory<LocationModuleManager> {
  private final RepositoriesModule module;

  // Provider of the LocationModuleManagerImpl handed to the module; it is consulted on every
  // get().
  private final Provider<LocationModuleManagerImpl> implementationProvider;

  public RepositoriesModule_ProvideGPSModuleObserverFactory(RepositoriesModule module,
      Provider<LocationModuleManagerImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public LocationModuleManager get() {
    return provideGPSModuleObserver(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideGPSModuleObserverFactory create(RepositoriesModule module,
      Provider<LocationModuleManagerImpl> implementationProvider) {
    return new RepositoriesModule_ProvideGPSModuleObserverFactory(module, implementationProvider);
  }

  // Static form of the same step, for a caller that already holds the Impl. A null return from the
  // module throws NullPointerException.
  public static LocationModuleManager provideGPSModuleObserver(RepositoriesModule instance,
      LocationModuleManagerImpl implementationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGPSModuleObserver(implementationProvider));
  }
}
