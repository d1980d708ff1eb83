/*
 * Supplies AuthenticationServiceImpl objects built from a communicator service, a communication
 * observer and a packet parser. The three providers are stored at construction and read only in
 * get(), which passes their results to newInstance in the constructor's order. newInstance can be
 * called on its own when the parts already exist.
 */
package com.velnelin.air2san.core.data.service;

import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationServiceImpl_Factory implements Factory<AuthenticationServiceImpl> {
  /**
   * None of the three providers may be null, since get() dereferences each one without checking.
   */
  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<CommunicationObserver> communicatorObserverProvider;

  private final Provider<SanitizerPacketParser> packetParserProvider;

  public AuthenticationServiceImpl_Factory(
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicatorObserverProvider,
      Provider<SanitizerPacketParser> packetParserProvider) {
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.communicatorObserverProvider = communicatorObserverProvider;
    this.packetParserProvider = packetParserProvider;
  }

  @Override
  public AuthenticationServiceImpl get() {
    // Evaluated left to right: communicator service, then observer, then parser. An exception from
    // any one stops construction.
    return newInstance(communicatorServiceProvider.get(), communicatorObserverProvider.get(), packetParserProvider.get());
  }

  public static AuthenticationServiceImpl_Factory create(
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicatorObserverProvider,
      Provider<SanitizerPacketParser> packetParserProvider) {
    return new AuthenticationServiceImpl_Factory(communicatorServiceProvider, communicatorObserverProvider, packetParserProvider);
  }

  public static AuthenticationServiceImpl newInstance(CommunicatorService communicatorService,
      CommunicationObserver communicatorObserver, SanitizerPacketParser packetParser) {
    // Creates a new service per call.
    return new AuthenticationServiceImpl(communicatorService, communicatorObserver, packetParser);
  }
}
