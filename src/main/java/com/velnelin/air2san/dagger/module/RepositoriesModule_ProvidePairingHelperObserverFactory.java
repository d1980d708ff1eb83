/*
 * Supplies a ScanAndConnectionHelperObserver by giving a ScanAndConnectionHelperObserverImpl from
 * implementationProvider to RepositoriesModule.providePairingHelperObserver. The interface comes
 * from the core data interfaces package while the implementation is in the data service package,
 * and the module method links the two.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.interfaces.ScanAndConnectionHelperObserver;
import com.velnelin.air2san.core.data.service.ScanAndConnectionHelperObserverImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvidePairingHelperObserverFactory implements Factory<ScanAndConnectionHelperObserver> {
  private final RepositoriesModule module;

  private final Provider<ScanAndConnectionHelperObserverImpl> implementationProvider;

  public RepositoriesModule_ProvidePairingHelperObserverFactory(RepositoriesModule module,
      Provider<ScanAndConnectionHelperObserverImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public ScanAndConnectionHelperObserver get() {
    // Each call fetches the implementation again through implementationProvider and sends it
    // through the module method. Two calls therefore give the same object only if the provider
    // returns one.
    return providePairingHelperObserver(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvidePairingHelperObserverFactory create(RepositoriesModule module,
      Provider<ScanAndConnectionHelperObserverImpl> implementationProvider) {
    // Only keeps the module and provider; nothing is fetched at construction.
    return new RepositoriesModule_ProvidePairingHelperObserverFactory(module, implementationProvider);
  }

  public static ScanAndConnectionHelperObserver providePairingHelperObserver(RepositoriesModule instance,
      ScanAndConnectionHelperObserverImpl implementationProvider) {
    // Enforces a non-null result from the module method by throwing NullPointerException, so
    // nothing downstream has to check for null.
    return Preconditions.checkNotNullFromProvides(instance.providePairingHelperObserver(implementationProvider));
  }
}
