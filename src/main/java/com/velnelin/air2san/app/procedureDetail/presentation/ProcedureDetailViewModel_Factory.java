/*
 * Builds ProcedureDetailViewModel instances from thirteen Provider objects supplied at
 * construction. The constructor and create() only store the providers, and nothing is resolved
 * until get() runs. get() asks each provider for one value and hands all thirteen to
 * newInstance(), which is the only place here that calls the ViewModel constructor. Each get()
 * call therefore yields a new ViewModel, while whether its dependencies are shared across calls is
 * decided by the providers themselves. newInstance() can also be called directly with ready-made
 * values, bypassing the providers entirely.
 */
package com.velnelin.air2san.app.procedureDetail.presentation;

import android.content.Context;

import com.velnelin.air2san.app.procedureDetail.domain.usecase.ConfirmationRequestEvaluatorUseCase;
import com.velnelin.air2san.app.procedureDetail.domain.usecase.ForceStopProcedureUseCase;
import com.velnelin.air2san.app.procedureDetail.domain.usecase.LoadDetailDataUseCase;
import com.velnelin.air2san.app.procedureDetail.domain.usecase.ModalDialogEvaluatorUseCase;
import com.velnelin.air2san.app.procedureDetail.domain.usecase.StopProcedureUseCase;
import com.velnelin.air2san.core.data.interfaces.CommandObserver;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.domain.providers.MeasureConverter;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcedureDetailViewModel_Factory implements Factory<ProcedureDetailViewModel> {
  /**
   * The providers are kept unresolved, so building the factory costs nothing and cannot fail on a
   * dependency that is not yet available; the field order follows the argument order used in
   * get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<CommandObserver> commandObserverProvider;

  private final Provider<CommunicationObserver> communicationObserverProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  private final Provider<StopProcedureUseCase> stopProcedureUseCaseProvider;

  private final Provider<ForceStopProcedureUseCase> forceStopProcedureUseCaseProvider;

  private final Provider<LoadDetailDataUseCase> loadDetailDataUseCaseProvider;

  private final Provider<SanificationMonitor> sanificationMonitorProvider;

  private final Provider<ConfirmationRequestEvaluatorUseCase> confirmationRequestEvaluatorUseCaseProvider;

  private final Provider<ModalDialogEvaluatorUseCase> modalDialogEvaluatorUseCaseProvider;

  private final Provider<MeasureConverter> measureConverterProvider;

  /**
   * Stores each provider without calling it or checking it for null, so a null provider only
   * surfaces as a NullPointerException when get() dereferences it.
   */
  public ProcedureDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommandObserver> commandObserverProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<StopProcedureUseCase> stopProcedureUseCaseProvider,
      Provider<ForceStopProcedureUseCase> forceStopProcedureUseCaseProvider,
      Provider<LoadDetailDataUseCase> loadDetailDataUseCaseProvider,
      Provider<SanificationMonitor> sanificationMonitorProvider,
      Provider<ConfirmationRequestEvaluatorUseCase> confirmationRequestEvaluatorUseCaseProvider,
      Provider<ModalDialogEvaluatorUseCase> modalDialogEvaluatorUseCaseProvider,
      Provider<MeasureConverter> measureConverterProvider) {
    this.contextProvider = contextProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.commandObserverProvider = commandObserverProvider;
    this.communicationObserverProvider = communicationObserverProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
    this.stopProcedureUseCaseProvider = stopProcedureUseCaseProvider;
    this.forceStopProcedureUseCaseProvider = forceStopProcedureUseCaseProvider;
    this.loadDetailDataUseCaseProvider = loadDetailDataUseCaseProvider;
    this.sanificationMonitorProvider = sanificationMonitorProvider;
    this.confirmationRequestEvaluatorUseCaseProvider = confirmationRequestEvaluatorUseCaseProvider;
    this.modalDialogEvaluatorUseCaseProvider = modalDialogEvaluatorUseCaseProvider;
    this.measureConverterProvider = measureConverterProvider;
  }

  /**
   * Resolves the providers one at a time in declaration order, from contextProvider to
   * measureConverterProvider, then passes the results positionally. If any provider throws, the
   * later ones are never queried and no ViewModel is created. Values are forwarded unchecked, so a
   * provider that returns null passes null straight into the constructor.
   */
  @Override
  public ProcedureDetailViewModel get() {
    return newInstance(contextProvider.get(), communicatorServiceProvider.get(), commandObserverProvider.get(), communicationObserverProvider.get(), aiR2SanCommandInterfaceProvider.get(), disconnectUseCaseProvider.get(), stopProcedureUseCaseProvider.get(), forceStopProcedureUseCaseProvider.get(), loadDetailDataUseCaseProvider.get(), sanificationMonitorProvider.get(), confirmationRequestEvaluatorUseCaseProvider.get(), modalDialogEvaluatorUseCaseProvider.get(), measureConverterProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same thirteen providers in the same
   * order. It returns a new factory on every call and caches nothing.
   */
  public static ProcedureDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommandObserver> commandObserverProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<StopProcedureUseCase> stopProcedureUseCaseProvider,
      Provider<ForceStopProcedureUseCase> forceStopProcedureUseCaseProvider,
      Provider<LoadDetailDataUseCase> loadDetailDataUseCaseProvider,
      Provider<SanificationMonitor> sanificationMonitorProvider,
      Provider<ConfirmationRequestEvaluatorUseCase> confirmationRequestEvaluatorUseCaseProvider,
      Provider<ModalDialogEvaluatorUseCase> modalDialogEvaluatorUseCaseProvider,
      Provider<MeasureConverter> measureConverterProvider) {
    return new ProcedureDetailViewModel_Factory(contextProvider, communicatorServiceProvider, commandObserverProvider, communicationObserverProvider, aiR2SanCommandInterfaceProvider, disconnectUseCaseProvider, stopProcedureUseCaseProvider, forceStopProcedureUseCaseProvider, loadDetailDataUseCaseProvider, sanificationMonitorProvider, confirmationRequestEvaluatorUseCaseProvider, modalDialogEvaluatorUseCaseProvider, measureConverterProvider);
  }

  /**
   * The arguments are positional and must match the ProcedureDetailViewModel constructor parameter
   * for parameter. Adding, removing or reordering one means updating this signature, the call in
   * get(), the fields, the constructor and create() together.
   */
  public static ProcedureDetailViewModel newInstance(Context context,
      CommunicatorService communicatorService, CommandObserver commandObserver,
      CommunicationObserver communicationObserver,
      AIR2SanCommandInterface aiR2SanCommandInterface, DisconnectUseCase disconnectUseCase,
      StopProcedureUseCase stopProcedureUseCase, ForceStopProcedureUseCase forceStopProcedureUseCase,
      LoadDetailDataUseCase loadDetailDataUseCase, SanificationMonitor sanificationMonitor,
      ConfirmationRequestEvaluatorUseCase confirmationRequestEvaluatorUseCase,
      ModalDialogEvaluatorUseCase modalDialogEvaluatorUseCase, MeasureConverter measureConverter) {
    // No instance is kept by the factory, so every call, whether from get() or made directly,
    // returns a distinct ViewModel.
    return new ProcedureDetailViewModel(context, communicatorService, commandObserver, communicationObserver, aiR2SanCommandInterface, disconnectUseCase, stopProcedureUseCase, forceStopProcedureUseCase, loadDetailDataUseCase, sanificationMonitor, confirmationRequestEvaluatorUseCase, modalDialogEvaluatorUseCase, measureConverter);
  }
}
