/*
 * Supplies DeleteFromDBDeviceUseCase through Dagger. The constructor keeps a single
 * SanitizerDeviceDao provider, get() reads it, and the DAO goes to newInstance, which runs the use
 * case constructor.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.usecase;

import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFromDBDeviceUseCase_Factory implements Factory<DeleteFromDBDeviceUseCase> {
  private final Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider;

  public DeleteFromDBDeviceUseCase_Factory(
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    this.sanitizerDeviceDaoProvider = sanitizerDeviceDaoProvider;
  }

  @Override
  public DeleteFromDBDeviceUseCase get() {
    // Each call yields a new use case object, even when the provider hands back the same DAO.
    return newInstance(sanitizerDeviceDaoProvider.get());
  }

  public static DeleteFromDBDeviceUseCase_Factory create(
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    return new DeleteFromDBDeviceUseCase_Factory(sanitizerDeviceDaoProvider);
  }

  public static DeleteFromDBDeviceUseCase newInstance(SanitizerDeviceDao sanitizerDeviceDao) {
    return new DeleteFromDBDeviceUseCase(sanitizerDeviceDao);
  }
}
