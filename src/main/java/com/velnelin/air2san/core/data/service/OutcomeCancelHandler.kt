package com.velnelin.air2san.core.data.service

/**
 * Cancellation handler of the enter-bootloader outcome wait: unregisters the listener.
 */
internal class OutcomeCancelHandler(
    private val impl: FirmwareUpdaterImpl,
    private val callback: OutcomeCallback
) : (Throwable?) -> Unit {

    /**
     * The cause is ignored, so the listener is removed for every cause.
     */
    override fun invoke(cause: Throwable?) {
        impl.communicatorService.removeListener(callback)
    }
}
