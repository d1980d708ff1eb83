/*
 * Builds the interrupted-sanification bottom sheet view model for Dagger. It follows the same path
 * as the completed-sheet factory, but with five dependencies and no command observer or
 * report-generation use case. The constructor stores the providers, get() resolves each one and
 * hands the values to newInstance, and create() wraps providers in a new factory. No state besides
 * the providers is kept, so every get() call yields a fresh view model.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationinterrupted.presentation;

import android.content.Context;

import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase;
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanificationInterruptedBottomSheetViewModel_Factory implements Factory<SanificationInterruptedBottomSheetViewModel> {
  /**
   * Holding providers defers each lookup until get() is called, instead of resolving dependencies
   * when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  /**
   * Parameter order mirrors newInstance and the view model constructor. All five types differ, so
   * a misplaced provider is a compile error.
   */
  public SanificationInterruptedBottomSheetViewModel_Factory(Provider<Context> contextProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider,
      Provider<CommunicatorService> communicatorServiceProvider) {
    this.contextProvider = contextProvider;
    this.resetLastSessionUseCaseProvider = resetLastSessionUseCaseProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.loadDealerByDeviceUseCaseProvider = loadDealerByDeviceUseCaseProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  @Override
  public SanificationInterruptedBottomSheetViewModel get() {
    // Resolves the five providers once each, left to right. An exception from any of them stops
    // construction before the view model exists.
    return newInstance(contextProvider.get(), resetLastSessionUseCaseProvider.get(), aiR2SanCommandInterfaceProvider.get(), loadDealerByDeviceUseCaseProvider.get(), communicatorServiceProvider.get());
  }

  /**
   * Static factory entry point with no caching. Each call creates a separate factory around the
   * given providers.
   */
  public static SanificationInterruptedBottomSheetViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<ResetLastSessionUseCase> resetLastSessionUseCaseProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider,
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new SanificationInterruptedBottomSheetViewModel_Factory(contextProvider, resetLastSessionUseCaseProvider, aiR2SanCommandInterfaceProvider, loadDealerByDeviceUseCaseProvider, communicatorServiceProvider);
  }

  /**
   * Direct constructor call for callers that already hold the five dependencies. get() uses it as
   * well, so both paths build the view model identically.
   */
  public static SanificationInterruptedBottomSheetViewModel newInstance(Context context,
      ResetLastSessionUseCase resetLastSessionUseCase,
      AIR2SanCommandInterface aiR2SanCommandInterface,
      LoadDealerByDeviceUseCase loadDealerByDeviceUseCase,
      CommunicatorService communicatorService) {
    return new SanificationInterruptedBottomSheetViewModel(context, resetLastSessionUseCase, aiR2SanCommandInterface, loadDealerByDeviceUseCase, communicatorService);
  }
}
