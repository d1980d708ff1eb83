/*
 * Supplies StopSearchAndConnectUseCase to Dagger. Each get() resolves a ScanAndConnectionHelper
 * from the stored provider and passes it to newInstance, which calls the constructor. It depends
 * on the same helper type as the start use case, so stopping acts on the helper that starting used
 * only when that binding is scoped.
 */
package com.velnelin.air2san.app.ootb.deviceScan.domain.useCase;

import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopSearchAndConnectUseCase_Factory implements Factory<StopSearchAndConnectUseCase> {
  private final Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider;

  public StopSearchAndConnectUseCase_Factory(
      Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider) {
    this.scanAndConnectionHelperProvider = scanAndConnectionHelperProvider;
  }

  @Override
  public StopSearchAndConnectUseCase get() {
    return newInstance(scanAndConnectionHelperProvider.get());
  }

  /**
   * Only wraps the provider; the helper is resolved lazily in get().
   */
  public static StopSearchAndConnectUseCase_Factory create(
      Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider) {
    return new StopSearchAndConnectUseCase_Factory(scanAndConnectionHelperProvider);
  }

  public static StopSearchAndConnectUseCase newInstance(
      ScanAndConnectionHelper scanAndConnectionHelper) {
    return new StopSearchAndConnectUseCase(scanAndConnectionHelper);
  }
}
