/*
 * Supplies a PermissionVerifier by passing a PermissionVerifierImpl from implementationProvider to
 * RepositoriesModule.providePermissionChecker. The method name speaks of a checker, but the type
 * produced and checked is PermissionVerifier.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.app.splash.data.permission.PermissionVerifierImpl;
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvidePermissionCheckerFactory implements Factory<PermissionVerifier> {
  private final RepositoriesModule module;

  private final Provider<PermissionVerifierImpl> implementationProvider;

  public RepositoriesModule_ProvidePermissionCheckerFactory(RepositoriesModule module,
      Provider<PermissionVerifierImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public PermissionVerifier get() {
    // Resolves the implementation lazily on each call and caches nothing. Repeated requests see a
    // shared instance only if the provider supplies one.
    return providePermissionChecker(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvidePermissionCheckerFactory create(RepositoriesModule module,
      Provider<PermissionVerifierImpl> implementationProvider) {
    // Stores the two arguments and resolves nothing yet.
    return new RepositoriesModule_ProvidePermissionCheckerFactory(module, implementationProvider);
  }

  public static PermissionVerifier providePermissionChecker(RepositoriesModule instance,
      PermissionVerifierImpl implementationProvider) {
    // Also callable directly with a ready implementation; a null from the module becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionChecker(implementationProvider));
  }
}
