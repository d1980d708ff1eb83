/*
 * Dagger factory for LoadDetailDataUseCase, whose only dependency is the sanitizer command
 * interface.
 */
package com.velnelin.air2san.app.procedureDetail.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadDetailDataUseCase_Factory implements Factory<LoadDetailDataUseCase> {
  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public LoadDetailDataUseCase_Factory(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public LoadDetailDataUseCase get() {
    // Pulls the command interface at call time and wraps it in a new LoadDetailDataUseCase through
    // newInstance.
    return newInstance(sanitizerCommandProvider.get());
  }

  /**
   * Equivalent to the constructor; neither of them resolves the provider.
   */
  public static LoadDetailDataUseCase_Factory create(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new LoadDetailDataUseCase_Factory(sanitizerCommandProvider);
  }

  /**
   * A change to LoadDetailDataUseCase's constructor must be mirrored here and in get().
   */
  public static LoadDetailDataUseCase newInstance(AIR2SanCommandInterface sanitizerCommand) {
    return new LoadDetailDataUseCase(sanitizerCommand);
  }
}
