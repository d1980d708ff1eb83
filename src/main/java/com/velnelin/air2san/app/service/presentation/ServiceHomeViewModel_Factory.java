/*
 * Creates ServiceHomeViewModel objects from a single LoadDealerUseCase provider. The create method
 * wraps the provider, and each get asks it for a use case. newInstance then passes that use case
 * to the constructor.
 */
package com.velnelin.air2san.app.service.presentation;

import com.velnelin.air2san.app.service.domain.usecase.LoadDealerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceHomeViewModel_Factory implements Factory<ServiceHomeViewModel> {
  private final Provider<LoadDealerUseCase> loadDealerUseCaseProvider;

  public ServiceHomeViewModel_Factory(Provider<LoadDealerUseCase> loadDealerUseCaseProvider) {
    this.loadDealerUseCaseProvider = loadDealerUseCaseProvider;
  }

  @Override
  public ServiceHomeViewModel get() {
    // A new view model is built on every call, and the use case is reused only if its provider is
    // scoped.
    return newInstance(loadDealerUseCaseProvider.get());
  }

  public static ServiceHomeViewModel_Factory create(
      Provider<LoadDealerUseCase> loadDealerUseCaseProvider) {
    return new ServiceHomeViewModel_Factory(loadDealerUseCaseProvider);
  }

  public static ServiceHomeViewModel newInstance(LoadDealerUseCase loadDealerUseCase) {
    return new ServiceHomeViewModel(loadDealerUseCase);
  }
}
