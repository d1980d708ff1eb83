/*
 * Supplies AuthenticationObserverImpl objects, each wrapping whatever AuthenticationService its
 * provider returns at get() time.
 */
package com.velnelin.air2san.core.data.service;

import com.velnelin.air2san.core.domain.service.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationObserverImpl_Factory implements Factory<AuthenticationObserverImpl> {
  /**
   * Kept as a provider rather than a service, so the service is looked up on each get() and not
   * when the factory is built.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public AuthenticationObserverImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AuthenticationObserverImpl get() {
    return newInstance(authenticationServiceProvider.get());
  }

  public static AuthenticationObserverImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new AuthenticationObserverImpl_Factory(authenticationServiceProvider);
  }

  /**
   * Each call builds a fresh observer around the given service.
   */
  public static AuthenticationObserverImpl newInstance(AuthenticationService authenticationService) {
    return new AuthenticationObserverImpl(authenticationService);
  }
}
