/*
 * Dagger factory that creates ForceStopProcedureUseCase from a deferred provider of
 * AIR2SanCommandInterface.
 */
package com.velnelin.air2san.app.procedureDetail.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceStopProcedureUseCase_Factory implements Factory<ForceStopProcedureUseCase> {
  /**
   * Held unresolved until get(), so creating the factory does not create the command interface.
   */
  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public ForceStopProcedureUseCase_Factory(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public ForceStopProcedureUseCase get() {
    // Each call builds a separate ForceStopProcedureUseCase through newInstance, passing whatever
    // value the provider returns at that moment.
    return newInstance(sanitizerCommandProvider.get());
  }

  public static ForceStopProcedureUseCase_Factory create(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new ForceStopProcedureUseCase_Factory(sanitizerCommandProvider);
  }

  public static ForceStopProcedureUseCase newInstance(AIR2SanCommandInterface sanitizerCommand) {
    return new ForceStopProcedureUseCase(sanitizerCommand);
  }
}
