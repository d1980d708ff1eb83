/*
 * Builds StartProcedureUseCase objects for Dagger. On each get() call it fetches an
 * AIR2SanCommandInterface from the captured provider and passes it to the constructor, and
 * newInstance accepts the interface directly.
 */
package com.velnelin.air2san.app.newProcedure.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartProcedureUseCase_Factory implements Factory<StartProcedureUseCase> {
  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public StartProcedureUseCase_Factory(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public StartProcedureUseCase get() {
    return newInstance(sanitizerCommandProvider.get());
  }

  public static StartProcedureUseCase_Factory create(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new StartProcedureUseCase_Factory(sanitizerCommandProvider);
  }

  /**
   * The parameter is named exactly like its type. In expression position Java resolves that name
   * to the variable, so the call below passes the argument's value.
   */
  public static StartProcedureUseCase newInstance(AIR2SanCommandInterface AIR2SanCommandInterface) {
    return new StartProcedureUseCase(AIR2SanCommandInterface);
  }
}
