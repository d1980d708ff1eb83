/*
 * Wraps RepositoriesModule.provideInternetChecker as a Factory of InternetConnectionChecker. Its
 * get() draws an InternetConnectionCheckerImpl from the stored provider, hands it to the module,
 * checks that the result is not null and returns it. Nothing is cached, so each call repeats both
 * steps.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.providers.InternetConnectionCheckerImpl;
import com.velnelin.air2san.core.domain.providers.InternetConnectionChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideInternetCheckerFactory implements Factory<InternetConnectionChecker> {
  private final RepositoriesModule module;

  private final Provider<InternetConnectionCheckerImpl> implementationProvider;

  public RepositoriesModule_ProvideInternetCheckerFactory(RepositoriesModule module,
      Provider<InternetConnectionCheckerImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public InternetConnectionChecker get() {
    return provideInternetChecker(module, implementationProvider.get());
  }

  // Static creator equal to the constructor; it only stores the module and the provider.
  public static RepositoriesModule_ProvideInternetCheckerFactory create(RepositoriesModule module,
      Provider<InternetConnectionCheckerImpl> implementationProvider) {
    return new RepositoriesModule_ProvideInternetCheckerFactory(module, implementationProvider);
  }

  public static InternetConnectionChecker provideInternetChecker(RepositoriesModule instance,
      InternetConnectionCheckerImpl implementationProvider) {
    // A null from the module method ends in a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetChecker(implementationProvider));
  }
}
