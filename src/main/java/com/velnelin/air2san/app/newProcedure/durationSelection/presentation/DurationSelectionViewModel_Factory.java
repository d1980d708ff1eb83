/*
 * Builds DurationSelectionViewModel objects by resolving an Android Context from the captured
 * provider on each get() call and passing it to the constructor. Which Context arrives depends
 * entirely on the binding behind that provider.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DurationSelectionViewModel_Factory implements Factory<DurationSelectionViewModel> {
  private final Provider<Context> contextProvider;

  public DurationSelectionViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DurationSelectionViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static DurationSelectionViewModel_Factory create(Provider<Context> contextProvider) {
    return new DurationSelectionViewModel_Factory(contextProvider);
  }

  public static DurationSelectionViewModel newInstance(Context context) {
    return new DurationSelectionViewModel(context);
  }
}
