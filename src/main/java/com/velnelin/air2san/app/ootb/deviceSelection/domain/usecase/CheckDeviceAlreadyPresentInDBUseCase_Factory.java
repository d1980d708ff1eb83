/*
 * Builds CheckDeviceAlreadyPresentInDBUseCase objects for Dagger's Factory interface, pulling a
 * SanitizerDeviceDao from a held Provider on every request. Dagger code can wrap a Provider
 * through create and then call get, or it can pass a DAO it already holds straight to newInstance.
 */
package com.velnelin.air2san.app.ootb.deviceSelection.domain.usecase;

import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDeviceAlreadyPresentInDBUseCase_Factory implements Factory<CheckDeviceAlreadyPresentInDBUseCase> {
  private final Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider;

  public CheckDeviceAlreadyPresentInDBUseCase_Factory(
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    this.sanitizerDeviceDaoProvider = sanitizerDeviceDaoProvider;
  }

  @Override
  public CheckDeviceAlreadyPresentInDBUseCase get() {
    // The provider is asked again on each call, so each call returns a new use case. Whether those
    // use cases share one DAO depends on how the DAO's binding is scoped.
    return newInstance(sanitizerDeviceDaoProvider.get());
  }

  public static CheckDeviceAlreadyPresentInDBUseCase_Factory create(
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider) {
    return new CheckDeviceAlreadyPresentInDBUseCase_Factory(sanitizerDeviceDaoProvider);
  }

  public static CheckDeviceAlreadyPresentInDBUseCase newInstance(
      SanitizerDeviceDao sanitizerDeviceDao) {
    return new CheckDeviceAlreadyPresentInDBUseCase(sanitizerDeviceDao);
  }
}
