/*
 * Supplies ReportGenerationViewModel instances to Dagger from three providers: a command
 * interface, a last-session reset use case and a disconnect use case. The constructor and create()
 * only store the providers. get() resolves each provider once per call, in that order, and hands
 * the results to newInstance, which invokes the view model constructor. Hilt reaches this type
 * through the string-keyed ViewModel map binding declared in
 * ReportGenerationViewModel_HiltModules.
 */
package com.velnelin.air2san.app.report.presentation;

import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportGenerationViewModel_Factory implements Factory<ReportGenerationViewModel> {
  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  public ReportGenerationViewModel_Factory(
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider) {
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.resetLastSessionUseCaseProvider = resetLastSessionUseCaseProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
  }

  @Override
  public ReportGenerationViewModel get() {
    // The argument order must match the constructor's parameter order: command interface, then
    // reset use case, then disconnect use case. Each call yields a separate view model.
    return newInstance(aiR2SanCommandInterfaceProvider.get(), resetLastSessionUseCaseProvider.get(), disconnectUseCaseProvider.get());
  }

  public static ReportGenerationViewModel_Factory create(
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider) {
    return new ReportGenerationViewModel_Factory(aiR2SanCommandInterfaceProvider, resetLastSessionUseCaseProvider, disconnectUseCaseProvider);
  }

  /**
   * This method is static, so code that already holds the three dependencies can construct the
   * view model without any provider.
   */
  public static ReportGenerationViewModel newInstance(
      AIR2SanCommandInterface aIR2SanCommandInterface,
      ResetLastSessionUseCase resetLastSessionUseCase, DisconnectUseCase disconnectUseCase) {
    return new ReportGenerationViewModel(aIR2SanCommandInterface, resetLastSessionUseCase, disconnectUseCase);
  }
}
