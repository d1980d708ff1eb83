/*
 * Creates GetDeviceBySerialUseCase objects, taking a SanitizerDeviceDao from the stored provider
 * each time get is called.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase;

import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceBySerialUseCase_Factory implements Factory<GetDeviceBySerialUseCase> {
  private final Provider<SanitizerDeviceDao> deviceDaoProvider;

  public GetDeviceBySerialUseCase_Factory(Provider<SanitizerDeviceDao> deviceDaoProvider) {
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public GetDeviceBySerialUseCase get() {
    // The provider is asked on every call, so whether use cases share one DAO depends on how that
    // provider is scoped.
    return newInstance(deviceDaoProvider.get());
  }

  public static GetDeviceBySerialUseCase_Factory create(
      Provider<SanitizerDeviceDao> deviceDaoProvider) {
    return new GetDeviceBySerialUseCase_Factory(deviceDaoProvider);
  }

  /**
   * Builds the use case straight from a DAO the caller already holds, without going through any
   * provider.
   */
  public static GetDeviceBySerialUseCase newInstance(SanitizerDeviceDao deviceDao) {
    return new GetDeviceBySerialUseCase(deviceDao);
  }
}
