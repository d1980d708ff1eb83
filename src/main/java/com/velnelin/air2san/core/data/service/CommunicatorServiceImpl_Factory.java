/*
 * Supplies CommunicatorServiceImpl objects built from five inputs: a Context, a packet parser, a
 * sanitizer device DAO, a location module manager and a Bluetooth module manager. Each input has
 * its own provider, which is stored when the factory is created and asked for a value only in
 * get(). get() then forwards all five values to newInstance in constructor order.
 */
package com.velnelin.air2san.core.data.service;

import android.content.Context;

import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager;
import com.velnelin.air2san.core.domain.providers.LocationModuleManager;
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser;
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicatorServiceImpl_Factory implements Factory<CommunicatorServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SanitizerPacketParser> packetParserProvider;

  private final Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider;

  private final Provider<LocationModuleManager> locationModuleObserverProvider;

  private final Provider<BluetoothModuleManager> bluetoothModuleObserverProvider;

  public CommunicatorServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<SanitizerPacketParser> packetParserProvider,
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider,
      Provider<LocationModuleManager> locationModuleObserverProvider,
      Provider<BluetoothModuleManager> bluetoothModuleObserverProvider) {
    // All five providers are kept as given, with no null check, so a missing binding shows up only
    // when get() is called.
    this.contextProvider = contextProvider;
    this.packetParserProvider = packetParserProvider;
    this.sanitizerDeviceDaoProvider = sanitizerDeviceDaoProvider;
    this.locationModuleObserverProvider = locationModuleObserverProvider;
    this.bluetoothModuleObserverProvider = bluetoothModuleObserverProvider;
  }

  @Override
  public CommunicatorServiceImpl get() {
    // Providers are called left to right, Context first and Bluetooth manager last. If any throws,
    // the remaining providers are skipped and no service is built.
    return newInstance(contextProvider.get(), packetParserProvider.get(), sanitizerDeviceDaoProvider.get(), locationModuleObserverProvider.get(), bluetoothModuleObserverProvider.get());
  }

  public static CommunicatorServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<SanitizerPacketParser> packetParserProvider,
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider,
      Provider<LocationModuleManager> locationModuleObserverProvider,
      Provider<BluetoothModuleManager> bluetoothModuleObserverProvider) {
    return new CommunicatorServiceImpl_Factory(contextProvider, packetParserProvider, sanitizerDeviceDaoProvider, locationModuleObserverProvider, bluetoothModuleObserverProvider);
  }

  public static CommunicatorServiceImpl newInstance(Context context,
      SanitizerPacketParser packetParser, SanitizerDeviceDao sanitizerDeviceDao,
      LocationModuleManager locationModuleManager,
      BluetoothModuleManager bluetoothModuleManager) {
    // The argument order follows the CommunicatorServiceImpl constructor: context, parser, device
    // DAO, location manager, Bluetooth manager. Each call returns a new service.
    return new CommunicatorServiceImpl(context, packetParser, sanitizerDeviceDao, locationModuleManager, bluetoothModuleManager);
  }
}
