/*
 * Builds ResetCountersUseCase objects from an AIR2SanCommandInterface that a Provider supplies.
 * Unlike the no-argument factories, create returns a new factory on each call, and get asks the
 * provider for a command interface every time it builds a use case.
 */
package com.velnelin.air2san.app.maintenanceDetail.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetCountersUseCase_Factory implements Factory<ResetCountersUseCase> {
  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public ResetCountersUseCase_Factory(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public ResetCountersUseCase get() {
    // Whether successive use cases share one command interface depends on how the provider's
    // binding is scoped.
    return newInstance(sanitizerCommandProvider.get());
  }

  public static ResetCountersUseCase_Factory create(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new ResetCountersUseCase_Factory(sanitizerCommandProvider);
  }

  public static ResetCountersUseCase newInstance(AIR2SanCommandInterface sanitizerCommand) {
    return new ResetCountersUseCase(sanitizerCommand);
  }
}
