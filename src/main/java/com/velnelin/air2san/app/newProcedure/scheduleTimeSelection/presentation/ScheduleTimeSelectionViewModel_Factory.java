/*
 * Builds ScheduleTimeSelectionViewModel instances for Dagger from five providers: context, command
 * interface, communicator service, stop-procedure use case and reset-last-session use case. The
 * constructor stores them. Each get() takes one value from every provider and forwards the five
 * values to newInstance, which calls the view model constructor. create is a static alternative to
 * the constructor, and newInstance can be called with values supplied directly.
 */
package com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation;

import android.content.Context;

import com.velnelin.air2san.app.procedureDetail.domain.usecase.StopProcedureUseCase;
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleTimeSelectionViewModel_Factory implements Factory<ScheduleTimeSelectionViewModel> {
  /**
   * Holding providers instead of instances defers building each dependency until get() runs. The
   * provider's scope decides whether that dependency is shared or new.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<StopProcedureUseCase> stopProcedureUseCaseProvider;

  private final Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider;

  public ScheduleTimeSelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<StopProcedureUseCase> stopProcedureUseCaseProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.air2SanCommandInterfaceProvider = air2SanCommandInterfaceProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.stopProcedureUseCaseProvider = stopProcedureUseCaseProvider;
    this.resetLastSessionUseCaseProvider = resetLastSessionUseCaseProvider;
  }

  @Override
  public ScheduleTimeSelectionViewModel get() {
    // Every call builds a new view model. Providers are called in constructor-parameter order, so
    // an exception from an earlier provider stops the later ones from being called.
    return newInstance(contextProvider.get(), air2SanCommandInterfaceProvider.get(), communicatorServiceProvider.get(), stopProcedureUseCaseProvider.get(), resetLastSessionUseCaseProvider.get());
  }

  /**
   * Parameter order matches the constructor, so callers must pass the providers in the same
   * sequence.
   */
  public static ScheduleTimeSelectionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<StopProcedureUseCase> stopProcedureUseCaseProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider) {
    return new ScheduleTimeSelectionViewModel_Factory(contextProvider, air2SanCommandInterfaceProvider, communicatorServiceProvider, stopProcedureUseCaseProvider, resetLastSessionUseCaseProvider);
  }

  /**
   * Argument order must follow the view model constructor exactly. Swapping two arguments of
   * different types fails to compile, but every parameter here has a distinct type, so no silent
   * swap is possible.
   */
  public static ScheduleTimeSelectionViewModel newInstance(Context context,
      AIR2SanCommandInterface air2SanCommandInterface, CommunicatorService communicatorService,
      StopProcedureUseCase stopProcedureUseCase,
      ResetLastSessionUseCase resetLastSessionUseCase) {
    return new ScheduleTimeSelectionViewModel(context, air2SanCommandInterface, communicatorService, stopProcedureUseCase, resetLastSessionUseCase);
  }
}
