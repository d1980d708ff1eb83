/*
 * Makes RepositoriesModule.provideCommandObserver usable as a Factory of CommandObserver. Each
 * get() first resolves a CommandObserverImpl through its provider, then lets the module turn it
 * into the returned CommandObserver. Nothing is cached here.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.interfaces.CommandObserver;
import com.velnelin.air2san.core.data.service.CommandObserverImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideCommandObserverFactory implements Factory<CommandObserver> {
  private final RepositoriesModule module;

  private final Provider<CommandObserverImpl> implementationProvider;

  public RepositoriesModule_ProvideCommandObserverFactory(RepositoriesModule module,
      Provider<CommandObserverImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public CommandObserver get() {
    return provideCommandObserver(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideCommandObserverFactory create(RepositoriesModule module,
      Provider<CommandObserverImpl> implementationProvider) {
    return new RepositoriesModule_ProvideCommandObserverFactory(module, implementationProvider);
  }

  // Static twin of get(): the same module call and null check, for a caller that already holds a
  // CommandObserverImpl.
  public static CommandObserver provideCommandObserver(RepositoriesModule instance,
      CommandObserverImpl implementationProvider) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandObserver(implementationProvider));
  }
}
