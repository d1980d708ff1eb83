package com.velnelin.air2san.core.data.service

/**
 * Removes the version listener from the firmware service once the wait ends.
 */
internal class WaitForFirmwareVersionCleanup(
    private val firmwareUpdater: FirmwareUpdaterImpl,
    private val callback: WaitForFirmwareVersionCallback,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        firmwareUpdater.firmwareService.removeListener(callback)
    }
}
