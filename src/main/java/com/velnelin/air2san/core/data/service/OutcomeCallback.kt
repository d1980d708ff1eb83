/*
 * Turns the device's reply to the enter-bootloader command into the next updater phase.
 * onDataReceived reacts only to data from the bootloader commander characteristic, unregisters
 * itself, parses the payload and resumes the suspended wait with either an error phase or the
 * flash-size step. OutcomeCancelHandler removes the same listener if the wait is cancelled. The
 * other listener events are ignored.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl.FirmwareUpdaterInternalPhase
import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.getUUID
import com.velnelin.air2san.extensions.safeResume

import kotlinx.coroutines.CancellableContinuation

/**
 * Listener that parses the enter-bootloader command response and validates the silicon id and
 * revision against the firmware file.
 */
class OutcomeCallback(
    private val impl: FirmwareUpdaterImpl,
    private val continuation: CancellableContinuation<FirmwareUpdaterInternalPhase>
) : CommunicatorServiceListener {

    override fun onDataReceived(dataValue: DataValue) {
        if (dataValue.characteristicUUID == AIR2SanCharacteristic.BootloaderCommander.getUUID()) {
            // Unregistered before parsing so that a later commander notification cannot resume the
            // same continuation a second time. Data from other characteristics leaves the listener
            // registered.
            impl.communicatorService.removeListener(this)

            val parsed = impl.otaFirmwareResponseParser.parseEnterBootloaderCmdResponse(dataValue.payload)
            when (parsed) {
                is Result.Success -> {
                    val siliconId = parsed.result["SILICON_ID"]
                    val siliconRev = parsed.result["SILICON_REV"]

                    // Both values must equal the firmware file's. A key missing from the parsed
                    // map gives null, which counts as a mismatch unless the model value is also
                    // null.
                    if (siliconId != impl.firmwareModel.siliconId ||
                        siliconRev != impl.firmwareModel.siliconRev
                    ) {
                        continuation.safeResume(
                            impl.ErrorState(UpdateErrorCode.SiliconValidationFailed())
                        )
                        return
                    }
                    // The silicon matched, so the update goes on to query the flash size.
                    continuation.safeResume(impl.GetFlashSize())
                    return
                }

                is Result.Error -> continuation.safeResume(
                    impl.ErrorState(UpdateErrorCode.ParsingResponseFailed())
                )
            }
        }
    }

    override fun onNewDeviceFound(device: SanitizerDevice) {
    }

    override fun onCommunicationStatusChanged(
        oldValue: CommunicationStatus,
        newValue: CommunicationStatus
    ) {
    }

    override fun onBootloaderModeEntered() {
    }
}
