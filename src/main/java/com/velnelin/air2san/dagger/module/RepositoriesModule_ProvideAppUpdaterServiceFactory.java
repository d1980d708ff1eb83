/*
 * Exposes an AppUpdaterServiceImpl as the AppUpdaterService binding by passing the implementation
 * taken from the stored provider to RepositoriesModule.provideAppUpdaterService. The static create
 * method pairs the module with that provider. The static provideAppUpdaterService method performs
 * the module call and a null check.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.interfaces.AppUpdaterService;
import com.velnelin.air2san.core.data.service.AppUpdaterServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAppUpdaterServiceFactory implements Factory<AppUpdaterService> {
  private final RepositoriesModule module;

  private final Provider<AppUpdaterServiceImpl> implementationProvider;

  public RepositoriesModule_ProvideAppUpdaterServiceFactory(RepositoriesModule module,
      Provider<AppUpdaterServiceImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public AppUpdaterService get() {
    // Each call requests the implementation again and reruns the module method; any reuse comes
    // from the provider.
    return provideAppUpdaterService(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideAppUpdaterServiceFactory create(RepositoriesModule module,
      Provider<AppUpdaterServiceImpl> implementationProvider) {
    return new RepositoriesModule_ProvideAppUpdaterServiceFactory(module, implementationProvider);
  }

  public static AppUpdaterService provideAppUpdaterService(RepositoriesModule instance,
      AppUpdaterServiceImpl implementation) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdaterService(implementation));
  }
}
