/*
 * Supplies LoadSpecificDeviceUseCase objects to Dagger from a single SanitizerDeviceDao provider
 * that is only read when get() runs.
 */
package com.velnelin.air2san.app.dashboard.domain.usecase;

import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSpecificDeviceUseCase_Factory implements Factory<LoadSpecificDeviceUseCase> {
  private final Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider;

  public LoadSpecificDeviceUseCase_Factory(
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    this.sanitizerDeviceDaoProvider = sanitizerDeviceDaoProvider;
  }

  @Override
  public LoadSpecificDeviceUseCase get() {
    // Each call asks the provider for a DAO and wraps it in a new use case; whether callers share
    // one DAO depends on how that type is bound.
    return newInstance(sanitizerDeviceDaoProvider.get());
  }

  public static LoadSpecificDeviceUseCase_Factory create(
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    return new LoadSpecificDeviceUseCase_Factory(sanitizerDeviceDaoProvider);
  }

  public static LoadSpecificDeviceUseCase newInstance(SanitizerDeviceDao sanitizerDeviceDao) {
    return new LoadSpecificDeviceUseCase(sanitizerDeviceDao);
  }
}
