/*
 * Produces LoadDealerByDeviceUseCase on demand: get() asks the stored DealerDataDao provider for a
 * DAO and passes it to newInstance, which constructs the use case.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.usecase;

import com.velnelin.air2san.core.domain.repository.DealerDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDealerByDeviceUseCase_Factory implements Factory<LoadDealerByDeviceUseCase> {
  private final Provider<DealerDataDao> dealerDataDaoProvider;

  public LoadDealerByDeviceUseCase_Factory(Provider<DealerDataDao> dealerDataDaoProvider) {
    this.dealerDataDaoProvider = dealerDataDaoProvider;
  }

  @Override
  public LoadDealerByDeviceUseCase get() {
    return newInstance(dealerDataDaoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it does not query the provider yet.
   */
  public static LoadDealerByDeviceUseCase_Factory create(
      Provider<DealerDataDao> dealerDataDaoProvider) {
    return new LoadDealerByDeviceUseCase_Factory(dealerDataDaoProvider);
  }

  public static LoadDealerByDeviceUseCase newInstance(DealerDataDao dealerDataDao) {
    return new LoadDealerByDeviceUseCase(dealerDataDao);
  }
}
