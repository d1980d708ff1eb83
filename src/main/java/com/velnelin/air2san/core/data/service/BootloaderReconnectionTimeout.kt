/*
 * Waits up to 30 seconds for the bootloader reconnection phase, then stores that phase, or a
 * bootloader-entry error on timeout, as the updater state.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.utils.logs.AppLog

import kotlinx.coroutines.withTimeoutOrNull

/** Owns the `withTimeoutOrNull(30_000)` and timeout/success state writes from [FirmwareUpdaterImpl.AttemptReconnectionForBootloader] job registration. */
internal class BootloaderReconnectionTimeout(
    private val impl: FirmwareUpdaterImpl,
    private val bootloader: FirmwareUpdaterImpl.AttemptReconnectionForBootloader,
) {
    suspend fun run() {
        val nextPhase = withTimeoutOrNull(30_000L) {
            AttemptReconnectionPhaseWaiter(bootloader).run()
        }

        // Null can only mean the 30-second limit expired, because the waiter's result type is
        // non-null.
        if (nextPhase == null) {
            AppLog.e(FirmwareUpdaterImpl.TAG, "Reconnection to bootloader timed out")
            impl.setState(impl.ErrorState(UpdateErrorCode.DeviceFailedToEnterBootloader()))
        } else {
            impl.setState(nextPhase)
        }
    }
}
