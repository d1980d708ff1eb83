/*
 * Connects a callback-style communicator listener to a suspended coroutine. The first change to
 * Connected decides the outcome through the pending continuation, and the listener then
 * unregisters itself.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.extensions.safeResume

import kotlinx.coroutines.CancellableContinuation

/**
 * Owns the [CommunicatorServiceListener] used by
 * [FirmwareUpdaterImpl.AttemptReconnectionForBootloader.waitForBootloaderStatus].
 * When the device reaches `Connected` in bootloader mode the listener resumes
 * the continuation with the [FirmwareUpdaterImpl.SubscribeToOTANotification] phase;
 * otherwise it resumes with an [FirmwareUpdaterImpl.ErrorState] carrying
 * `DeviceFailedToEnterBootloader`.
 */
class BootloaderStatusListener(
    private val impl: FirmwareUpdaterImpl,
    private val continuation: CancellableContinuation<FirmwareUpdaterImpl.FirmwareUpdaterInternalPhase>,
) : CommunicatorServiceListener {
    /**
     * Device discovery, data and bootloader-mode events are ignored, so only status changes can
     * settle the wait.
     */
    override fun onNewDeviceFound(device: SanitizerDevice) {}

    override fun onDataReceived(dataValue: DataValue) {}

    override fun onBootloaderModeEntered() {}

    override fun onCommunicationStatusChanged(
        oldValue: CommunicationStatus,
        newValue: CommunicationStatus,
    ) {
        // Any other new status leaves the listener registered and the continuation pending.
        if (newValue == CommunicationStatus.Connected) {
            // Detaching first stops later status changes from reaching this already settled
            // continuation.
            impl.communicatorService.removeListener(this)

            // A null current device fails this check and so yields the error.
            if (impl.communicatorService.currentDevice?.isInBootloader == true) {
                continuation.safeResume(impl.SubscribeToOTANotification())
            } else {
                continuation.safeResume(
                    impl.ErrorState(UpdateErrorCode.DeviceFailedToEnterBootloader()),
                )
            }
        }
    }
}
