/*
 * Creates LoadDeviceFromDBUseCase objects for dependency injection. It reads a SanitizerDeviceDao
 * from its provider at each get() call and forwards it to newInstance, which calls the use case
 * constructor.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.usecase;

import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDeviceFromDBUseCase_Factory implements Factory<LoadDeviceFromDBUseCase> {
  private final Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider;

  public LoadDeviceFromDBUseCase_Factory(
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    this.sanitizerDeviceDaoProvider = sanitizerDeviceDaoProvider;
  }

  @Override
  public LoadDeviceFromDBUseCase get() {
    return newInstance(sanitizerDeviceDaoProvider.get());
  }

  public static LoadDeviceFromDBUseCase_Factory create(
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    return new LoadDeviceFromDBUseCase_Factory(sanitizerDeviceDaoProvider);
  }

  /**
   * Usable directly with an already obtained DAO, bypassing the provider; it always constructs a
   * fresh use case.
   */
  public static LoadDeviceFromDBUseCase newInstance(SanitizerDeviceDao sanitizerDeviceDao) {
    return new LoadDeviceFromDBUseCase(sanitizerDeviceDao);
  }
}
