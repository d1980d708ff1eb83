package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl.CyEnterBootloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starts waiting for the outcome in the background, then sends the enter-bootloader command.
 */
internal class CyEnterBootloaderRun(
    private val bootloader: CyEnterBootloader,
    private val impl: FirmwareUpdaterImpl
) {

    suspend fun CoroutineScope.run() {
        // Launched before the command is sent, so the outcome wait exists for the response. Its
        // Deferred is never read.
        async {
            CyEnterBootloaderTimeoutRun(impl, bootloader).run()
        }
        bootloader.sendEnterBootloaderCommand()
    }
}
