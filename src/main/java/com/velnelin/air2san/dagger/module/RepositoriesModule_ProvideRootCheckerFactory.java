/*
 * Supplies a RootChecker to the dependency graph. get() asks the injected provider for a
 * RootCheckerImpl on every call and hands it to RepositoriesModule.provideRootChecker, which
 * returns it as the RootChecker interface. The static create and provideRootChecker methods let
 * callers build the factory, or run the binding step directly, without going through get().
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.app.splash.data.rootChecker.RootCheckerImpl;
import com.velnelin.air2san.app.splash.domain.providers.RootChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideRootCheckerFactory implements Factory<RootChecker> {
  private final RepositoriesModule module;

  private final Provider<RootCheckerImpl> implementationProvider;

  public RepositoriesModule_ProvideRootCheckerFactory(RepositoriesModule module,
      Provider<RootCheckerImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public RootChecker get() {
    return provideRootChecker(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideRootCheckerFactory create(RepositoriesModule module,
      Provider<RootCheckerImpl> implementationProvider) {
    return new RepositoriesModule_ProvideRootCheckerFactory(module, implementationProvider);
  }

  public static RootChecker provideRootChecker(RepositoriesModule instance,
      RootCheckerImpl implementationProvider) {
    // Throws NullPointerException if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRootChecker(implementationProvider));
  }
}
