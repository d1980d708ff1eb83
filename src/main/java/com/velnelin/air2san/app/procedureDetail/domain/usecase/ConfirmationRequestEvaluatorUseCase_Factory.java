/*
 * Builds ConfirmationRequestEvaluatorUseCase for Dagger from one provider of the sanitizer command
 * interface.
 */
package com.velnelin.air2san.app.procedureDetail.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationRequestEvaluatorUseCase_Factory implements Factory<ConfirmationRequestEvaluatorUseCase> {
  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public ConfirmationRequestEvaluatorUseCase_Factory(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public ConfirmationRequestEvaluatorUseCase get() {
    // The provider is read on every get() call, so each call yields a new use case; whether the
    // use cases share one AIR2SanCommandInterface depends on that binding's scope.
    return newInstance(sanitizerCommandProvider.get());
  }

  public static ConfirmationRequestEvaluatorUseCase_Factory create(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new ConfirmationRequestEvaluatorUseCase_Factory(sanitizerCommandProvider);
  }

  /**
   * Used by get(), and by any caller that already holds a command interface and needs no provider.
   */
  public static ConfirmationRequestEvaluatorUseCase newInstance(
      AIR2SanCommandInterface sanitizerCommand) {
    return new ConfirmationRequestEvaluatorUseCase(sanitizerCommand);
  }
}
