/*
 * Supplies RoomFormViewModel instances to Dagger from four providers: a Context, a communicator
 * service, a command interface and a GenerateReportUseCase. The constructor and create() only
 * store the providers. get() resolves each provider once per call, in that order, and hands the
 * results to newInstance, which calls the view model constructor. GenerateReportUseCase_Factory
 * implements Factory<GenerateReportUseCase>, so it can fill the fourth provider, and that factory
 * in turn pulls its own three dependencies on each get().
 */
package com.velnelin.air2san.app.report.roomFormFragment;

import android.content.Context;

import com.velnelin.air2san.app.report.domain.useCase.GenerateReportUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomFormViewModel_Factory implements Factory<RoomFormViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<GenerateReportUseCase> generateReportUseCaseProvider;

  public RoomFormViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<GenerateReportUseCase> generateReportUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.generateReportUseCaseProvider = generateReportUseCaseProvider;
  }

  @Override
  public RoomFormViewModel get() {
    // The argument order must follow the constructor: Context, communicator service, command
    // interface, report use case. Each call yields a separate view model.
    return newInstance(contextProvider.get(), communicatorServiceProvider.get(), aiR2SanCommandInterfaceProvider.get(), generateReportUseCaseProvider.get());
  }

  public static RoomFormViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<GenerateReportUseCase> generateReportUseCaseProvider) {
    return new RoomFormViewModel_Factory(contextProvider, communicatorServiceProvider, aiR2SanCommandInterfaceProvider, generateReportUseCaseProvider);
  }

  /**
   * This method is static, so code that already holds all four dependencies can build the view
   * model without any provider.
   */
  public static RoomFormViewModel newInstance(Context context,
      CommunicatorService communicatorService,
      AIR2SanCommandInterface aIR2SanCommandInterface,
      GenerateReportUseCase generateReportUseCase) {
    return new RoomFormViewModel(context, communicatorService, aIR2SanCommandInterface, generateReportUseCase);
  }
}
