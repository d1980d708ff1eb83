/*
 * Builds TargetTypeSelectionViewModel instances for Dagger. get() asks the stored Context provider
 * for a Context and passes it to newInstance, which only runs the view model constructor.
 */
package com.velnelin.air2san.app.newProcedure.targetType.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetTypeSelectionViewModel_Factory implements Factory<TargetTypeSelectionViewModel> {
  private final Provider<Context> contextProvider;

  public TargetTypeSelectionViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TargetTypeSelectionViewModel get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only wraps the provider, so no Context is requested until get() is called.
   */
  public static TargetTypeSelectionViewModel_Factory create(Provider<Context> contextProvider) {
    return new TargetTypeSelectionViewModel_Factory(contextProvider);
  }

  public static TargetTypeSelectionViewModel newInstance(Context context) {
    return new TargetTypeSelectionViewModel(context);
  }
}
