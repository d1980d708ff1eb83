/*
 * Supplies a ScanAndConnectionHelper by passing a ScanAndConnectionHelperImpl from
 * implementationProvider to RepositoriesModule.providePairingHelper. The method name speaks of
 * pairing, but the type it returns and checks is ScanAndConnectionHelper.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.service.ScanAndConnectionHelperImpl;
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvidePairingHelperFactory implements Factory<ScanAndConnectionHelper> {
  private final RepositoriesModule module;

  private final Provider<ScanAndConnectionHelperImpl> implementationProvider;

  public RepositoriesModule_ProvidePairingHelperFactory(RepositoriesModule module,
      Provider<ScanAndConnectionHelperImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public ScanAndConnectionHelper get() {
    // implementationProvider.get() runs on each request, so this factory caches nothing. Any
    // sharing of the helper comes from the provider passed in.
    return providePairingHelper(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvidePairingHelperFactory create(RepositoriesModule module,
      Provider<ScanAndConnectionHelperImpl> implementationProvider) {
    // Builds the factory without touching the provider, so creating it has no cost and starts no
    // dependency.
    return new RepositoriesModule_ProvidePairingHelperFactory(module, implementationProvider);
  }

  public static ScanAndConnectionHelper providePairingHelper(RepositoriesModule instance,
      ScanAndConnectionHelperImpl implementationProvider) {
    // Static path usable without a factory instance; a null from the module is rejected with a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePairingHelper(implementationProvider));
  }
}
