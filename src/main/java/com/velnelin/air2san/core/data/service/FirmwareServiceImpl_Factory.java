/*
 * Supplies FirmwareServiceImpl objects from six inputs: a Context, a communicator service, a
 * firmware version DAO, a communication observer, a packet parser and an authentication observer.
 * The factory stores one provider per input and reads none of them until get(), which resolves all
 * six and hands them to newInstance in constructor order. Callers that already hold the six
 * objects can use newInstance directly and skip the providers.
 */
package com.velnelin.air2san.core.data.service;

import android.content.Context;

import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser;
import com.velnelin.air2san.core.domain.repository.FirmwareVersionDao;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareServiceImpl_Factory implements Factory<FirmwareServiceImpl> {
  /**
   * Each provider field is set once in the constructor and never reassigned, and a null one makes
   * get() throw a NullPointerException.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<FirmwareVersionDao> firmwareVersionDaoProvider;

  private final Provider<CommunicationObserver> communicationObserverProvider;

  private final Provider<SanitizerPacketParser> packetParserProvider;

  private final Provider<AuthenticationObserver> authenticationObserverProvider;

  public FirmwareServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<FirmwareVersionDao> firmwareVersionDaoProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<SanitizerPacketParser> packetParserProvider,
      Provider<AuthenticationObserver> authenticationObserverProvider) {
    this.contextProvider = contextProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.firmwareVersionDaoProvider = firmwareVersionDaoProvider;
    this.communicationObserverProvider = communicationObserverProvider;
    this.packetParserProvider = packetParserProvider;
    this.authenticationObserverProvider = authenticationObserverProvider;
  }

  @Override
  public FirmwareServiceImpl get() {
    // Resolution runs left to right, from the Context to the authentication observer. If an
    // exception occurs part way, the values already fetched go unused and no service is built.
    return newInstance(contextProvider.get(), communicatorServiceProvider.get(), firmwareVersionDaoProvider.get(), communicationObserverProvider.get(), packetParserProvider.get(), authenticationObserverProvider.get());
  }

  public static FirmwareServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<FirmwareVersionDao> firmwareVersionDaoProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<SanitizerPacketParser> packetParserProvider,
      Provider<AuthenticationObserver> authenticationObserverProvider) {
    return new FirmwareServiceImpl_Factory(contextProvider, communicatorServiceProvider, firmwareVersionDaoProvider, communicationObserverProvider, packetParserProvider, authenticationObserverProvider);
  }

  /**
   * The parameter order mirrors the FirmwareServiceImpl constructor, and each call yields a
   * separate service instance.
   */
  public static FirmwareServiceImpl newInstance(Context context,
      CommunicatorService communicatorService, FirmwareVersionDao firmwareVersionDao,
      CommunicationObserver communicationObserver, SanitizerPacketParser packetParser,
      AuthenticationObserver authenticationObserver) {
    return new FirmwareServiceImpl(context, communicatorService, firmwareVersionDao, communicationObserver, packetParser, authenticationObserver);
  }
}
