package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * Owns the job registration body of [FirmwareUpdaterImpl.AttemptReconnectionForBootloader]:
 * launch the 30s timeout job, disconnect, wait 500ms, and reconnect to the
 * target device.
 */
internal class BootloaderReconnectionRegistration(
    private val impl: FirmwareUpdaterImpl,
    private val bootloader: FirmwareUpdaterImpl.AttemptReconnectionForBootloader,
) {
    suspend fun run(scope: CoroutineScope) {
        // Started before disconnecting so the 30 s limit covers the disconnect, pause and
        // reconnect. Its result is never awaited.
        scope.async {
            BootloaderReconnectionTimeout(impl, bootloader).run()
        }

        impl.communicatorService.disconnect()
        // Leaves 500 ms between the disconnect and the reconnect to the same device.
        delay(500)
        impl.communicatorService.connectTo(impl.targetDevice!!)
    }
}
