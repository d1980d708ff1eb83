/*
 * Cancellation handler that detaches the given checksum callback from the communicator service,
 * whatever throwable, or null, it receives.
 */
package com.velnelin.air2san.core.data.service

class FinalChecksumRemoveListener(
    private val impl: FirmwareUpdaterImpl,
    private val callback: FinalChecksumCallback
): (Throwable?) -> Unit {
    override fun invoke(exception: Throwable?) {
        val communicatorService = impl.communicatorService
        communicatorService.removeListener(callback)
    }
}
