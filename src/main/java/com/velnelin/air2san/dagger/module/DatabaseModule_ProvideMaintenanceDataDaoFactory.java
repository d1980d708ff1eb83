/*
 * Supplies the MaintenanceDataDao binding by taking a MaintenanceDataDaoImpl from the injected
 * provider and passing it to DatabaseModule.provideMaintenanceDataDao, whose return value becomes
 * the result of get(). The static create method pairs a module with a provider, and the static
 * provideMaintenanceDataDao method does the module call and the null check, so the binding can be
 * produced without a factory instance.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.repository.MaintenanceDataDaoImpl;
import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMaintenanceDataDaoFactory implements Factory<MaintenanceDataDao> {
  private final DatabaseModule module;

  private final Provider<MaintenanceDataDaoImpl> appDataBaseProvider;

  public DatabaseModule_ProvideMaintenanceDataDaoFactory(DatabaseModule module,
      Provider<MaintenanceDataDaoImpl> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public MaintenanceDataDao get() {
    // Nothing is stored here, so every call asks the provider again and reruns the module method;
    // whether callers share one object depends on the provider passed in.
    return provideMaintenanceDataDao(module, appDataBaseProvider.get());
  }

  public static DatabaseModule_ProvideMaintenanceDataDaoFactory create(DatabaseModule module,
      Provider<MaintenanceDataDaoImpl> appDataBaseProvider) {
    return new DatabaseModule_ProvideMaintenanceDataDaoFactory(module, appDataBaseProvider);
  }

  public static MaintenanceDataDao provideMaintenanceDataDao(DatabaseModule instance,
      MaintenanceDataDaoImpl appDataBase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMaintenanceDataDao(appDataBase));
  }
}
