package com.velnelin.air2san.core.data.service

/**
 * Removes the brand listener from the firmware service once the wait ends.
 */
internal class WaitForFirmwareBrandCleanup(
    private val firmwareUpdater: FirmwareUpdaterImpl,
    private val callback: WaitForFirmwareBrandCallback,
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, so the listener is removed however the wait ended.
     */
    override fun invoke(e: Throwable?) {
        firmwareUpdater.firmwareService.removeListener(callback)
    }
}
