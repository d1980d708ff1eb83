/*
 * Listens on the communicator service for the reply to a get-flash-size request and resumes a
 * waiting coroutine with the next internal phase. It handles only data from the
 * BootloaderCommander characteristic and ignores every other event and characteristic. On a
 * matching reply it first unregisters itself and parses the payload. On success it stores
 * START_ROW and END_ROW in impl's mRowStart and mRowEnd and resumes with WriteData. On a parse
 * error it resumes with an ErrorState.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.getUUID
import com.velnelin.air2san.extensions.safeResume
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.CancellableContinuation

class FirmwareUpdaterImplGetFlashSizeGetFlashSizeOutCome2Callback1(
    private val impl: FirmwareUpdaterImpl,
    private val continuation: CancellableContinuation<FirmwareUpdaterImpl.FirmwareUpdaterInternalPhase>
) : CommunicatorServiceListener {
    override fun onNewDeviceFound(device: SanitizerDevice) {
        // No action is needed here
    }

    override fun onCommunicationStatusChanged(
        oldValue: CommunicationStatus,
        newValue: CommunicationStatus
    ) {
        // No action is needed here
    }

    override fun onDataReceived(dataValue: DataValue) {
        // Data from other characteristics returns here and leaves the listener registered, so a
        // later bootloader reply can still be caught.
        if (dataValue.characteristicUUID != AIR2SanCharacteristic.BootloaderCommander.getUUID()) {
            return
        }

        // Remove the listener
        impl.communicatorService.removeListener(this)

        val response = impl.otaFirmwareResponseParser.parseGetFlashSizeCmdResponse(
            dataValue.payload
        )

        if (response is Result.Success) {
            // A missing START_ROW or END_ROW key throws here because of the !! assertion.
            impl.mRowStart = response.result["START_ROW"]!!.toInt()
            impl.mRowEnd = response.result["END_ROW"]!!.toInt()

            AppLog.d(
                FirmwareUpdaterImpl.TAG,
                "START_ROW: %1\$s, END_ROW: %2\$s",
                response.result["START_ROW"] ?: "",
                response.result["END_ROW"] ?: ""
            )

            continuation.safeResume(impl.WriteData())
        } else if (response is Result.Error) {
            continuation.safeResume(impl.ErrorState(UpdateErrorCode.ParsingResponseFailed()))
        }
    }

    override fun onBootloaderModeEntered() {
    }
}
