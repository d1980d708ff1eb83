package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener

/**
 * Owns the cancellation cleanup from
 * [FirmwareUpdaterImpl.AttemptReconnectionForBootloader.waitForBootloaderStatus]:
 * removes the status listener from the communicator service.
 */
internal class ListenerRemovalOnCancel(
    private val impl: FirmwareUpdaterImpl,
    private val callback: CommunicatorServiceListener,
) {
    /**
     * The cause is ignored, so removal happens however the wait ended and the listener cannot
     * outlive it.
     */
    fun invoke(cause: Throwable?) {
        impl.communicatorService.removeListener(callback)
    }
}
