/*
 * Builds FirmwareUpdaterImpl objects for Dagger from five Providers: context, communication
 * observer, communicator service, firmware service and scan-and-connection helper. The constructor
 * and create() only store the providers, so nothing is resolved until get() is called. get() asks
 * each provider for a value and hands all five to newInstance(). newInstance() is the one place
 * that calls the FirmwareUpdaterImpl constructor, and it can also be called directly when the
 * dependencies are already at hand.
 */
package com.velnelin.air2san.core.data.service;

import android.content.Context;

import com.velnelin.air2san.core.data.interfaces.CommunicationObserver;
import com.velnelin.air2san.core.domain.service.CommunicatorService;
import com.velnelin.air2san.core.domain.service.FirmwareService;
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdaterImpl_Factory implements Factory<FirmwareUpdaterImpl> {
  /**
   * Providers are kept instead of values, so each get() obtains whatever the providers return at
   * that moment. A null provider is not rejected here; it fails with a NullPointerException only
   * when get() dereferences it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommunicationObserver> communicationObserverProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<FirmwareService> firmwareServiceProvider;

  private final Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider;

  public FirmwareUpdaterImpl_Factory(Provider<Context> contextProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<FirmwareService> firmwareServiceProvider,
      Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider) {
    this.contextProvider = contextProvider;
    this.communicationObserverProvider = communicationObserverProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.firmwareServiceProvider = firmwareServiceProvider;
    this.scanAndConnectionHelperProvider = scanAndConnectionHelperProvider;
  }

  /**
   * Every call builds a new FirmwareUpdaterImpl. Java evaluates arguments left to right, so the
   * providers are queried in constructor-parameter order, from the context to the
   * scan-and-connection helper.
   */
  @Override
  public FirmwareUpdaterImpl get() {
    return newInstance(contextProvider.get(), communicationObserverProvider.get(), communicatorServiceProvider.get(), firmwareServiceProvider.get(), scanAndConnectionHelperProvider.get());
  }

  public static FirmwareUpdaterImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommunicationObserver> communicationObserverProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<FirmwareService> firmwareServiceProvider,
      Provider<ScanAndConnectionHelper> scanAndConnectionHelperProvider) {
    return new FirmwareUpdaterImpl_Factory(contextProvider, communicationObserverProvider, communicatorServiceProvider, firmwareServiceProvider, scanAndConnectionHelperProvider);
  }

  /**
   * get() and any direct caller share this single construction path, so the parameter order here
   * must stay in step with the FirmwareUpdaterImpl constructor.
   */
  public static FirmwareUpdaterImpl newInstance(Context context,
      CommunicationObserver communicationObserver, CommunicatorService communicatorService,
      FirmwareService firmwareService, ScanAndConnectionHelper scanAndConnectionHelper) {
    return new FirmwareUpdaterImpl(context, communicationObserver, communicatorService, firmwareService, scanAndConnectionHelper);
  }
}
