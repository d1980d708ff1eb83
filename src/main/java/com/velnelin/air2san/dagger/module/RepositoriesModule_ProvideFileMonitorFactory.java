/*
 * Feeds FileMonitor instances to the graph through RepositoriesModule.provideFileMonitor. Each
 * get() pulls a FileMonitorImpl from its provider and passes it to that module method, and the
 * method's result is returned.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.app.splash.data.fileMonitor.FileMonitorImpl;
import com.velnelin.air2san.app.splash.domain.providers.FileMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideFileMonitorFactory implements Factory<FileMonitor> {
  private final RepositoriesModule module;

  // Called once on every get(). This factory never stores what it returns.
  private final Provider<FileMonitorImpl> implementationProvider;

  public RepositoriesModule_ProvideFileMonitorFactory(RepositoriesModule module,
      Provider<FileMonitorImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public FileMonitor get() {
    return provideFileMonitor(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideFileMonitorFactory create(RepositoriesModule module,
      Provider<FileMonitorImpl> implementationProvider) {
    return new RepositoriesModule_ProvideFileMonitorFactory(module, implementationProvider);
  }

  // Static path to the same null-checked module call, for a caller that already has a
  // FileMonitorImpl. A null result throws NullPointerException.
  public static FileMonitor provideFileMonitor(RepositoriesModule instance,
      FileMonitorImpl implementationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileMonitor(implementationProvider));
  }
}
