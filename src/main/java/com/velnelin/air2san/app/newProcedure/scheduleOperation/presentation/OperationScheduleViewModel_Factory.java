/*
 * Builds OperationScheduleViewModel instances for Dagger. Each get() call reads the context and
 * command interface providers and passes both values to newInstance, which calls the view model
 * constructor. create wraps the constructor, and newInstance accepts values supplied directly.
 */
package com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation;

import android.content.Context;

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationScheduleViewModel_Factory implements Factory<OperationScheduleViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  public OperationScheduleViewModel_Factory(Provider<Context> contextProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
  }

  @Override
  public OperationScheduleViewModel get() {
    // Providers are read on every call, so each get() returns a new view model. Its dependencies
    // are new or shared according to each provider's scope.
    return newInstance(contextProvider.get(), aiR2SanCommandInterfaceProvider.get());
  }

  public static OperationScheduleViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider) {
    return new OperationScheduleViewModel_Factory(contextProvider, aiR2SanCommandInterfaceProvider);
  }

  public static OperationScheduleViewModel newInstance(Context context,
      AIR2SanCommandInterface aiR2SanCommandInterface) {
    return new OperationScheduleViewModel(context, aiR2SanCommandInterface);
  }
}
