/*
 * Binds SafetyNetMonitorProvider to an implementation. Each get() call fetches a
 * SafetyNetProviderImpl from implementationProvider and passes it through
 * RepositoriesModule.provideSafetyNetMonitor. Whether the instance is new or shared depends on how
 * that provider is scoped, not on this class. The static create and provideSafetyNetMonitor
 * methods offer the same construction and binding step without an instance.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.app.splash.data.safetynet.SafetyNetProviderImpl;
import com.velnelin.air2san.app.splash.domain.providers.SafetyNetMonitorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideSafetyNetMonitorFactory implements Factory<SafetyNetMonitorProvider> {
  private final RepositoriesModule module;

  private final Provider<SafetyNetProviderImpl> implementationProvider;

  public RepositoriesModule_ProvideSafetyNetMonitorFactory(RepositoriesModule module,
      Provider<SafetyNetProviderImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public SafetyNetMonitorProvider get() {
    return provideSafetyNetMonitor(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideSafetyNetMonitorFactory create(RepositoriesModule module,
      Provider<SafetyNetProviderImpl> implementationProvider) {
    return new RepositoriesModule_ProvideSafetyNetMonitorFactory(module, implementationProvider);
  }

  public static SafetyNetMonitorProvider provideSafetyNetMonitor(RepositoriesModule instance,
      SafetyNetProviderImpl implementationProvider) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSafetyNetMonitor(implementationProvider));
  }
}
