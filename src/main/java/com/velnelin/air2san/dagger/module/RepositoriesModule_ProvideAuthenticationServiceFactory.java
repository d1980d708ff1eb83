/*
 * Exposes an AuthenticationServiceImpl as the AuthenticationService binding by passing the
 * implementation taken from the stored provider to
 * RepositoriesModule.provideAuthenticationService. The static create method pairs the module with
 * that provider. The static provideAuthenticationService method performs the module call and a
 * null check, and get() delegates to it.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.service.AuthenticationServiceImpl;
import com.velnelin.air2san.core.domain.service.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final RepositoriesModule module;

  private final Provider<AuthenticationServiceImpl> implementationProvider;

  public RepositoriesModule_ProvideAuthenticationServiceFactory(RepositoriesModule module,
      Provider<AuthenticationServiceImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public AuthenticationService get() {
    // The provider runs first, so any failure while building the implementation appears before the
    // module method is entered.
    return provideAuthenticationService(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideAuthenticationServiceFactory create(
      RepositoriesModule module,
      Provider<AuthenticationServiceImpl> implementationProvider) {
    return new RepositoriesModule_ProvideAuthenticationServiceFactory(module, implementationProvider);
  }

  public static AuthenticationService provideAuthenticationService(RepositoriesModule instance,
      AuthenticationServiceImpl implementation) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(implementation));
  }
}
