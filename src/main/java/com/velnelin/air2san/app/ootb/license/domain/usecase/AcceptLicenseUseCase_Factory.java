/*
 * Produces AcceptLicenseUseCase objects for Dagger from a UserLicenseDao supplied by a stored
 * Provider, which is queried again on each get call. The newInstance method lets callers build the
 * use case from a DAO they already hold.
 */
package com.velnelin.air2san.app.ootb.license.domain.usecase;

import com.velnelin.air2san.core.domain.repository.UserLicenseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptLicenseUseCase_Factory implements Factory<AcceptLicenseUseCase> {
  private final Provider<UserLicenseDao> licenseDaoProvider;

  public AcceptLicenseUseCase_Factory(Provider<UserLicenseDao> licenseDaoProvider) {
    this.licenseDaoProvider = licenseDaoProvider;
  }

  @Override
  public AcceptLicenseUseCase get() {
    // Each call makes a new use case. Whether the DAO is shared depends on its binding.
    return newInstance(licenseDaoProvider.get());
  }

  public static AcceptLicenseUseCase_Factory create(
      Provider<UserLicenseDao> licenseDaoProvider) {
    return new AcceptLicenseUseCase_Factory(licenseDaoProvider);
  }

  public static AcceptLicenseUseCase newInstance(UserLicenseDao licenseDao) {
    return new AcceptLicenseUseCase(licenseDao);
  }
}
