/*
 * Builds ProcedureCompletedViewModel instances for Dagger from ten dependency providers. The
 * constructor or create only stores the providers and resolves none of them. get() pulls one value
 * from each provider and hands them to newInstance, which calls the view model constructor.
 * Whether the pulled values are fresh or shared depends on how each provider is bound elsewhere,
 * but the view model itself is a new object on every get() call.
 */
package com.velnelin.air2san.app.procedureCompleted.presentation;

import android.content.Context;

import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase;
import com.velnelin.air2san.app.procedureCompleted.domain.usecase.CanGenerateReportUseCase;
import com.velnelin.air2san.app.procedureCompleted.domain.usecase.SanitationCompletionEvaluatorUseCase;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.data.interfaces.NotificationService;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcedureCompletedViewModel_Factory implements Factory<ProcedureCompletedViewModel> {
  /**
   * Each provider field is final and set once in the constructor; the factory keeps providers
   * rather than values, so resolution waits until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<CommunicationObserver> communicationObserverProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  private final Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider;

  private final Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider;

  private final Provider<SanitationCompletionEvaluatorUseCase> sanitationCompletionEvaluatorUseCaseProvider;

  private final Provider<CanGenerateReportUseCase> canGenerateReportUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies; the parameter order here is the order in which get() later resolves the values
   * and passes them on.
   */
  public ProcedureCompletedViewModel_Factory(Provider<Context> contextProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider,
      Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider,
      Provider<SanitationCompletionEvaluatorUseCase> sanitationCompletionEvaluatorUseCaseProvider,
      Provider<CanGenerateReportUseCase> canGenerateReportUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.communicationObserverProvider = communicationObserverProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
    this.resetLastSessionUseCaseProvider = resetLastSessionUseCaseProvider;
    this.loadDealerByDeviceUseCaseProvider = loadDealerByDeviceUseCaseProvider;
    this.sanitationCompletionEvaluatorUseCaseProvider = sanitationCompletionEvaluatorUseCaseProvider;
    this.canGenerateReportUseCaseProvider = canGenerateReportUseCaseProvider;
  }

  @Override
  public ProcedureCompletedViewModel get() {
    // Java evaluates these arguments left to right, so the context is resolved first and the
    // report use case last, and a provider that throws stops construction before the later ones
    // are asked; the list must follow the ProcedureCompletedViewModel constructor's parameter
    // order.
    return newInstance(contextProvider.get(), notificationServiceProvider.get(), communicatorServiceProvider.get(), communicationObserverProvider.get(), aiR2SanCommandInterfaceProvider.get(), disconnectUseCaseProvider.get(), resetLastSessionUseCaseProvider.get(), loadDealerByDeviceUseCaseProvider.get(), sanitationCompletionEvaluatorUseCaseProvider.get(), canGenerateReportUseCaseProvider.get());
  }

  /**
   * Same as the public constructor: it wraps the ten providers in a new factory and resolves none
   * of them.
   */
  public static ProcedureCompletedViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider,
      Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider,
      Provider<SanitationCompletionEvaluatorUseCase> sanitationCompletionEvaluatorUseCaseProvider,
      Provider<CanGenerateReportUseCase> canGenerateReportUseCaseProvider) {
    return new ProcedureCompletedViewModel_Factory(contextProvider, notificationServiceProvider, communicatorServiceProvider, communicationObserverProvider, aiR2SanCommandInterfaceProvider, disconnectUseCaseProvider, resetLastSessionUseCaseProvider, loadDealerByDeviceUseCaseProvider, sanitationCompletionEvaluatorUseCaseProvider, canGenerateReportUseCaseProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, with no providers
   * involved; get() delegates here, so a change to the ProcedureCompletedViewModel constructor
   * must be mirrored in this signature, in get() and in create().
   */
  public static ProcedureCompletedViewModel newInstance(Context context,
      NotificationService notificationService, CommunicatorService communicatorService,
      CommunicationObserver communicationObserver,
      AIR2SanCommandInterface aiR2SanCommandInterface, DisconnectUseCase disconnectUseCase,
      ResetLastSessionUseCase resetLastSessionUseCase,
      LoadDealerByDeviceUseCase loadDealerByDeviceUseCase,
      SanitationCompletionEvaluatorUseCase sanitationCompletionEvaluatorUseCase,
      CanGenerateReportUseCase canGenerateReportUseCase) {
    // Every argument is passed straight through with no null checks, so a null from a provider
    // reaches the view model constructor unchanged.
    return new ProcedureCompletedViewModel(context, notificationService, communicatorService, communicationObserver, aiR2SanCommandInterface, disconnectUseCase, resetLastSessionUseCase, loadDealerByDeviceUseCase, sanitationCompletionEvaluatorUseCase, canGenerateReportUseCase);
  }
}
