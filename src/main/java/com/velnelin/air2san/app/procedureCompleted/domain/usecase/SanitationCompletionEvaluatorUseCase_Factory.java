/*
 * Creates SanitationCompletionEvaluatorUseCase instances for Dagger from a single
 * AIR2SanCommandInterface provider, resolved lazily.
 */
package com.velnelin.air2san.app.procedureCompleted.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanitationCompletionEvaluatorUseCase_Factory implements Factory<SanitationCompletionEvaluatorUseCase> {
  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public SanitationCompletionEvaluatorUseCase_Factory(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public SanitationCompletionEvaluatorUseCase get() {
    // The provider is queried once per call, and the factory keeps no result, so repeated get
    // calls return distinct evaluators.
    return newInstance(sanitizerCommandProvider.get());
  }

  public static SanitationCompletionEvaluatorUseCase_Factory create(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new SanitationCompletionEvaluatorUseCase_Factory(sanitizerCommandProvider);
  }

  /**
   * Builds the evaluator straight from a command interface that is already resolved; get delegates
   * here so both paths construct it the same way.
   */
  public static SanitationCompletionEvaluatorUseCase newInstance(
      AIR2SanCommandInterface sanitizerCommand) {
    return new SanitationCompletionEvaluatorUseCase(sanitizerCommand);
  }
}
