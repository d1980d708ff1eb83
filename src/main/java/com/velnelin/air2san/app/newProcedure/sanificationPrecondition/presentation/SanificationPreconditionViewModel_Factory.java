/*
 * Builds SanificationPreconditionViewModel instances for Dagger. The constructor stores four
 * providers. Each get() call takes one value from every provider and passes the four values to
 * newInstance, which calls the view model constructor. create is a static shortcut for the
 * constructor, and newInstance can also be called directly with ready-made values, skipping the
 * providers.
 */
package com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation;

import android.content.Context;

import com.velnelin.air2san.app.newProcedure.domain.usecase.StartProcedureUseCase;
import com.velnelin.air2san.app.procedureDetail.domain.usecase.StopProcedureUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanificationPreconditionViewModel_Factory implements Factory<SanificationPreconditionViewModel> {
  /**
   * Providers are held instead of values so that each get() asks for its dependencies at that
   * moment. Whether a dependency is shared or new depends on the scope of its provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StartProcedureUseCase> startProcedureUseCaseProvider;

  private final Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider;

  private final Provider<StopProcedureUseCase> stopProcedureUseCaseProvider;

  public SanificationPreconditionViewModel_Factory(Provider<Context> contextProvider,
      Provider<StartProcedureUseCase> startProcedureUseCaseProvider,
      Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider,
      Provider<StopProcedureUseCase> stopProcedureUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.startProcedureUseCaseProvider = startProcedureUseCaseProvider;
    this.air2SanCommandInterfaceProvider = air2SanCommandInterfaceProvider;
    this.stopProcedureUseCaseProvider = stopProcedureUseCaseProvider;
  }

  @Override
  public SanificationPreconditionViewModel get() {
    // Providers are called in constructor-parameter order, and every call builds a new view model.
    // If a provider throws, the exception propagates and no view model is created.
    return newInstance(contextProvider.get(), startProcedureUseCaseProvider.get(), air2SanCommandInterfaceProvider.get(), stopProcedureUseCaseProvider.get());
  }

  public static SanificationPreconditionViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<StartProcedureUseCase> startProcedureUseCaseProvider,
      Provider<AIR2SanCommandInterface> air2SanCommandInterfaceProvider,
      Provider<StopProcedureUseCase> stopProcedureUseCaseProvider) {
    return new SanificationPreconditionViewModel_Factory(contextProvider, startProcedureUseCaseProvider, air2SanCommandInterfaceProvider, stopProcedureUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor: context, start use case, command
   * interface, stop use case.
   */
  public static SanificationPreconditionViewModel newInstance(Context context,
      StartProcedureUseCase startProcedureUseCase, AIR2SanCommandInterface air2SanCommandInterface,
      StopProcedureUseCase stopProcedureUseCase) {
    return new SanificationPreconditionViewModel(context, startProcedureUseCase, air2SanCommandInterface, stopProcedureUseCase);
  }
}
