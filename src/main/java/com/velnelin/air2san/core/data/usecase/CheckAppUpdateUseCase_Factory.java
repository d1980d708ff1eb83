/*
 * Supplies CheckAppUpdateUseCase objects: get() takes an AppUpdaterService from the stored
 * Provider and passes it to newInstance(), which calls the constructor.
 */
package com.velnelin.air2san.core.data.usecase;

import com.velnelin.air2san.core.data.interfaces.AppUpdaterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAppUpdateUseCase_Factory implements Factory<CheckAppUpdateUseCase> {
  private final Provider<AppUpdaterService> appUpdaterServiceProvider;

  public CheckAppUpdateUseCase_Factory(Provider<AppUpdaterService> appUpdaterServiceProvider) {
    this.appUpdaterServiceProvider = appUpdaterServiceProvider;
  }

  /**
   * Each call builds a new use case. The factory stores only the provider, never a built instance.
   */
  @Override
  public CheckAppUpdateUseCase get() {
    return newInstance(appUpdaterServiceProvider.get());
  }

  public static CheckAppUpdateUseCase_Factory create(
      Provider<AppUpdaterService> appUpdaterServiceProvider) {
    return new CheckAppUpdateUseCase_Factory(appUpdaterServiceProvider);
  }

  public static CheckAppUpdateUseCase newInstance(AppUpdaterService appUpdaterService) {
    return new CheckAppUpdateUseCase(appUpdaterService);
  }
}
