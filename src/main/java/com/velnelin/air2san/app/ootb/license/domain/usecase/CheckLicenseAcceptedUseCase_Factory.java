/*
 * Produces CheckLicenseAcceptedUseCase objects for Dagger, in the same way as
 * AcceptLicenseUseCase_Factory. Both use cases take a UserLicenseDao, so they can share one DAO
 * when its binding is scoped. The Provider is stored at construction and resolved only when get is
 * called.
 */
package com.velnelin.air2san.app.ootb.license.domain.usecase;

import com.velnelin.air2san.core.domain.repository.UserLicenseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLicenseAcceptedUseCase_Factory implements Factory<CheckLicenseAcceptedUseCase> {
  private final Provider<UserLicenseDao> licenseDaoProvider;

  public CheckLicenseAcceptedUseCase_Factory(Provider<UserLicenseDao> licenseDaoProvider) {
    this.licenseDaoProvider = licenseDaoProvider;
  }

  @Override
  public CheckLicenseAcceptedUseCase get() {
    // Builds a fresh use case on every call through newInstance.
    return newInstance(licenseDaoProvider.get());
  }

  public static CheckLicenseAcceptedUseCase_Factory create(
      Provider<UserLicenseDao> licenseDaoProvider) {
    return new CheckLicenseAcceptedUseCase_Factory(licenseDaoProvider);
  }

  public static CheckLicenseAcceptedUseCase newInstance(UserLicenseDao licenseDao) {
    return new CheckLicenseAcceptedUseCase(licenseDao);
  }
}
