/*
 * Builds DashboardDetailCardEvaluatorUseCase instances for Dagger's object graph. It holds one
 * Provider for each constructor dependency. get() pulls a current value from each provider and
 * hands both to newInstance, which calls the constructor. The static create and newInstance
 * methods let callers build the factory or the use case without going through get().
 */
package com.velnelin.air2san.app.dashboarddetail.domain.usecase;

import com.velnelin.air2san.app.ootb.pairing.domain.usecase.FirmwareUpgradeNeededUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardDetailCardEvaluatorUseCase_Factory implements Factory<DashboardDetailCardEvaluatorUseCase> {
  /**
   * Read on every get() call, so which command interface each use case receives depends on the
   * provider's own scoping.
   */
  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<FirmwareUpgradeNeededUseCase> firmwareUpgradeNeededUseCaseProvider;

  public DashboardDetailCardEvaluatorUseCase_Factory(
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<FirmwareUpgradeNeededUseCase> firmwareUpgradeNeededUseCaseProvider) {
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.firmwareUpgradeNeededUseCaseProvider = firmwareUpgradeNeededUseCaseProvider;
  }

  @Override
  public DashboardDetailCardEvaluatorUseCase get() {
    // Java evaluates arguments left to right, so the command interface provider is queried before
    // the firmware check provider.
    return newInstance(aiR2SanCommandInterfaceProvider.get(), firmwareUpgradeNeededUseCaseProvider.get());
  }

  public static DashboardDetailCardEvaluatorUseCase_Factory create(
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<FirmwareUpgradeNeededUseCase> firmwareUpgradeNeededUseCaseProvider) {
    return new DashboardDetailCardEvaluatorUseCase_Factory(aiR2SanCommandInterfaceProvider, firmwareUpgradeNeededUseCaseProvider);
  }

  public static DashboardDetailCardEvaluatorUseCase newInstance(
      AIR2SanCommandInterface aiR2SanCommandInterface,
      FirmwareUpgradeNeededUseCase firmwareUpgradeNeededUseCase) {
    return new DashboardDetailCardEvaluatorUseCase(aiR2SanCommandInterface, firmwareUpgradeNeededUseCase);
  }
}
