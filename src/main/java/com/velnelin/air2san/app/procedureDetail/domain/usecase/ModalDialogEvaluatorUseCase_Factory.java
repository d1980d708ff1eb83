/*
 * Produces ModalDialogEvaluatorUseCase objects for Dagger, each wrapping the command interface
 * taken from a stored provider.
 */
package com.velnelin.air2san.app.procedureDetail.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModalDialogEvaluatorUseCase_Factory implements Factory<ModalDialogEvaluatorUseCase> {
  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public ModalDialogEvaluatorUseCase_Factory(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public ModalDialogEvaluatorUseCase get() {
    // Nothing is cached: two get() calls return two distinct use cases, though the command
    // interface inside them may be the same object if its binding is scoped.
    return newInstance(sanitizerCommandProvider.get());
  }

  public static ModalDialogEvaluatorUseCase_Factory create(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new ModalDialogEvaluatorUseCase_Factory(sanitizerCommandProvider);
  }

  /**
   * Direct construction path that takes an already resolved argument; get() uses it too.
   */
  public static ModalDialogEvaluatorUseCase newInstance(AIR2SanCommandInterface sanitizerCommand) {
    return new ModalDialogEvaluatorUseCase(sanitizerCommand);
  }
}
