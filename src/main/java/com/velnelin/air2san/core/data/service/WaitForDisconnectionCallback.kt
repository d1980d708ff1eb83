/*
 * Suspends firmware-update code until the communicator service reports a disconnection: an
 * instance is registered as a listener around a continuation, and when the status becomes
 * Disconnected it unregisters itself and resumes the continuation with true.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.extensions.safeResume
import kotlinx.coroutines.CancellableContinuation

internal class WaitForDisconnectionCallback(
    private val impl: FirmwareUpdaterImpl,
    private val continuation: CancellableContinuation<Boolean>,
) : CommunicatorServiceListener {

    override fun onNewDeviceFound(device: SanitizerDevice) {
    }

    override fun onDataReceived(dataValue: DataValue) {
        // nop.
    }

    override fun onCommunicationStatusChanged(oldValue: CommunicationStatus, newValue: CommunicationStatus) {
        if (newValue == CommunicationStatus.Disconnected) {
            // Unregistering before resuming keeps later status changes from reaching a
            // continuation that has already finished.
            this.impl.communicatorService.removeListener(this)
            continuation.safeResume(true)
        }
    }

    override fun onBootloaderModeEntered() {
    }
}
