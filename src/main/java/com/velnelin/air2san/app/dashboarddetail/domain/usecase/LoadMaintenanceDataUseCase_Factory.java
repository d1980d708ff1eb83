/*
 * Makes LoadMaintenanceDataUseCase instances. The constructor stores a MaintenanceDataDao
 * provider, get() reads it and delegates to newInstance, and newInstance invokes the use case
 * constructor.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.usecase;

import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMaintenanceDataUseCase_Factory implements Factory<LoadMaintenanceDataUseCase> {
  private final Provider<MaintenanceDataDao> maintenanceDataDaoProvider;

  public LoadMaintenanceDataUseCase_Factory(
      Provider<MaintenanceDataDao> maintenanceDataDaoProvider) {
    this.maintenanceDataDaoProvider = maintenanceDataDaoProvider;
  }

  @Override
  public LoadMaintenanceDataUseCase get() {
    // The provider is resolved here rather than in the constructor, so building this factory does
    // not need a DAO yet.
    return newInstance(maintenanceDataDaoProvider.get());
  }

  public static LoadMaintenanceDataUseCase_Factory create(
      Provider<MaintenanceDataDao> maintenanceDataDaoProvider) {
    return new LoadMaintenanceDataUseCase_Factory(maintenanceDataDaoProvider);
  }

  public static LoadMaintenanceDataUseCase newInstance(MaintenanceDataDao maintenanceDataDao) {
    return new LoadMaintenanceDataUseCase(maintenanceDataDao);
  }
}
