/*
 * Lets the graph obtain a CommunicationObserver from
 * RepositoriesModule.provideCommunicationObserver. The factory holds the module and a provider of
 * CommunicationObserverImpl. On each get() it asks the provider for an instance, passes it
 * straight to the module method and returns whatever comes back.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.data.service.CommunicationObserverImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideCommunicationObserverFactory implements Factory<CommunicationObserver> {
  // The module instance whose provideCommunicationObserver method runs on every get().
  private final RepositoriesModule module;

  private final Provider<CommunicationObserverImpl> implementationProvider;

  public RepositoriesModule_ProvideCommunicationObserverFactory(RepositoriesModule module,
      Provider<CommunicationObserverImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public CommunicationObserver get() {
    return provideCommunicationObserver(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideCommunicationObserverFactory create(RepositoriesModule module,
      Provider<CommunicationObserverImpl> implementationProvider) {
    return new RepositoriesModule_ProvideCommunicationObserverFactory(module, implementationProvider);
  }

  public static CommunicationObserver provideCommunicationObserver(RepositoriesModule instance,
      CommunicationObserverImpl implementationProvider) {
    // A null result from the module raises NullPointerException here, so get() either returns an
    // object or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationObserver(implementationProvider));
  }
}
