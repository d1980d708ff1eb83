/*
 * Resumes the bootloader-status wait when the communicator reports that bootloader mode was
 * entered. WaitForBootloaderCancelHandler unregisters it if the wait is cancelled. Only
 * onBootloaderModeEntered acts, and data, discovery and status events are ignored.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl.FirmwareUpdaterInternalPhase
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.extensions.safeResume

import kotlinx.coroutines.CancellableContinuation

/**
 * Listener that resumes the bootloader-status wait once the device reports bootloader mode.
 */
class WaitForBootloaderCallback(
    private val impl: FirmwareUpdaterImpl,
    private val continuation: CancellableContinuation<FirmwareUpdaterInternalPhase>
) : CommunicatorServiceListener {

    override fun onBootloaderModeEntered() {
        // Removed first so that the continuation, which can resume only once, is driven by a
        // single event.
        impl.communicatorService.removeListener(this)

        val device = impl.communicatorService.currentDevice
        // The event is checked against the current device, which must exist and be flagged as in
        // bootloader. Otherwise the wait ends with an error phase.
        if (device == null || !device.isInBootloader) {
            continuation.safeResume(impl.ErrorState(UpdateErrorCode.DeviceFailedToEnterBootloader()))
            return
        }
        continuation.safeResume(impl.SubscribeToOTANotification())
    }

    override fun onNewDeviceFound(device: SanitizerDevice) {
    }

    override fun onCommunicationStatusChanged(
        oldValue: CommunicationStatus,
        newValue: CommunicationStatus
    ) {
    }

    override fun onDataReceived(dataValue: DataValue) {
    }
}
