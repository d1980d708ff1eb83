/*
 * Builds PairingFailedViewModel instances for Dagger. The factory holds three providers. On each
 * get it pulls one value from each provider, in constructor order, and passes them to newInstance.
 * The create method only wraps the given providers, so no dependency is looked up until get runs.
 */
package com.velnelin.air2san.app.ootb.pairingfailed.presentation;

import android.content.Context;

import com.velnelin.air2san.core.data.usecase.DisconnectUseCase;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingFailedViewModel_Factory implements Factory<PairingFailedViewModel> {
  /**
   * Providers are kept instead of values so that each get call resolves its dependencies at that
   * moment. Whether a call yields a shared or a new object depends on the provider passed in.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<DisconnectUseCase> disconnectUseCaseProvider;

  public PairingFailedViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.disconnectUseCaseProvider = disconnectUseCaseProvider;
  }

  @Override
  public PairingFailedViewModel get() {
    // Argument order must match the PairingFailedViewModel constructor: context first, then the
    // communicator service, then the disconnect use case.
    return newInstance(contextProvider.get(), communicatorServiceProvider.get(), disconnectUseCaseProvider.get());
  }

  public static PairingFailedViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<DisconnectUseCase> disconnectUseCaseProvider) {
    return new PairingFailedViewModel_Factory(contextProvider, communicatorServiceProvider, disconnectUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all three objects; no provider is involved.
   */
  public static PairingFailedViewModel newInstance(Context context,
      CommunicatorService communicatorService, DisconnectUseCase disconnectUseCase) {
    return new PairingFailedViewModel(context, communicatorService, disconnectUseCase);
  }
}
