/*
 * Routes each incoming DataValue to the AIR2SanCommandInterfaceImpl parser that matches its
 * characteristic UUID, passing the raw payload along unchanged. Values from any other
 * characteristic are ignored.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.extensions.getUUID

internal class CharacteristicValueHandler constructor(
    private val commandInterface: AIR2SanCommandInterfaceImpl
) {
    /**
     * The when compares characteristicUUID by equality against each constant's getUUID() in order.
     * The first match runs exactly one parser, and an unmatched UUID does nothing.
     */
    suspend operator fun invoke(value: DataValue) {
        when (value.characteristicUUID) {
            AIR2SanCharacteristic.Status.getUUID() -> {
                commandInterface.parseStatus(value.payload)
            }
            AIR2SanCharacteristic.MaintenanceData.getUUID() -> {
                commandInterface.parseMaintenance(value.payload)
            }
            AIR2SanCharacteristic.SessionConfiguration.getUUID() -> {
                commandInterface.parseSessionConfiguration(value.payload)
            }
            AIR2SanCharacteristic.SessionConfigurationOEM.getUUID() -> {
                commandInterface.parseSessionConfigurationOEM(value.payload)
            }
            AIR2SanCharacteristic.OzoneSensorType.getUUID() -> {
                commandInterface.parseOzoneSensorType(value.payload)
            }
            else -> Unit
        }
    }
}
