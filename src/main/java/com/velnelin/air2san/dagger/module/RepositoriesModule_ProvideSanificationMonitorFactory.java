/*
 * Yields a SanificationMonitor for injection. get() pulls a SanificationMonitorImpl from the
 * wrapped provider and passes it to RepositoriesModule.provideSanificationMonitor, so the module
 * decides what is returned as the interface type. The static create builds the factory from a
 * module and a provider. The static provideSanificationMonitor performs the module call with a
 * ready implementation and checks the result for null.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitor;
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideSanificationMonitorFactory implements Factory<SanificationMonitor> {
  private final RepositoriesModule module;

  private final Provider<SanificationMonitorImpl> implementationProvider;

  public RepositoriesModule_ProvideSanificationMonitorFactory(RepositoriesModule module,
      Provider<SanificationMonitorImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public SanificationMonitor get() {
    return provideSanificationMonitor(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideSanificationMonitorFactory create(
      RepositoriesModule module,
      Provider<SanificationMonitorImpl> implementationProvider) {
    return new RepositoriesModule_ProvideSanificationMonitorFactory(module, implementationProvider);
  }

  public static SanificationMonitor provideSanificationMonitor(RepositoriesModule instance,
      SanificationMonitorImpl implementationProvider) {
    // The module's return value is checked here: null raises NullPointerException, so injected
    // fields never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSanificationMonitor(implementationProvider));
  }
}
