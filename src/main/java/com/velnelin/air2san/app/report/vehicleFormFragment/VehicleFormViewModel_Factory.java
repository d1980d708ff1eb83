/*
 * Builds VehicleFormViewModel objects from four providers: an Android Context, the
 * report-generating use case, the communicator service and the command interface. The static
 * create method wraps those providers in a factory. Each get call then pulls one value from every
 * provider and passes them to newInstance, which calls the constructor directly. Callers that
 * already hold all four dependencies can use newInstance without building a factory.
 */
package com.velnelin.air2san.app.report.vehicleFormFragment;

import android.content.Context;

import com.velnelin.air2san.app.report.domain.useCase.GenerateReportUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleFormViewModel_Factory implements Factory<VehicleFormViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GenerateReportUseCase> generateReportUseCaseProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  public VehicleFormViewModel_Factory(Provider<Context> contextProvider,
      Provider<GenerateReportUseCase> generateReportUseCaseProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.generateReportUseCaseProvider = generateReportUseCaseProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
  }

  @Override
  public VehicleFormViewModel get() {
    // Every get asks each provider again, so a new view model is made per call, and the
    // dependencies are shared only if their providers are scoped. The argument order must match
    // the constructor: context, use case, communicator, command interface.
    return newInstance(contextProvider.get(), generateReportUseCaseProvider.get(), communicatorServiceProvider.get(), aiR2SanCommandInterfaceProvider.get());
  }

  public static VehicleFormViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GenerateReportUseCase> generateReportUseCaseProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    return new VehicleFormViewModel_Factory(contextProvider, generateReportUseCaseProvider, communicatorServiceProvider, aiR2SanCommandInterfaceProvider);
  }

  // Construction lives in one place, so get and any direct caller pass arguments in the same
  // order.
  public static VehicleFormViewModel newInstance(Context context,
      GenerateReportUseCase generateReportUseCase, CommunicatorService communicatorService,
      AIR2SanCommandInterface aiR2SanCommandInterface) {
    return new VehicleFormViewModel(context, generateReportUseCase, communicatorService, aiR2SanCommandInterface);
  }
}
