/*
 * Creates CanGenerateReportUseCase instances for Dagger from a single AIR2SanCommandInterface
 * provider.
 */
package com.velnelin.air2san.app.procedureCompleted.domain.usecase;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanGenerateReportUseCase_Factory implements Factory<CanGenerateReportUseCase> {
  private final Provider<AIR2SanCommandInterface> sanitizerCommandProvider;

  public CanGenerateReportUseCase_Factory(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    this.sanitizerCommandProvider = sanitizerCommandProvider;
  }

  @Override
  public CanGenerateReportUseCase get() {
    // The provider is resolved on every get call, so each call builds a new use case around
    // whatever command interface the provider returns at that moment.
    return newInstance(sanitizerCommandProvider.get());
  }

  public static CanGenerateReportUseCase_Factory create(
      Provider<AIR2SanCommandInterface> sanitizerCommandProvider) {
    return new CanGenerateReportUseCase_Factory(sanitizerCommandProvider);
  }

  /**
   * Builds the use case directly from a command interface that is already in hand, without going
   * through the provider.
   */
  public static CanGenerateReportUseCase newInstance(AIR2SanCommandInterface sanitizerCommand) {
    return new CanGenerateReportUseCase(sanitizerCommand);
  }
}
