/*
 * Supplies a PackageVerifier by handing a PackageVerifierImpl from implementationProvider to
 * RepositoriesModule.providePackageVerifier. The module's choice of implementation stays in the
 * module, and this class only fetches the argument and checks the result.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.app.splash.data.packageVerifier.PackageVerifierImpl;
import com.velnelin.air2san.app.splash.domain.providers.PackageVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvidePackageVerifierFactory implements Factory<PackageVerifier> {
  private final RepositoriesModule module;

  private final Provider<PackageVerifierImpl> implementationProvider;

  public RepositoriesModule_ProvidePackageVerifierFactory(RepositoriesModule module,
      Provider<PackageVerifierImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public PackageVerifier get() {
    // The provider is asked only when a PackageVerifier is requested, and it is asked again on
    // every get call. Whether the same implementation comes back depends on that provider, not on
    // this factory.
    return providePackageVerifier(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvidePackageVerifierFactory create(RepositoriesModule module,
      Provider<PackageVerifierImpl> implementationProvider) {
    // Only stores its arguments, so nothing is resolved until get runs.
    return new RepositoriesModule_ProvidePackageVerifierFactory(module, implementationProvider);
  }

  public static PackageVerifier providePackageVerifier(RepositoriesModule instance,
      PackageVerifierImpl implementationProvider) {
    // A null from the module method is turned into a NullPointerException here, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePackageVerifier(implementationProvider));
  }
}
