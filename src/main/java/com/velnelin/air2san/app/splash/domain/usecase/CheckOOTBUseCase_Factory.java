/*
 * Builds CheckOOTBUseCase objects from three dependencies: a UserLicenseDao, a SanitizerDeviceDao
 * and a PermissionVerifier. The factory stores only Providers for them, so nothing is resolved
 * when the factory is created; each get() pulls one value from each Provider and passes them to
 * newInstance(), which calls the use case constructor in the same order.
 */
package com.velnelin.air2san.app.splash.domain.usecase;

import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier;
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;
import com.velnelin.air2san.core.domain.repository.UserLicenseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOOTBUseCase_Factory implements Factory<CheckOOTBUseCase> {
  private final Provider<UserLicenseDao> userLicenseDaoProvider;

  private final Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider;

  private final Provider<PermissionVerifier> permissionVerifierProvider;

  public CheckOOTBUseCase_Factory(Provider<UserLicenseDao> userLicenseDaoProvider,
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider,
      Provider<PermissionVerifier> permissionVerifierProvider) {
    this.userLicenseDaoProvider = userLicenseDaoProvider;
    this.sanitizerDeviceDaoProvider = sanitizerDeviceDaoProvider;
    this.permissionVerifierProvider = permissionVerifierProvider;
  }

  @Override
  public CheckOOTBUseCase get() {
    // Java evaluates the arguments left to right, so the license DAO provider is asked first, then
    // the device DAO, then the permission verifier. All three types differ, so a swapped argument
    // fails to compile.
    return newInstance(userLicenseDaoProvider.get(), sanitizerDeviceDaoProvider.get(), permissionVerifierProvider.get());
  }

  public static CheckOOTBUseCase_Factory create(Provider<UserLicenseDao> userLicenseDaoProvider,
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider,
      Provider<PermissionVerifier> permissionVerifierProvider) {
    return new CheckOOTBUseCase_Factory(userLicenseDaoProvider, sanitizerDeviceDaoProvider, permissionVerifierProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case directly, without
   * wrapping them in Providers.
   */
  public static CheckOOTBUseCase newInstance(UserLicenseDao userLicenseDao,
      SanitizerDeviceDao sanitizerDeviceDao, PermissionVerifier permissionVerifier) {
    return new CheckOOTBUseCase(userLicenseDao, sanitizerDeviceDao, permissionVerifier);
  }
}
