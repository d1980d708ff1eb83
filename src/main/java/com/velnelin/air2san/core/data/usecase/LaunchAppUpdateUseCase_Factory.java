/*
 * Supplies LaunchAppUpdateUseCase objects: get() takes an AppUpdaterService from the stored
 * Provider and passes it to newInstance(), which calls the constructor.
 */
package com.velnelin.air2san.core.data.usecase;

import com.velnelin.air2san.core.data.interfaces.AppUpdaterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchAppUpdateUseCase_Factory implements Factory<LaunchAppUpdateUseCase> {
  private final Provider<AppUpdaterService> appUpdaterServiceProvider;

  public LaunchAppUpdateUseCase_Factory(Provider<AppUpdaterService> appUpdaterServiceProvider) {
    this.appUpdaterServiceProvider = appUpdaterServiceProvider;
  }

  /**
   * A new use case is built on every call. Whether it shares an AppUpdaterService with other
   * objects depends only on what the provider returns.
   */
  @Override
  public LaunchAppUpdateUseCase get() {
    return newInstance(appUpdaterServiceProvider.get());
  }

  public static LaunchAppUpdateUseCase_Factory create(
      Provider<AppUpdaterService> appUpdaterServiceProvider) {
    return new LaunchAppUpdateUseCase_Factory(appUpdaterServiceProvider);
  }

  public static LaunchAppUpdateUseCase newInstance(AppUpdaterService appUpdaterService) {
    return new LaunchAppUpdateUseCase(appUpdaterService);
  }
}
