/*
 * Builds LicenseActivationViewModel objects for dependency injection by holding one Provider per
 * constructor argument and pulling a value from each whenever an instance is requested. The
 * instance method get delegates to the static newInstance, and the static create wraps the
 * constructor. Code can therefore build the view model either through providers or from ready
 * objects.
 */
package com.velnelin.air2san.app.ootb.license.presentation;

import android.content.Context;

import com.velnelin.air2san.app.ootb.license.domain.usecase.AcceptLicenseUseCase;
import com.velnelin.air2san.app.ootb.license.domain.usecase.CheckLicenseAcceptedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseActivationViewModel_Factory implements Factory<LicenseActivationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AcceptLicenseUseCase> acceptLicenseUseCaseProvider;

  private final Provider<CheckLicenseAcceptedUseCase> checkLicenseAcceptedUseCaseProvider;

  public LicenseActivationViewModel_Factory(Provider<Context> contextProvider,
      Provider<AcceptLicenseUseCase> acceptLicenseUseCaseProvider,
      Provider<CheckLicenseAcceptedUseCase> checkLicenseAcceptedUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.acceptLicenseUseCaseProvider = acceptLicenseUseCaseProvider;
    this.checkLicenseAcceptedUseCaseProvider = checkLicenseAcceptedUseCaseProvider;
  }

  @Override
  public LicenseActivationViewModel get() {
    // Each call fetches fresh values from all three providers, left to right in constructor order,
    // and returns a new view model. Any caching depends on the providers themselves.
    return newInstance(contextProvider.get(), acceptLicenseUseCaseProvider.get(), checkLicenseAcceptedUseCaseProvider.get());
  }

  public static LicenseActivationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AcceptLicenseUseCase> acceptLicenseUseCaseProvider,
      Provider<CheckLicenseAcceptedUseCase> checkLicenseAcceptedUseCaseProvider) {
    return new LicenseActivationViewModel_Factory(contextProvider, acceptLicenseUseCaseProvider, checkLicenseAcceptedUseCaseProvider);
  }

  /**
   * Takes ready objects instead of providers, so a caller can build the view model without going
   * through the injection graph.
   */
  public static LicenseActivationViewModel newInstance(Context context,
      AcceptLicenseUseCase acceptLicenseUseCase, CheckLicenseAcceptedUseCase checkLicenseAcceptedUseCase) {
    return new LicenseActivationViewModel(context, acceptLicenseUseCase, checkLicenseAcceptedUseCase);
  }
}
