/*
 * Acts as a (Throwable?) -> Unit handler that unregisters the given callback from the communicator
 * service, whether it receives a throwable or null.
 */
package com.velnelin.air2san.core.data.service

internal class FirmwareUpdaterImplGetFlashSizeGetFlashSizeOutCome21(
    private val impl: FirmwareUpdaterImpl,
    private val callback: FirmwareUpdaterImplGetFlashSizeGetFlashSizeOutCome2Callback1
) : (Throwable?) -> Unit {
    override fun invoke(p0: Throwable?) {
        // Remove the callback listener.
        impl.communicatorService.removeListener(callback)
    }
}
