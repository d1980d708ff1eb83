/*
 * Forwards bootloader-command replies from the communicator service to a WriteData operation. Only
 * BootloaderCommander characteristic data resumes the continuation WriteData currently holds, and
 * other events are ignored.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.extensions.getUUID
import com.velnelin.air2san.extensions.safeResume

internal class WriteDataCallback(
    private val writeData: FirmwareUpdaterImpl.WriteData,
) : CommunicatorServiceListener {
    override fun onNewDeviceFound(device: SanitizerDevice) {
    }

    override fun onDataReceived(dataValue: DataValue) {
        if (dataValue.characteristicUUID == AIR2SanCharacteristic.BootloaderCommander.getUUID()) {
            this.writeData.currentContinuation?.safeResume(dataValue)
            // Clearing the field after resuming means a second reply that arrives before WriteData
            // stores a new continuation is dropped rather than delivered twice.
            this.writeData.currentContinuation = null
        }
    }

    override fun onCommunicationStatusChanged(oldValue: CommunicationStatus, newValue: CommunicationStatus) {
    }

    override fun onBootloaderModeEntered() {
    }
}
