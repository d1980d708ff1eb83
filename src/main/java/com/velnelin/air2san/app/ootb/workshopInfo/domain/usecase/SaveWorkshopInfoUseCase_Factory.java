/*
 * Builds SaveWorkshopInfoUseCase for Dagger from two providers, a CommunicatorService and a
 * CompanyInfoDao. Construction only stores them. Each get resolves both and passes them to
 * newInstance, which calls the use-case constructor in the same order.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase;

import com.velnelin.air2san.core.domain.repository.CompanyInfoDao;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWorkshopInfoUseCase_Factory implements Factory<SaveWorkshopInfoUseCase> {
  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<CompanyInfoDao> companyInfoDaoProvider;

  public SaveWorkshopInfoUseCase_Factory(Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CompanyInfoDao> companyInfoDaoProvider) {
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.companyInfoDaoProvider = companyInfoDaoProvider;
  }

  @Override
  public SaveWorkshopInfoUseCase get() {
    // Resolves the service before the DAO, matching the order of the SaveWorkshopInfoUseCase
    // constructor parameters; each call yields a new use case.
    return newInstance(communicatorServiceProvider.get(), companyInfoDaoProvider.get());
  }

  /**
   * Wraps both providers without resolving either one.
   */
  public static SaveWorkshopInfoUseCase_Factory create(
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CompanyInfoDao> companyInfoDaoProvider) {
    return new SaveWorkshopInfoUseCase_Factory(communicatorServiceProvider, companyInfoDaoProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; no provider is involved.
   */
  public static SaveWorkshopInfoUseCase newInstance(CommunicatorService communicatorService,
      CompanyInfoDao companyInfoDao) {
    return new SaveWorkshopInfoUseCase(communicatorService, companyInfoDao);
  }
}
