/*
 * Builds instances of its use case for Dagger from a CompanyInfoDao provider. The DAO is looked up
 * on each get, and newInstance builds directly from a DAO the caller supplies.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase;

import com.velnelin.air2san.core.domain.repository.CompanyInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHideTexaLogoPrefsUseCase_Factory implements Factory<GetHideTexaLogoPrefsUseCase> {
  /**
   * Stored only; the DAO is not resolved until get, so a failing binding shows up there.
   */
  private final Provider<CompanyInfoDao> companyInfoDaoProvider;

  public GetHideTexaLogoPrefsUseCase_Factory(Provider<CompanyInfoDao> companyInfoDaoProvider) {
    this.companyInfoDaoProvider = companyInfoDaoProvider;
  }

  @Override
  public GetHideTexaLogoPrefsUseCase get() {
    // Returns a new use case object per call; whether the DAO is shared depends on the provider.
    return newInstance(companyInfoDaoProvider.get());
  }

  public static GetHideTexaLogoPrefsUseCase_Factory create(
      Provider<CompanyInfoDao> companyInfoDaoProvider) {
    return new GetHideTexaLogoPrefsUseCase_Factory(companyInfoDaoProvider);
  }

  public static GetHideTexaLogoPrefsUseCase newInstance(CompanyInfoDao companyInfoDao) {
    return new GetHideTexaLogoPrefsUseCase(companyInfoDao);
  }
}
