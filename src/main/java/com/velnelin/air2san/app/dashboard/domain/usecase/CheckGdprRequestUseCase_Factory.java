/*
 * Builds CheckGdprRequestUseCase objects for Dagger by pulling a ServiceApiRepository and an
 * Android Context from the two stored providers and passing them to the use case constructor
 * through newInstance. The constructor and create only keep the providers, so nothing is resolved
 * until get() runs.
 */
package com.velnelin.air2san.app.dashboard.domain.usecase;

import android.content.Context;

import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckGdprRequestUseCase_Factory implements Factory<CheckGdprRequestUseCase> {
  private final Provider<ServiceApiRepository> serviceApiRepositoryProvider;

  private final Provider<Context> contextProvider;

  public CheckGdprRequestUseCase_Factory(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider,
      Provider<Context> contextProvider) {
    this.serviceApiRepositoryProvider = serviceApiRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckGdprRequestUseCase get() {
    // Arguments are evaluated left to right, so the repository is requested before the context,
    // and a new use case object is returned on every call.
    return newInstance(serviceApiRepositoryProvider.get(), contextProvider.get());
  }

  public static CheckGdprRequestUseCase_Factory create(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider,
      Provider<Context> contextProvider) {
    return new CheckGdprRequestUseCase_Factory(serviceApiRepositoryProvider, contextProvider);
  }

  public static CheckGdprRequestUseCase newInstance(ServiceApiRepository serviceApiRepository,
      Context context) {
    return new CheckGdprRequestUseCase(serviceApiRepository, context);
  }
}
