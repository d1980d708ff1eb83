/*
 * Serves NotificationService from RepositoriesModule.provideNotificationService. get() fetches a
 * NotificationServiceImpl through implementationProvider, passes it to the module and returns its
 * answer. The factory keeps only the module and the provider, so every get() runs both steps
 * again.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.interfaces.NotificationService;
import com.velnelin.air2san.core.data.service.NotificationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  private final RepositoriesModule module;

  private final Provider<NotificationServiceImpl> implementationProvider;

  public RepositoriesModule_ProvideNotificationServiceFactory(RepositoriesModule module,
      Provider<NotificationServiceImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public NotificationService get() {
    // The provider is called first, so the module method receives an instance rather than the
    // provider itself.
    return provideNotificationService(module, implementationProvider.get());
  }

  public static RepositoriesModule_ProvideNotificationServiceFactory create(RepositoriesModule module,
      Provider<NotificationServiceImpl> implementationProvider) {
    return new RepositoriesModule_ProvideNotificationServiceFactory(module, implementationProvider);
  }

  public static NotificationService provideNotificationService(RepositoriesModule instance,
      NotificationServiceImpl implementationProvider) {
    // Turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(implementationProvider));
  }
}
