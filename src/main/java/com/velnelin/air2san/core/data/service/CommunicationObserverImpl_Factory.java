/*
 * Supplies CommunicationObserverImpl objects, passing in the CommunicatorService that its provider
 * returns at each get() call.
 */
package com.velnelin.air2san.core.data.service;

import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationObserverImpl_Factory implements Factory<CommunicationObserverImpl> {
  private final Provider<CommunicatorService> communicatorServiceProvider;

  public CommunicationObserverImpl_Factory(
      Provider<CommunicatorService> communicatorServiceProvider) {
    // Stored unresolved, so a null provider here only surfaces as a NullPointerException when
    // get() is called.
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  @Override
  public CommunicationObserverImpl get() {
    return newInstance(communicatorServiceProvider.get());
  }

  public static CommunicationObserverImpl_Factory create(
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new CommunicationObserverImpl_Factory(communicatorServiceProvider);
  }

  /**
   * Builds a new observer per call from a ready communicator service.
   */
  public static CommunicationObserverImpl newInstance(CommunicatorService communicatorService) {
    return new CommunicationObserverImpl(communicatorService);
  }
}
