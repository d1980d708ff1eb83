/*
 * Serves BluetoothModuleManager values to the dependency graph from
 * RepositoriesModule.provideBluetoothManager. On each get() it draws a BluetoothModuleManagerImpl
 * from its provider, passes it to the module and returns what comes back. It keeps no instance
 * between calls.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.providers.BluetoothModuleManagerImpl;
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideBluetoothManagerFactory implements Factory<BluetoothModuleManager> {
  private final RepositoriesModule module;

  private final Provider<BluetoothModuleManagerImpl> implementationProvider;

  public RepositoriesModule_ProvideBluetoothManagerFactory(RepositoriesModule module,
      Provider<BluetoothModuleManagerImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public BluetoothModuleManager get() {
    return provideBluetoothManager(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideBluetoothManagerFactory create(RepositoriesModule module,
      Provider<BluetoothModuleManagerImpl> implementationProvider) {
    return new RepositoriesModule_ProvideBluetoothManagerFactory(module, implementationProvider);
  }

  // Static, so a caller that already holds a module and an instance can run the same null-checked
  // call without a factory object.
  public static BluetoothModuleManager provideBluetoothManager(RepositoriesModule instance,
      BluetoothModuleManagerImpl implementationProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothManager(implementationProvider));
  }
}
