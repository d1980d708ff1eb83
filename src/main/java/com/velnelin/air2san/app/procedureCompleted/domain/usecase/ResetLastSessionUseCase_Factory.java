/*
 * Creates ResetLastSessionUseCase instances for Dagger, wrapping one AIR2SanCommandInterface
 * provider.
 */
package com.velnelin.air2san.app.procedureCompleted.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetLastSessionUseCase_Factory implements Factory<ResetLastSessionUseCase> {
  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public ResetLastSessionUseCase_Factory(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public ResetLastSessionUseCase get() {
    // Resolves the command interface only now, never in the constructor; each call yields a
    // separate use case object.
    return newInstance(sanitizerCommandProvider.get());
  }

  public static ResetLastSessionUseCase_Factory create(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new ResetLastSessionUseCase_Factory(sanitizerCommandProvider);
  }

  /**
   * Shared construction path for get and for callers that already hold a command interface; it
   * performs no checks and always calls the constructor.
   */
  public static ResetLastSessionUseCase newInstance(AIR2SanCommandInterface sanitizerCommand) {
    return new ResetLastSessionUseCase(sanitizerCommand);
  }
}
