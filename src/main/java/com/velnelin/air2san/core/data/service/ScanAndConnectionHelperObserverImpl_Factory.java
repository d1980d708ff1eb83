/*
 * Builds ScanAndConnectionHelperObserverImpl objects around a ScanAndConnectionHelper taken from
 * the stored Provider. get() resolves the provider and passes the helper to newInstance().
 * create() only wraps the constructor, so no dependency is touched until get() is called.
 */
package com.velnelin.air2san.core.data.service;

import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanAndConnectionHelperObserverImpl_Factory implements Factory<ScanAndConnectionHelperObserverImpl> {
  private final Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider;

  public ScanAndConnectionHelperObserverImpl_Factory(
      Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider) {
    this.scanAndConnectionHelperProvider = scanAndConnectionHelperProvider;
  }

  /**
   * Returns a fresh observer each time. The helper it wraps is whatever the provider yields for
   * that call.
   */
  @Override
  public ScanAndConnectionHelperObserverImpl get() {
    return newInstance(scanAndConnectionHelperProvider.get());
  }

  public static ScanAndConnectionHelperObserverImpl_Factory create(
      Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider) {
    return new ScanAndConnectionHelperObserverImpl_Factory(scanAndConnectionHelperProvider);
  }

  public static ScanAndConnectionHelperObserverImpl newInstance(
      ScanAndConnectionHelper scanAndConnectionHelper) {
    return new ScanAndConnectionHelperObserverImpl(scanAndConnectionHelper);
  }
}
