/*
 * Produces ScanAndConnectionHelperImpl objects: get() takes a CommunicatorService from the stored
 * Provider and passes it to newInstance(), which invokes the constructor. create() is a static
 * shortcut for the constructor.
 */
package com.velnelin.air2san.core.data.service;

import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanAndConnectionHelperImpl_Factory implements Factory<ScanAndConnectionHelperImpl> {
  private final Provider<CommunicatorService> communicatorServiceProvider;

  public ScanAndConnectionHelperImpl_Factory(
      Provider<CommunicatorService> communicatorServiceProvider) {
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  /**
   * A new helper is built on every call. Whether helpers share one CommunicatorService depends on
   * what its provider returns.
   */
  @Override
  public ScanAndConnectionHelperImpl get() {
    return newInstance(communicatorServiceProvider.get());
  }

  public static ScanAndConnectionHelperImpl_Factory create(
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new ScanAndConnectionHelperImpl_Factory(communicatorServiceProvider);
  }

  public static ScanAndConnectionHelperImpl newInstance(CommunicatorService communicatorService) {
    return new ScanAndConnectionHelperImpl(communicatorService);
  }
}
