/*
 * Supplies StartSearchAndConnectUseCase to Dagger. Each get() asks the stored provider for a
 * ScanAndConnectionHelper and passes it to newInstance, which calls the constructor.
 * StopSearchAndConnectUseCase_Factory takes the same helper type, so the two use cases share one
 * helper only if that binding is scoped.
 */
package com.velnelin.air2san.app.ootb.deviceScan.domain.useCase;

import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSearchAndConnectUseCase_Factory implements Factory<StartSearchAndConnectUseCase> {
  private final Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider;

  public StartSearchAndConnectUseCase_Factory(
      Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider) {
    this.scanAndConnectionHelperProvider = scanAndConnectionHelperProvider;
  }

  @Override
  public StartSearchAndConnectUseCase get() {
    return newInstance(scanAndConnectionHelperProvider.get());
  }

  /**
   * Stores the provider without resolving it, so building the factory never creates a helper.
   */
  public static StartSearchAndConnectUseCase_Factory create(
      Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider) {
    return new StartSearchAndConnectUseCase_Factory(scanAndConnectionHelperProvider);
  }

  public static StartSearchAndConnectUseCase newInstance(
      ScanAndConnectionHelper scanAndConnectionHelper) {
    return new StartSearchAndConnectUseCase(scanAndConnectionHelper);
  }
}
