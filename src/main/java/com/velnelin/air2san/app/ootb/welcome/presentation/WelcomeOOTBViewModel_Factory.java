/*
 * Produces WelcomeOOTBViewModel objects for Dagger from three providers: the license-acceptance
 * check, the permission verifier and the app-update check. Nothing is resolved at construction.
 * Each get pulls one value from every provider and hands them to newInstance, which calls the
 * view-model constructor directly.
 */
package com.velnelin.air2san.app.ootb.welcome.presentation;

import com.velnelin.air2san.app.ootb.license.domain.usecase.CheckLicenseAcceptedUseCase;
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier;
import com.velnelin.air2san.core.data.usecase.CheckAppUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeOOTBViewModel_Factory implements Factory<WelcomeOOTBViewModel> {
  /**
   * The three providers are only stored, so a failure in resolving a dependency surfaces on get,
   * not when the factory is built.
   */
  private final Provider<CheckLicenseAcceptedUseCase> checkLicenseAcceptedUseCaseProvider;

  private final Provider<PermissionVerifier> permissionVerifierProvider;

  private final Provider<CheckAppUpdateUseCase> appUpdateUseCaseProvider;

  public WelcomeOOTBViewModel_Factory(
      Provider<CheckLicenseAcceptedUseCase> checkLicenseAcceptedUseCaseProvider,
      Provider<PermissionVerifier> permissionVerifierProvider,
      Provider<CheckAppUpdateUseCase> appUpdateUseCaseProvider) {
    this.checkLicenseAcceptedUseCaseProvider = checkLicenseAcceptedUseCaseProvider;
    this.permissionVerifierProvider = permissionVerifierProvider;
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
  }

  @Override
  public WelcomeOOTBViewModel get() {
    // Order is license use case, then permission verifier, then update use case, matching the
    // WelcomeOOTBViewModel constructor; each call yields a new view model.
    return newInstance(checkLicenseAcceptedUseCaseProvider.get(), permissionVerifierProvider.get(), appUpdateUseCaseProvider.get());
  }

  /**
   * Wraps the three providers without resolving any of them.
   */
  public static WelcomeOOTBViewModel_Factory create(
      Provider<CheckLicenseAcceptedUseCase> checkLicenseAcceptedUseCaseProvider,
      Provider<PermissionVerifier> permissionVerifierProvider,
      Provider<CheckAppUpdateUseCase> appUpdateUseCaseProvider) {
    return new WelcomeOOTBViewModel_Factory(checkLicenseAcceptedUseCaseProvider, permissionVerifierProvider, appUpdateUseCaseProvider);
  }

  /**
   * Static entry for building from ready objects, bypassing the providers entirely.
   */
  public static WelcomeOOTBViewModel newInstance(
      CheckLicenseAcceptedUseCase checkLicenseAcceptedUseCase,
      PermissionVerifier permissionVerifier, CheckAppUpdateUseCase appUpdateUseCase) {
    return new WelcomeOOTBViewModel(checkLicenseAcceptedUseCase, permissionVerifier, appUpdateUseCase);
  }
}
