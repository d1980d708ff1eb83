/*
 * Creates GetDealerByDeviceUseCase objects, taking a DealerDataDao from the stored provider each
 * time get is called.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase;

import com.velnelin.air2san.core.domain.repository.DealerDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDealerByDeviceUseCase_Factory implements Factory<GetDealerByDeviceUseCase> {
  private final Provider<DealerDataDao> dealerDataDaoProvider;

  public GetDealerByDeviceUseCase_Factory(Provider<DealerDataDao> dealerDataDaoProvider) {
    this.dealerDataDaoProvider = dealerDataDaoProvider;
  }

  @Override
  public GetDealerByDeviceUseCase get() {
    // The provider is asked on every call, so whether use cases share one DAO depends on how that
    // provider is scoped.
    return newInstance(dealerDataDaoProvider.get());
  }

  public static GetDealerByDeviceUseCase_Factory create(
      Provider<DealerDataDao> dealerDataDaoProvider) {
    return new GetDealerByDeviceUseCase_Factory(dealerDataDaoProvider);
  }

  /**
   * Builds the use case straight from a DAO the caller already holds, without going through any
   * provider.
   */
  public static GetDealerByDeviceUseCase newInstance(DealerDataDao dealerDataDao) {
    return new GetDealerByDeviceUseCase(dealerDataDao);
  }
}
