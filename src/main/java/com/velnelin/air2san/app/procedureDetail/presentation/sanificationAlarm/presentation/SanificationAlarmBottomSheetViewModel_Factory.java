/*
 * Builds SanificationAlarmBottomSheetViewModel instances from four stored providers. The
 * constructor and create() only keep the providers. get() resolves each one once, in the order
 * context, AIR2SanCommandInterface, LoadDealerByDeviceUseCase, CommunicatorService, and passes the
 * values to newInstance(), the only caller of the ViewModel constructor here. Each get() therefore
 * returns a new ViewModel.
 */
package com.velnelin.air2san.app.procedureDetail.presentation.sanificationAlarm.presentation;

import android.content.Context;

import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanificationAlarmBottomSheetViewModel_Factory implements Factory<SanificationAlarmBottomSheetViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  public SanificationAlarmBottomSheetViewModel_Factory(Provider<Context> contextProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider,
      Provider<CommunicatorService> communicatorServiceProvider) {
    this.contextProvider = contextProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.loadDealerByDeviceUseCaseProvider = loadDealerByDeviceUseCaseProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  @Override
  public SanificationAlarmBottomSheetViewModel get() {
    // Resolution stops at the first provider that throws, and later providers are left untouched.
    // Null results are forwarded without checks.
    return newInstance(contextProvider.get(), aiR2SanCommandInterfaceProvider.get(), loadDealerByDeviceUseCaseProvider.get(), communicatorServiceProvider.get());
  }

  public static SanificationAlarmBottomSheetViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<LoadDealerByDeviceUseCase> loadDealerByDeviceUseCaseProvider,
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new SanificationAlarmBottomSheetViewModel_Factory(contextProvider, aiR2SanCommandInterfaceProvider, loadDealerByDeviceUseCaseProvider, communicatorServiceProvider);
  }

  /**
   * The parameter order differs from ProcedureDetailViewModel_Factory because CommunicatorService
   * comes last here, and it must match the SanificationAlarmBottomSheetViewModel constructor.
   * Changing that constructor means updating this signature, get(), the fields and create()
   * together.
   */
  public static SanificationAlarmBottomSheetViewModel newInstance(Context context,
      AIR2SanCommandInterface aiR2SanCommandInterface,
      LoadDealerByDeviceUseCase loadDealerByDeviceUseCase,
      CommunicatorService communicatorService) {
    return new SanificationAlarmBottomSheetViewModel(context, aiR2SanCommandInterface, loadDealerByDeviceUseCase, communicatorService);
  }
}
