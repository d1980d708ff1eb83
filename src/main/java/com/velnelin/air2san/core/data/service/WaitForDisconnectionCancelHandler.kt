/*
 * Used as a cancellation handler: unregisters the disconnection listener from the communicator
 * service, ignoring the throwable.
 */
package com.velnelin.air2san.core.data.service

internal class WaitForDisconnectionCancelHandler(
    private val impl: FirmwareUpdaterImpl,
    private val callback: WaitForDisconnectionCallback,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        impl.communicatorService.removeListener(callback)
    }
}
