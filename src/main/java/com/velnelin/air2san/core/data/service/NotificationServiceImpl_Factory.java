/*
 * Creates NotificationServiceImpl objects from a Context provider and a CommunicatorService
 * provider. create() and the constructor only store the providers. get() resolves both and passes
 * them to newInstance(), the single place that calls the NotificationServiceImpl constructor.
 */
package com.velnelin.air2san.core.data.service;

import android.content.Context;

import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationServiceImpl_Factory implements Factory<NotificationServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  public NotificationServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider) {
    this.contextProvider = contextProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  /**
   * Because Java evaluates arguments left to right, the Context is resolved before the
   * CommunicatorService. Each call returns a fresh NotificationServiceImpl.
   */
  @Override
  public NotificationServiceImpl get() {
    return newInstance(contextProvider.get(), communicatorServiceProvider.get());
  }

  public static NotificationServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new NotificationServiceImpl_Factory(contextProvider, communicatorServiceProvider);
  }

  public static NotificationServiceImpl newInstance(Context context,
      CommunicatorService communicatorService) {
    return new NotificationServiceImpl(context, communicatorService);
  }
}
