/*
 * Builds SaveDeviceUseCase objects from five providers: the sanitizer device and maintenance data
 * DAOs, the command interface, the firmware service and the communicator service. The constructor
 * and create only store the providers. get resolves all five and forwards them to newInstance,
 * which calls the use case constructor directly. Because every dependency arrives through a
 * Provider, each new use case receives whatever the injection graph binds for those types.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.usecase;

import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao;
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;
import com.velnelin.air2san.core.domain.service.FirmwareService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDeviceUseCase_Factory implements Factory<SaveDeviceUseCase> {
  private final Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<FirmwareService> firmwareServiceProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  private final Provider<MaintenanceDataDao> maintenanceDataDaoProvider;

  /**
   * The parameter order here, in create and in newInstance must match the use case constructor.
   * All five types differ, so swapping two arguments fails to compile. The order also fixes which
   * provider is resolved first.
   */
  public SaveDeviceUseCase_Factory(Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<FirmwareService> firmwareServiceProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<MaintenanceDataDao> maintenanceDataDaoProvider) {
    this.sanitizerDeviceDaoProvider = sanitizerDeviceDaoProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.firmwareServiceProvider = firmwareServiceProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
    this.maintenanceDataDaoProvider = maintenanceDataDaoProvider;
  }

  @Override
  public SaveDeviceUseCase get() {
    // Resolves the providers left to right, so if a later provider throws, the earlier ones have
    // already been called.
    return newInstance(sanitizerDeviceDaoProvider.get(), aiR2SanCommandInterfaceProvider.get(), firmwareServiceProvider.get(), communicatorServiceProvider.get(), maintenanceDataDaoProvider.get());
  }

  public static SaveDeviceUseCase_Factory create(
      Provider<SanitizerDeviceDao> sanitizerDeviceDaoProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<FirmwareService> firmwareServiceProvider,
      Provider<CommunicatorService> communicatorServiceProvider,
      Provider<MaintenanceDataDao> maintenanceDataDaoProvider) {
    return new SaveDeviceUseCase_Factory(sanitizerDeviceDaoProvider, aiR2SanCommandInterfaceProvider, firmwareServiceProvider, communicatorServiceProvider, maintenanceDataDaoProvider);
  }

  public static SaveDeviceUseCase newInstance(SanitizerDeviceDao sanitizerDeviceDao,
      AIR2SanCommandInterface aiR2SanCommandInterface, FirmwareService firmwareService,
      CommunicatorService communicatorService, MaintenanceDataDao maintenanceDataDao) {
    return new SaveDeviceUseCase(sanitizerDeviceDao, aiR2SanCommandInterface, firmwareService, communicatorService, maintenanceDataDao);
  }
}
