package com.velnelin.air2san.core.data.service

/**
 * Cancellation handler of the bootloader-status wait: unregisters the listener.
 */
internal class WaitForBootloaderCancelHandler(
    private val impl: FirmwareUpdaterImpl,
    private val callback: WaitForBootloaderCallback
) : (Throwable?) -> Unit {

    /**
     * The cause is ignored, so the listener is removed for every cause.
     */
    override fun invoke(cause: Throwable?) {
        impl.communicatorService.removeListener(callback)
    }
}
