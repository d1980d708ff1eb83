/*
 * Builds UpdateWorkshopUseCase for Dagger from a single CompanyInfoDao provider. It defers the DAO
 * lookup to get and exposes newInstance for direct construction.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase;

import com.velnelin.air2san.core.domain.repository.CompanyInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWorkshopUseCase_Factory implements Factory<UpdateWorkshopUseCase> {
  private final Provider<CompanyInfoDao> companyInfoDaoProvider;

  public UpdateWorkshopUseCase_Factory(Provider<CompanyInfoDao> companyInfoDaoProvider) {
    this.companyInfoDaoProvider = companyInfoDaoProvider;
  }

  @Override
  public UpdateWorkshopUseCase get() {
    // Produces a new use case on each call, passing whatever DAO the provider returns at that
    // moment.
    return newInstance(companyInfoDaoProvider.get());
  }

  public static UpdateWorkshopUseCase_Factory create(
      Provider<CompanyInfoDao> companyInfoDaoProvider) {
    return new UpdateWorkshopUseCase_Factory(companyInfoDaoProvider);
  }

  public static UpdateWorkshopUseCase newInstance(CompanyInfoDao companyInfoDao) {
    return new UpdateWorkshopUseCase(companyInfoDao);
  }
}
