/*
 * Assembles AIR2SanCommandInterfaceImpl objects for Dagger from five collaborators: a communicator
 * service, a communication observer, a packet parser, a maintenance data DAO and an authentication
 * observer. The factory stores one provider per collaborator and does not touch them until get()
 * runs. At that point each provider is asked for its value, and the five results go to newInstance
 * in constructor order. newInstance can also be called directly with ready objects, which bypasses
 * the providers.
 */
package com.velnelin.air2san.core.data.service;

import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver;
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser;
import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AIR2SanCommandInterfaceImpl_Factory implements Factory<AIR2SanCommandInterfaceImpl> {
  /**
   * Provider fields are captured at construction and never replaced. All five must be non-null
   * before get() is called, or get() fails with a NullPointerException.
   */
  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<CommunicationObserver> communicatorObserverProvider;

  private final Provider<SanitizerPacketParser> packetParserProvider;

  private final Provider<MaintenanceDataDao> maintenanceDataDaoProvider;

  private final Provider<AuthenticationObserver> authenticationObserverProvider;

  public AIR2SanCommandInterfaceImpl_Factory(
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicatorObserverProvider,
      Provider<SanitizerPacketParser> packetParserProvider,
      Provider<MaintenanceDataDao> maintenanceDataDaoProvider,
      Provider<AuthenticationObserver> authenticationObserverProvider) {
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.communicatorObserverProvider = communicatorObserverProvider;
    this.packetParserProvider = packetParserProvider;
    this.maintenanceDataDaoProvider = maintenanceDataDaoProvider;
    this.authenticationObserverProvider = authenticationObserverProvider;
  }

  @Override
  public AIR2SanCommandInterfaceImpl get() {
    // Providers are resolved left to right in the argument order shown. If one throws, the later
    // ones are not consulted and no command interface is created.
    return newInstance(communicatorServiceProvider.get(), communicatorObserverProvider.get(), packetParserProvider.get(), maintenanceDataDaoProvider.get(), authenticationObserverProvider.get());
  }

  public static AIR2SanCommandInterfaceImpl_Factory create(
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<CommunicationObserver> communicatorObserverProvider,
      Provider<SanitizerPacketParser> packetParserProvider,
      Provider<MaintenanceDataDao> maintenanceDataDaoProvider,
      Provider<AuthenticationObserver> authenticationObserverProvider) {
    return new AIR2SanCommandInterfaceImpl_Factory(communicatorServiceProvider, communicatorObserverProvider, packetParserProvider, maintenanceDataDaoProvider, authenticationObserverProvider);
  }

  /**
   * The parameter order matches the AIR2SanCommandInterfaceImpl constructor, and each call creates
   * a new object.
   */
  public static AIR2SanCommandInterfaceImpl newInstance(CommunicatorService communicatorService,
      CommunicationObserver communicatorObserver, SanitizerPacketParser packetParser,
      MaintenanceDataDao maintenanceDataDao, AuthenticationObserver authenticationObserver) {
    return new AIR2SanCommandInterfaceImpl(communicatorService, communicatorObserver, packetParser, maintenanceDataDao, authenticationObserver);
  }
}
