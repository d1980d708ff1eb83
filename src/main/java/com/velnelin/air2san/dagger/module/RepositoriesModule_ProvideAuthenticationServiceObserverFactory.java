/*
 * Exposes an AuthenticationObserverImpl as the AuthenticationObserver binding by passing the
 * implementation taken from the stored provider to
 * RepositoriesModule.provideAuthenticationServiceObserver. The static create method pairs the
 * module with that provider. The static provideAuthenticationServiceObserver method performs the
 * module call and a null check. Despite the word Service in the method name, the value produced is
 * typed as AuthenticationObserver.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver;
import com.velnelin.air2san.core.data.service.AuthenticationObserverImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAuthenticationServiceObserverFactory implements Factory<AuthenticationObserver> {
  private final RepositoriesModule module;

  private final Provider<AuthenticationObserverImpl> implementationProvider;

  public RepositoriesModule_ProvideAuthenticationServiceObserverFactory(
      RepositoriesModule module,
      Provider<AuthenticationObserverImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public AuthenticationObserver get() {
    // No instance is stored here, so sharing one observer across callers depends on the provider
    // passed in.
    return provideAuthenticationServiceObserver(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideAuthenticationServiceObserverFactory create(
      RepositoriesModule module,
      Provider<AuthenticationObserverImpl> implementationProvider) {
    return new RepositoriesModule_ProvideAuthenticationServiceObserverFactory(module, implementationProvider);
  }

  public static AuthenticationObserver provideAuthenticationServiceObserver(
      RepositoriesModule instance, AuthenticationObserverImpl implementation) {
    // A null returned by the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationServiceObserver(implementation));
  }
}
