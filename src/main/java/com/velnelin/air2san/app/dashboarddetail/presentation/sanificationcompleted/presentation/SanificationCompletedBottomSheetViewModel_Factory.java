/*
 * Builds the completed-sanification bottom sheet view model for Dagger. The constructor stores
 * seven providers. get() pulls one value from each provider and passes them, in constructor order,
 * to newInstance, which calls the view model constructor directly. create() is a static way to
 * wrap a set of providers in a new factory. The factory keeps no state apart from the providers,
 * so each get() call builds a new view model; whether its dependencies are shared depends on how
 * each provider was bound.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation;

import android.content.Context;

import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase;
import com.velnelin.air2san.app.procedureCompleted.domain.usecase.CanGenerateReportUseCase;
import com.velnelin.air2san.core.data.interfaces.CommandObserver;
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanificationCompletedBottomSheetViewModel_Factory implements Factory<SanificationCompletedBottomSheetViewModel> {
  /**
   * Providers are held instead of resolved values, so each dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider;

  private final Provider<CommandObserver> commandObserverProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<CanGenerateReportUseCase> canGenerateReportUseCaseProvider;

  /**
   * The parameter order matches newInstance and the view model constructor. Each of the seven
   * types is distinct, so passing a provider in the wrong slot fails to compile rather than
   * miswiring.
   */
  public SanificationCompletedBottomSheetViewModel_Factory(Provider<Context> contextProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider,
      Provider<CommandObserver> commandObserverProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CanGenerateReportUseCase> canGenerateReportUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.resetLastSessionUseCaseProvider = resetLastSessionUseCaseProvider;
    this.commandObserverProvider = commandObserverProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.loadDealerByDeviceUseCaseProvider = loadDealerByDeviceUseCaseProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.canGenerateReportUseCaseProvider = canGenerateReportUseCaseProvider;
  }

  @Override
  public SanificationCompletedBottomSheetViewModel get() {
    // Calls get() on every provider once, left to right. If any provider throws, the view model
    // constructor is never reached.
    return newInstance(contextProvider.get(), resetLastSessionUseCaseProvider.get(), commandObserverProvider.get(), aiR2SanCommandInterfaceProvider.get(), loadDealerByDeviceUseCaseProvider.get(), communicatorServiceProvider.get(), canGenerateReportUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no caching, so two calls return two independent
   * factories that share only the providers passed in.
   */
  public static SanificationCompletedBottomSheetViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider,
      Provider<CommandObserver> commandObserverProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CanGenerateReportUseCase> canGenerateReportUseCaseProvider) {
    return new SanificationCompletedBottomSheetViewModel_Factory(contextProvider, resetLastSessionUseCaseProvider, commandObserverProvider, aiR2SanCommandInterfaceProvider, loadDealerByDeviceUseCaseProvider, communicatorServiceProvider, canGenerateReportUseCaseProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies build the view model without providers.
   * get() goes through here too, so both paths construct it the same way.
   */
  public static SanificationCompletedBottomSheetViewModel newInstance(Context context,
      ResetLastSessionUseCase resetLastSessionUseCase, CommandObserver commandObserver,
      AIR2SanCommandInterface aiR2SanCommandInterface,
      LoadDealerByDeviceUseCase loadDealerByDeviceUseCase,
      CommunicatorService communicatorService,
      CanGenerateReportUseCase canGenerateReportUseCase) {
    return new SanificationCompletedBottomSheetViewModel(context, resetLastSessionUseCase, commandObserver, aiR2SanCommandInterface, loadDealerByDeviceUseCase, communicatorService, canGenerateReportUseCase);
  }
}
