/*
 * Supplies the CompanyInfoDao binding through DatabaseModule.provideWorkshopDao, which receives a
 * CompanyInfoDaoImpl taken from the stored provider. The static create method pairs a module with
 * a provider. The static provideWorkshopDao method holds the module call and its null check, and
 * get() delegates to it.
 */
package com.velnelin.air2san.dagger.module;

import com.velnelin.air2san.core.data.repository.CompanyInfoDaoImpl;
import com.velnelin.air2san.core.domain.repository.CompanyInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWorkshopDaoFactory implements Factory<CompanyInfoDao> {
  private final DatabaseModule module;

  private final Provider<CompanyInfoDaoImpl> appDataBaseProvider;

  public DatabaseModule_ProvideWorkshopDaoFactory(DatabaseModule module,
      Provider<CompanyInfoDaoImpl> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public CompanyInfoDao get() {
    // Although the method is named provideWorkshopDao, the value it produces is typed as
    // CompanyInfoDao and built from a CompanyInfoDaoImpl.
    return provideWorkshopDao(module, appDataBaseProvider.get());
  }

  public static DatabaseModule_ProvideWorkshopDaoFactory create(DatabaseModule module,
      Provider<CompanyInfoDaoImpl> appDataBaseProvider) {
    return new DatabaseModule_ProvideWorkshopDaoFactory(module, appDataBaseProvider);
  }

  public static CompanyInfoDao provideWorkshopDao(DatabaseModule instance,
      CompanyInfoDaoImpl appDataBase) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkshopDao(appDataBase));
  }
}
