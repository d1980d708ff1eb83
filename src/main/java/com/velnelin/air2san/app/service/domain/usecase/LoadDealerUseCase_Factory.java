/*
 * Creates LoadDealerUseCase objects from two DAO providers, one for dealer data and one for
 * sanitizer devices. The create method stores both providers. Each get fetches a DAO from each
 * provider and hands them to newInstance, which calls the constructor. newInstance also serves
 * callers that already hold both DAOs.
 */
package com.velnelin.air2san.app.service.domain.usecase;

import com.velnelin.air2san.core.domain.repository.DealerDataDao;
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDealerUseCase_Factory implements Factory<LoadDealerUseCase> {
  private final Provider<DealerDataDao> dealerDataDaoProvider;

  private final Provider<SanitizerDeviceDao> deviceDaoProvider;

  public LoadDealerUseCase_Factory(Provider<DealerDataDao> dealerDataDaoProvider,
      Provider<SanitizerDeviceDao> deviceDaoProvider) {
    this.dealerDataDaoProvider = dealerDataDaoProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public LoadDealerUseCase get() {
    // The dealer DAO goes first and the device DAO second, matching the constructor. A new use
    // case is built on every call, and the DAOs are shared only if their providers are scoped.
    return newInstance(dealerDataDaoProvider.get(), deviceDaoProvider.get());
  }

  public static LoadDealerUseCase_Factory create(Provider<DealerDataDao> dealerDataDaoProvider,
      Provider<SanitizerDeviceDao> deviceDaoProvider) {
    return new LoadDealerUseCase_Factory(dealerDataDaoProvider, deviceDaoProvider);
  }

  public static LoadDealerUseCase newInstance(DealerDataDao dealerDataDao,
      SanitizerDeviceDao deviceDao) {
    return new LoadDealerUseCase(dealerDataDao, deviceDao);
  }
}
