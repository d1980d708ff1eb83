/*
 * Assembles UpdateDBDealerUseCase objects from three providers: service API repository, sanitizer
 * device DAO and dealer data DAO. The providers are stored at construction and resolved only in
 * get(). get() passes the three values to newInstance(), the one path to the UpdateDBDealerUseCase
 * constructor.
 */
package com.velnelin.air2san.core.data.usecase;

import com.velnelin.air2san.core.domain.repository.DealerDataDao;
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDBDealerUseCase_Factory implements Factory<UpdateDBDealerUseCase> {
  private final Provider<ServiceApiRepository> serviceApiRepositoryProvider;

  private final Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider;

  private final Provider<DealerDataDao> dealerDataDaoProvider;

  public UpdateDBDealerUseCase_Factory(Provider<ServiceApiRepository> serviceApiRepositoryProvider,
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider,
      Provider<DealerDataDao> dealerDataDaoProvider) {
    this.serviceApiRepositoryProvider = serviceApiRepositoryProvider;
    this.sanitizerDeviceDaoProvider = sanitizerDeviceDaoProvider;
    this.dealerDataDaoProvider = dealerDataDaoProvider;
  }

  /**
   * Following Java's left-to-right evaluation, the repository is resolved first and the dealer DAO
   * last. Each call returns a new instance.
   */
  @Override
  public UpdateDBDealerUseCase get() {
    return newInstance(serviceApiRepositoryProvider.get(), sanitizerDeviceDaoProvider.get(), dealerDataDaoProvider.get());
  }

  public static UpdateDBDealerUseCase_Factory create(
      Provider<ServiceApiRepository> serviceApiRepositoryProvider,
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider,
      Provider<DealerDataDao> dealerDataDaoProvider) {
    return new UpdateDBDealerUseCase_Factory(serviceApiRepositoryProvider, sanitizerDeviceDaoProvider, dealerDataDaoProvider);
  }

  /**
   * Keep this parameter order in step with the constructor and with the argument list in get().
   * Callers that already hold the three dependencies can call this directly.
   */
  public static UpdateDBDealerUseCase newInstance(ServiceApiRepository serviceApiRepository,
      SanitizerDeviceDao sanitizerDeviceDao, DealerDataDao dealerDataDao) {
    return new UpdateDBDealerUseCase(serviceApiRepository, sanitizerDeviceDao, dealerDataDao);
  }
}
