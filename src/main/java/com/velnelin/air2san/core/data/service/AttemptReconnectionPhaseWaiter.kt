package com.velnelin.air2san.core.data.service

/**
 * Owns the `bootloader.waitForBootloaderStatus()` call that computes the next
 * phase inside [FirmwareUpdaterImpl.AttemptReconnectionForBootloader] job registration.
 */
internal class AttemptReconnectionPhaseWaiter(
    private val bootloader: FirmwareUpdaterImpl.AttemptReconnectionForBootloader,
) {
    /**
     * Has no limit of its own; BootloaderReconnectionTimeout bounds this wait to 30 000 ms.
     */
    suspend fun run(): FirmwareUpdaterImpl.FirmwareUpdaterInternalPhase =
        bootloader.waitForBootloaderStatus()
}
