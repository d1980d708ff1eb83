/*
 * Creates PairingCompletedViewModel objects from five dependencies: an Android Context, the
 * communicator service, a disconnect use case and the dealer and device lookup use cases. Each
 * dependency arrives as a Provider stored at construction. Every get call resolves all five and
 * passes them to newInstance, which calls the view model constructor. No view model is cached, so
 * each get yields a new object.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.presentation;

import android.content.Context;

import com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase.GetDealerByDeviceUseCase;
import com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase.GetDeviceBySerialUseCase;
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingCompletedViewModel_Factory implements Factory<PairingCompletedViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  private final Provider<GetDealerByDeviceUseCase> getDealerByDeviceUseCaseProvider;

  private final Provider<GetDeviceBySerialUseCase> getDeviceUseCaseProvider;

  /**
   * Only stores the five providers; no dependency is fetched until get is called.
   */
  public PairingCompletedViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<GetDealerByDeviceUseCase> getDealerByDeviceUseCaseProvider,
      Provider<GetDeviceBySerialUseCase> getDeviceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
    this.getDealerByDeviceUseCaseProvider = getDealerByDeviceUseCaseProvider;
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
  }

  @Override
  public PairingCompletedViewModel get() {
    // All five providers are asked on every call, in constructor parameter order starting with the
    // context. If any provider throws, the rest are not asked and no view model is built.
    return newInstance(contextProvider.get(), communicatorServiceProvider.get(), disconnectUseCaseProvider.get(), getDealerByDeviceUseCaseProvider.get(), getDeviceUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these providers.
   */
  public static PairingCompletedViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider,
      Provider<GetDealerByDeviceUseCase> getDealerByDeviceUseCaseProvider,
      Provider<GetDeviceBySerialUseCase> getDeviceUseCaseProvider) {
    return new PairingCompletedViewModel_Factory(contextProvider, communicatorServiceProvider, disconnectUseCaseProvider, getDealerByDeviceUseCaseProvider, getDeviceUseCaseProvider);
  }

  /**
   * Arguments are passed by position, so their order, from context first to device lookup last,
   * must match the view model constructor.
   */
  public static PairingCompletedViewModel newInstance(Context context,
      CommunicatorService communicatorService, DisconnectUseCase disconnectUseCase,
      GetDealerByDeviceUseCase getDealerByDeviceUseCase,
      GetDeviceBySerialUseCase getDeviceUseCase) {
    return new PairingCompletedViewModel(context, communicatorService, disconnectUseCase, getDealerByDeviceUseCase, getDeviceUseCase);
  }
}
