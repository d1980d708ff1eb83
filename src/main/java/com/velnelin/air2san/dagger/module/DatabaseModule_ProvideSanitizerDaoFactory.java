/*
 * Supplies the SanitizerDeviceDao binding: get() pulls a SanitizerDeviceDaoImpl from the stored
 * provider and hands it to DatabaseModule.provideSanitizerDao. The static create method pairs a
 * module with a provider. The static provideSanitizerDao method wraps the module call in a null
 * check, and get() delegates to it.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.repository.SanitizerDeviceDaoImpl;
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSanitizerDaoFactory implements Factory<SanitizerDeviceDao> {
  private final DatabaseModule module;

  private final Provider<SanitizerDeviceDaoImpl> appDataBaseProvider;

  public DatabaseModule_ProvideSanitizerDaoFactory(DatabaseModule module,
      Provider<SanitizerDeviceDaoImpl> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public SanitizerDeviceDao get() {
    // The provider's get() runs before the module method, so a failure while building the
    // implementation surfaces here before provideSanitizerDao is reached.
    return provideSanitizerDao(module, appDataBaseProvider.get());
  }

  public static DatabaseModule_ProvideSanitizerDaoFactory create(DatabaseModule module,
      Provider<SanitizerDeviceDaoImpl> appDataBaseProvider) {
    return new DatabaseModule_ProvideSanitizerDaoFactory(module, appDataBaseProvider);
  }

  public static SanitizerDeviceDao provideSanitizerDao(DatabaseModule instance,
      SanitizerDeviceDaoImpl appDataBase) {
    // A null result from the module method is turned into a NullPointerException here instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSanitizerDao(appDataBase));
  }
}
