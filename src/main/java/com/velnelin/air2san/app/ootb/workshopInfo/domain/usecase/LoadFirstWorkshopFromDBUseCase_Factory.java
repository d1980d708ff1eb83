/*
 * Creates LoadFirstWorkshopFromDBUseCase for Dagger from a CompanyInfoDao provider. It fetches the
 * DAO on every get and passes it to newInstance.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase;

import com.velnelin.air2san.core.domain.repository.CompanyInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFirstWorkshopFromDBUseCase_Factory implements Factory<LoadFirstWorkshopFromDBUseCase> {
  /**
   * Stored only; resolving waits until get, so a failing binding shows up there rather than at
   * construction.
   */
  private final Provider<CompanyInfoDao> workshopDaoProvider;

  public LoadFirstWorkshopFromDBUseCase_Factory(Provider<CompanyInfoDao> workshopDaoProvider) {
    this.workshopDaoProvider = workshopDaoProvider;
  }

  @Override
  public LoadFirstWorkshopFromDBUseCase get() {
    // Each call produces a new use case around the DAO the provider returns.
    return newInstance(workshopDaoProvider.get());
  }

  public static LoadFirstWorkshopFromDBUseCase_Factory create(
      Provider<CompanyInfoDao> workshopDaoProvider) {
    return new LoadFirstWorkshopFromDBUseCase_Factory(workshopDaoProvider);
  }

  public static LoadFirstWorkshopFromDBUseCase newInstance(CompanyInfoDao workshopDao) {
    return new LoadFirstWorkshopFromDBUseCase(workshopDao);
  }
}
