/*
 * Supplies ResetLastSessionUseCase objects built around an AIR2SanCommandInterface. get() resolves
 * the stored Provider and passes the value to newInstance(), which calls the constructor.
 */
package com.velnelin.air2san.core.data.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetLastSessionUseCase_Factory implements Factory<ResetLastSessionUseCase> {
  private final Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider;

  public ResetLastSessionUseCase_Factory(
      Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider) {
    this.air2SanCommandInterfaceProvider = air2SanCommandInterfaceProvider;
  }

  /**
   * Each call constructs a new ResetLastSessionUseCase. The command interface is fetched from the
   * provider at that moment and is not kept by the factory.
   */
  @Override
  public ResetLastSessionUseCase get() {
    return newInstance(air2SanCommandInterfaceProvider.get());
  }

  public static ResetLastSessionUseCase_Factory create(
      Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider) {
    return new ResetLastSessionUseCase_Factory(air2SanCommandInterfaceProvider);
  }

  public static ResetLastSessionUseCase newInstance(
      AIR2SanCommandInterface air2SanCommandInterface) {
    return new ResetLastSessionUseCase(air2SanCommandInterface);
  }
}
