/*
 * Turns the device's reply to the final verify-checksum command into the next firmware-update
 * phase by resuming a suspended coroutine. The listener detaches itself from the communicator
 * service on the first bootloader commander notification. It then parses the payload with the
 * updater's response parser. A "01" status resumes with the exit-bootloader phase, while any other
 * status or a parse error resumes with a checksum validation error.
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

class FinalChecksumCallback(
    private val impl: FirmwareUpdaterImpl,
    private val continuation: CancellableContinuation<FirmwareUpdaterInternalPhase>
) : CommunicatorServiceListener {

    override fun onDataReceived(dataValue: DataValue) {
        // Notifications from any other characteristic are ignored, and the listener stays
        // registered for them.
        if (dataValue.characteristicUUID == AIR2SanCharacteristic.BootloaderCommander.getUUID()) {
            val communicatorService = impl.communicatorService
            // The listener is removed before parsing, so a later notification on the same
            // characteristic cannot resume the continuation a second time.
            communicatorService.removeListener(this)

           when (
               val result = impl.otaFirmwareResponseParser.parseVerifyChecksumCmdResponse(dataValue.payload)
           ) {
                is Result.Success -> {
                    // If the success map lacks this key, !! throws NullPointerException inside the
                    // listener, and the continuation is not resumed here.
                    val PARSED_HEX_DATA = result.result["VERIFY_CHECKSUM_STATUS"]!!

                    // Status "01", in any case, resumes with exiting the bootloader; other status
                    // values resume with a checksum validation error.
                    if (PARSED_HEX_DATA.equals("01", ignoreCase = true))
                        continuation.safeResume(impl.ExitBootloader())
                    else
                        continuation.safeResume(
                            impl.ErrorState(UpdateErrorCode.FileCheckSumValidationFailed())
                        )
                }
                is Result.Error -> {
                    continuation.safeResume(
                        impl.ErrorState(UpdateErrorCode.FileCheckSumValidationFailed())
                    )
                }
            }
        }
    }

    /**
     * The other listener events have no bearing on the checksum reply and are left empty.
     */
    override fun onBootloaderModeEntered() {}

    override fun onCommunicationStatusChanged(oldValue: CommunicationStatus, newValue: CommunicationStatus) {}

    override fun onNewDeviceFound(device: SanitizerDevice) {}
}
