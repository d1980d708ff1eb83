/*
 * Saves a paired device along with state read live from the connected hardware services, then
 * stores maintenance data when the services have it. The device row takes its name and MAC address
 * from the passed device, while its activation flag and firmware versions come from the command
 * interface and firmware service.
 */
package com.velnelin.air2san.app.ootb.pairing.domain.usecase

import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.FirmwareService
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class SaveDeviceUseCase @Inject constructor(
    private val sanitizerDeviceDao: SanitizerDeviceDao,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val firmwareService: FirmwareService,
    private val communicatorService: CommunicatorService,
    private val maintenanceDataDao: MaintenanceDataDao,
) : QueuedUseCase<Boolean, SanitizerDevice>() {
    override suspend fun executeOnBackground(params: SanitizerDevice): Result<Boolean> = runBlocking {
        // isActivated prefers the command interface's deviceUnlocked flag and falls back to the
        // passed value only when that flag is null. Each firmware version is stored as null when
        // the firmware service has not reported it.
        sanitizerDeviceDao.insertDevice(
            SanitizerDevice(
                params.deviceName,
                params.deviceMacAddress,
                isActivated = aiR2SanCommandInterface.deviceUnlocked ?: params.isActivated,
                mainAppFWVersion = firmwareService.userAppFirmwareVersion?.toString(),
                btleFWVersion = firmwareService.btleFirmwareVersion?.toString()
            )
        )
        // The null checks guard the !! assertions below. The maintenance data is attached to
        // communicatorService.currentDevice, not to the params device.
        if (aiR2SanCommandInterface.maintenanceData != null && communicatorService.currentDevice != null) {
            maintenanceDataDao.insertMaintenanceDataForDevice(
                aiR2SanCommandInterface.maintenanceData!!,
                communicatorService.currentDevice!!
            )
        }

        // Exceptions from either DAO call are not caught here, so true is returned only when both
        // inserts finish without throwing.
        Result.Success(true)
    }
}
