/*
 * Supplies MaintenanceFilterReplacementViewModel instances to Dagger by drawing a
 * ReplaceMechanicalFiltersUseCase from a single provider and passing it to the view model's
 * constructor. create wraps a provider in a factory, get resolves it on each call, and newInstance
 * does the construction for both paths.
 */
package com.velnelin.air2san.app.maintenanceFilterReplacement.presentation;

import com.velnelin.air2san.app.maintenanceFilterReplacement.domain.usecase.ReplaceMechanicalFiltersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceFilterReplacementViewModel_Factory implements Factory<MaintenanceFilterReplacementViewModel> {
  private final Provider<ReplaceMechanicalFiltersUseCase> resetMechanicalFiltersUseCaseProvider;

  public MaintenanceFilterReplacementViewModel_Factory(
      Provider<ReplaceMechanicalFiltersUseCase> resetMechanicalFiltersUseCaseProvider) {
    this.resetMechanicalFiltersUseCaseProvider = resetMechanicalFiltersUseCaseProvider;
  }

  @Override
  public MaintenanceFilterReplacementViewModel get() {
    // The use case is fetched on every call, so two view models share one use case only if the
    // provider itself is scoped.
    return newInstance(resetMechanicalFiltersUseCaseProvider.get());
  }

  public static MaintenanceFilterReplacementViewModel_Factory create(
      Provider<ReplaceMechanicalFiltersUseCase> resetMechanicalFiltersUseCaseProvider) {
    return new MaintenanceFilterReplacementViewModel_Factory(resetMechanicalFiltersUseCaseProvider);
  }

  public static MaintenanceFilterReplacementViewModel newInstance(
      ReplaceMechanicalFiltersUseCase resetMechanicalFiltersUseCase) {
    return new MaintenanceFilterReplacementViewModel(resetMechanicalFiltersUseCase);
  }
}
