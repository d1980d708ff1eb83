/*
 * Supplies MaintenanceLoginViewModel instances to Dagger from a Context provider and a
 * LoginDealerUseCase provider. get resolves both providers and passes them to newInstance, the one
 * place the constructor is called, while create simply wraps the two providers in a factory.
 */
package com.velnelin.air2san.app.maintenanceLogin.presentation;

import android.content.Context;

import com.velnelin.air2san.app.maintenanceLogin.domain.usecase.LoginDealerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceLoginViewModel_Factory implements Factory<MaintenanceLoginViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginDealerUseCase> loginDealerUseCaseProvider;

  public MaintenanceLoginViewModel_Factory(Provider<Context> contextProvider,
      Provider<LoginDealerUseCase> loginDealerUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.loginDealerUseCaseProvider = loginDealerUseCaseProvider;
  }

  @Override
  public MaintenanceLoginViewModel get() {
    // Arguments are resolved context first, then use case, matching the constructor's parameter
    // order; each get yields a new view model.
    return newInstance(contextProvider.get(), loginDealerUseCaseProvider.get());
  }

  public static MaintenanceLoginViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LoginDealerUseCase> loginDealerUseCaseProvider) {
    return new MaintenanceLoginViewModel_Factory(contextProvider, loginDealerUseCaseProvider);
  }

  public static MaintenanceLoginViewModel newInstance(Context context,
      LoginDealerUseCase loginDealerUseCase) {
    return new MaintenanceLoginViewModel(context, loginDealerUseCase);
  }
}
