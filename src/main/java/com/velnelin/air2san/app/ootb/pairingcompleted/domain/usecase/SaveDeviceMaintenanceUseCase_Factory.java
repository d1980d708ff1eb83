/*
 * Creates SaveDeviceMaintenanceUseCase objects from three dependencies: a maintenance DAO, the
 * AIR2San command interface and the communicator service. The factory keeps one provider for each
 * dependency. Each get call resolves all three and passes them to newInstance, which calls the use
 * case constructor.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase;

import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao;
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface;
import com.velnelin.air2san.core.domain.service.CommunicatorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDeviceMaintenanceUseCase_Factory implements Factory<SaveDeviceMaintenanceUseCase> {
  private final Provider<MaintenanceDataDao> maintenanceDataDaoProvider;

  private final Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider;

  private final Provider<CommunicatorService> communicatorServiceProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get runs.
   */
  public SaveDeviceMaintenanceUseCase_Factory(
      Provider<MaintenanceDataDao> maintenanceDataDaoProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<CommunicatorService> communicatorServiceProvider) {
    this.maintenanceDataDaoProvider = maintenanceDataDaoProvider;
    this.aiR2SanCommandInterfaceProvider = aiR2SanCommandInterfaceProvider;
    this.communicatorServiceProvider = communicatorServiceProvider;
  }

  @Override
  public SaveDeviceMaintenanceUseCase get() {
    // Providers are read in argument order: DAO, then command interface, then communicator
    // service. If one of them throws, the later ones are never asked and no use case is built.
    return newInstance(maintenanceDataDaoProvider.get(), aiR2SanCommandInterfaceProvider.get(), communicatorServiceProvider.get());
  }

  public static SaveDeviceMaintenanceUseCase_Factory create(
      Provider<MaintenanceDataDao> maintenanceDataDaoProvider,
      Provider<AIR2SanCommandInterface> aiR2SanCommandInterfaceProvider,
      Provider<CommunicatorService> communicatorServiceProvider) {
    return new SaveDeviceMaintenanceUseCase_Factory(maintenanceDataDaoProvider, aiR2SanCommandInterfaceProvider, communicatorServiceProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the use case constructor: DAO,
   * command interface, communicator service.
   */
  public static SaveDeviceMaintenanceUseCase newInstance(MaintenanceDataDao maintenanceDataDao,
      AIR2SanCommandInterface aiR2SanCommandInterface, CommunicatorService communicatorService) {
    return new SaveDeviceMaintenanceUseCase(maintenanceDataDao, aiR2SanCommandInterface, communicatorService);
  }
}
