/*
 * Unlocks the connected device with a code, then refreshes its state, all within one 60-second
 * limit. The server timestamp is fetched first and sent with the code. After the unlock, the local
 * record is marked activated, then working parameters, maintenance data and the configuration
 * session are loaded in turn. The first error stops the chain and is returned; timing out gives a
 * ConnectionTimeout failure.
 */
package com.velnelin.air2san.core.data.usecase

import com.velnelin.air2san.core.data.failure.InvalidServiceCodeInstant
import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull

class UnlockDeviceUseCase @Inject constructor(
    private val serviceApiRepository: ServiceApiRepository,
    private val air2SanCommandInterface: AIR2SanCommandInterface,
    private val communicatorService: CommunicatorService,
    private val sanitizerDeviceDao: SanitizerDeviceDao
): QueuedUseCase<Boolean, String>() {
    override suspend fun executeOnBackground(params: String): Result<Boolean> {
        return withTimeoutOrNull(60000L) {
            // Without a server timestamp the unlock is never sent; the labelled return leaves only
            // the timeout block, with InvalidServiceCodeInstant.
            val timestamp = serviceApiRepository.getServerTimestamp()
                ?: return@withTimeoutOrNull Result.Error(InvalidServiceCodeInstant())

            when (val result = air2SanCommandInterface.unlockDevice(timestamp, params)) {
                is Result.Error -> result
                else -> {
                    val device = communicatorService.currentDevice

                    // The activation flag is set only when a current device exists and its MAC
                    // address is found; a null lookup counts as not found. The update is keyed by
                    // device name.
                    if (device != null
                            && sanitizerDeviceDao.isDeviceInDBWithMacAddress(device.deviceMacAddress) == true) {
                        sanitizerDeviceDao.updateDeviceActivationStatus(
                            device.deviceName,
                            true
                        )
                    }

                    when (val workingParametersResult = air2SanCommandInterface.loadWorkingParameters()) {
                        is Result.Error -> workingParametersResult
                        else -> {
                            when (val maintenanceDataResult = air2SanCommandInterface.loadMaintenanceData()) {
                                is Result.Error -> maintenanceDataResult
                                else -> air2SanCommandInterface.loadConfigurationSession()
                            }
                        }
                    }
                }
            }
        } ?: Result.Error(CommunicationFailures.ConnectionTimeout())
    }
}
