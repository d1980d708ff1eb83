/*
 * Creates LoadDevicesUseCase objects over a SanitizerDeviceDao provider. The create method wraps
 * the provider, and each get resolves a DAO from it. newInstance then passes that DAO to the
 * constructor, so every request yields a new use case.
 */
package com.velnelin.air2san.app.setting.domain.usecase;

import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDevicesUseCase_Factory implements Factory<LoadDevicesUseCase> {
  private final Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider;

  public LoadDevicesUseCase_Factory(Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    this.sanitizerDeviceDaoProvider = sanitizerDeviceDaoProvider;
  }

  @Override
  public LoadDevicesUseCase get() {
    // The DAO is requested anew each time, so it is shared between use cases only if its provider
    // is scoped.
    return newInstance(sanitizerDeviceDaoProvider.get());
  }

  public static LoadDevicesUseCase_Factory create(
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    return new LoadDevicesUseCase_Factory(sanitizerDeviceDaoProvider);
  }

  public static LoadDevicesUseCase newInstance(SanitizerDeviceDao sanitizerDeviceDao) {
    return new LoadDevicesUseCase(sanitizerDeviceDao);
  }
}
