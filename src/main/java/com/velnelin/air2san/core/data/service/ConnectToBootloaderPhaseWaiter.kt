package com.velnelin.air2san.core.data.service

/**
 * Owns the `status.waitForBootloaderStatus()` call that computes the value
 * inside [FirmwareUpdaterImpl.ConnectToBootloaderStatus] run.
 */
internal class ConnectToBootloaderPhaseWaiter(
    private val status: FirmwareUpdaterImpl.ConnectToBootloaderStatus,
) {
    /**
     * No timeout here, so this lasts until waitForBootloaderStatus returns or the caller is
     * cancelled.
     */
    suspend fun run(): FirmwareUpdaterImpl.FirmwareUpdaterInternalPhase =
        status.waitForBootloaderStatus()
}
