/*
 * Produces the AIR2SanCommandInterface binding. On each get() it takes an
 * AIR2SanCommandInterfaceImpl from implementationProvider and routes it through
 * RepositoriesModule.provideSanitizerCommand. create wraps a module and provider into a factory,
 * and the static provideSanitizerCommand runs the module method and rejects a null result. Because
 * the provider is read inside get(), the implementation is not built until first requested.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.service.AIR2SanCommandInterfaceImpl;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideSanitizerCommandFactory implements Factory<AIR2SanCommandInterface> {
  private final RepositoriesModule module;

  private final Provider<AIR2SanCommandInterfaceImpl> implementationProvider;

  public RepositoriesModule_ProvideSanitizerCommandFactory(RepositoriesModule module,
      Provider<AIR2SanCommandInterfaceImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public AIR2SanCommandInterface get() {
    return provideSanitizerCommand(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideSanitizerCommandFactory create(RepositoriesModule module,
      Provider<AIR2SanCommandInterfaceImpl> implementationProvider) {
    return new RepositoriesModule_ProvideSanitizerCommandFactory(module, implementationProvider);
  }

  public static AIR2SanCommandInterface provideSanitizerCommand(RepositoriesModule instance,
      AIR2SanCommandInterfaceImpl implementationProvider) {
    // NullPointerException is thrown here when the module hands back null for the command
    // interface.
    return Preconditions.checkNotNullFromProvides(instance.provideSanitizerCommand(implementationProvider));
  }
}
