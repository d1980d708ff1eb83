/*
 * Saves the maintenance data held by the command interface to the DAO, against the communicator
 * service's current device, and reports which of the two inputs was missing.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase

import com.velnelin.air2san.app.ootb.pairingcompleted.domain.failure.InvalidMaintenanceData
import com.velnelin.air2san.app.ootb.pairingcompleted.domain.failure.InvalidTargetDevice
import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class SaveDeviceMaintenanceUseCase @Inject constructor(
    private val maintenanceDataDao: MaintenanceDataDao,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val communicatorService: CommunicatorService)
    : QueuedUseCase<None, None>() {

    override suspend fun executeOnBackground(params: None): Result<None> {

        // The device is checked first, so with no current device the result is InvalidTargetDevice
        // even when maintenance data exists. With a device but no data, the result is
        // InvalidMaintenanceData.
        communicatorService.currentDevice?.let { targetDevice ->
                aiR2SanCommandInterface.maintenanceData?.let { deviceMaintenance ->
                    maintenanceDataDao.insertMaintenanceDataForDevice(deviceMaintenance, targetDevice)
                    // Success is returned right after the insert call, and an exception thrown by
                    // the insert escapes this method instead of becoming an Error.
                    return Result.Success(None())
                } ?: run {
                    return Result.Error(InvalidMaintenanceData())
                }
        } ?: run {
            return Result.Error(InvalidTargetDevice())
        }

    }
}
