/*
 * Exposes an AppStatusObserverImpl as the AppStatusObserver binding.
 * RepositoriesModule.provideAppStatusObserver receives the implementation taken from the stored
 * provider. The static create method pairs the module with that provider. The static
 * provideAppStatusObserver method performs the module call and a null check.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.interfaces.AppStatusObserver;
import com.velnelin.air2san.core.data.service.AppStatusObserverImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAppStatusObserverFactory implements Factory<AppStatusObserver> {
  private final RepositoriesModule module;

  private final Provider<AppStatusObserverImpl> implementationProvider;

  public RepositoriesModule_ProvideAppStatusObserverFactory(RepositoriesModule module,
      Provider<AppStatusObserverImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public AppStatusObserver get() {
    // Whether every caller observes the same instance depends on the provider passed in, since
    // this factory keeps no result between calls.
    return provideAppStatusObserver(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideAppStatusObserverFactory create(
      RepositoriesModule module,
      Provider<AppStatusObserverImpl> implementationProvider) {
    return new RepositoriesModule_ProvideAppStatusObserverFactory(module, implementationProvider);
  }

  public static AppStatusObserver provideAppStatusObserver(RepositoriesModule instance,
      AppStatusObserverImpl implementation) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStatusObserver(implementation));
  }
}
