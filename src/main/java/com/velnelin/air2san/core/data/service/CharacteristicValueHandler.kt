package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.extensions.getUUID

/**
 * Routes each incoming characteristic value to the parser matching its UUID.
 */
internal class CharacteristicValueHandler constructor(
    private val commandInterface: AIR2SanCommandInterfaceImpl
) {
    suspend operator fun invoke(value: DataValue) {
        // Values from any characteristic not listed here are silently ignored.
        when (value.characteristicUUID) {
            getUUID(AIR2SanCharacteristic.Status) -> {
                commandInterface.parseStatus(value.payload)
            }
            getUUID(AIR2SanCharacteristic.MaintenanceData) -> {
                commandInterface.parseMaintenance(value.payload)
            }
            getUUID(AIR2SanCharacteristic.SessionConfiguration) -> {
                commandInterface.parseSessionConfiguration(value.payload)
            }
            getUUID(AIR2SanCharacteristic.SessionConfigurationOEM) -> {
                commandInterface.parseSessionConfigurationOEM(value.payload)
            }
            getUUID(AIR2SanCharacteristic.OzoneSensorType) -> {
                commandInterface.parseOzoneSensorType(value.payload)
            }
            else -> Unit
        }
    }
}
