/*
 * Builds SettingsViewModel objects from three providers: the first-workshop loader, the devices
 * loader and an Android Context. The create method stores the providers. Each get pulls one value
 * from every provider and hands them to newInstance, which calls the constructor. Callers that
 * already hold the three dependencies can use newInstance directly.
 */
package com.velnelin.air2san.app.setting.presentation;

import android.content.Context;

import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadFirstWorkshopFromDBUseCase;
import com.velnelin.air2san.app.setting.domain.usecase.LoadDevicesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // The field is named for workshop data but holds a provider of LoadFirstWorkshopFromDBUseCase.
  private final Provider<LoadFirstWorkshopFromDBUseCase> loadWorkshopDataUseCaseProvider;

  private final Provider<LoadDevicesUseCase> loadDevicesUseCaseProvider;

  private final Provider<Context> contextProvider;

  public SettingsViewModel_Factory(
      Provider<LoadFirstWorkshopFromDBUseCase> loadWorkshopDataUseCaseProvider,
      Provider<LoadDevicesUseCase> loadDevicesUseCaseProvider,
      Provider<Context> contextProvider) {
    this.loadWorkshopDataUseCaseProvider = loadWorkshopDataUseCaseProvider;
    this.loadDevicesUseCaseProvider = loadDevicesUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments go in constructor order, with the workshop loader first, then the devices loader,
    // and the context last. A fresh view model is created on each call.
    return newInstance(loadWorkshopDataUseCaseProvider.get(), loadDevicesUseCaseProvider.get(), contextProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<LoadFirstWorkshopFromDBUseCase> loadWorkshopDataUseCaseProvider,
      Provider<LoadDevicesUseCase> loadDevicesUseCaseProvider,
      Provider<Context> contextProvider) {
    return new SettingsViewModel_Factory(loadWorkshopDataUseCaseProvider, loadDevicesUseCaseProvider, contextProvider);
  }

  public static SettingsViewModel newInstance(
      LoadFirstWorkshopFromDBUseCase loadWorkshopDataUseCase, LoadDevicesUseCase loadDevicesUseCase,
      Context context) {
    return new SettingsViewModel(loadWorkshopDataUseCase, loadDevicesUseCase, context);
  }
}
