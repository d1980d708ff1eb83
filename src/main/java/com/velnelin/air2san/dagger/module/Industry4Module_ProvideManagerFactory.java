/*
 * Exposes an Industry4ManagerImpl as the Industry4Manager binding. Industry4Module.provideManager
 * receives the implementation taken from the stored provider. The static create method pairs the
 * module with that provider. The static provideManager method performs the call and a null check,
 * and get() delegates to it.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.industry4.manager.Industry4Manager;
import com.velnelin.air2san.industry4.manager.Industry4ManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Industry4Module_ProvideManagerFactory implements Factory<Industry4Manager> {
  private final Industry4Module module;

  private final Provider<Industry4ManagerImpl> implementationProvider;

  public Industry4Module_ProvideManagerFactory(Industry4Module module,
      Provider<Industry4ManagerImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public Industry4Manager get() {
    // The implementation is requested from the provider on every call; how it is built, and with
    // which dependencies, is decided by that provider, not here.
    return provideManager(module, implementationProvider.get());
  }

  public static Industry4Module_ProvideManagerFactory create(Industry4Module module,
      Provider<Industry4ManagerImpl> implementationProvider) {
    return new Industry4Module_ProvideManagerFactory(module, implementationProvider);
  }

  public static Industry4Manager provideManager(Industry4Module instance,
      Industry4ManagerImpl implementation) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideManager(implementation));
  }
}
