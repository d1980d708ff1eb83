package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl.CyEnterBootloader
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.utils.logs.AppLog

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits for the enter-bootloader outcome and moves to the resulting phase, or to an error state on timeout.
 */
internal class CyEnterBootloaderTimeoutRun(
    private val impl: FirmwareUpdaterImpl,
    private val bootloader: CyEnterBootloader
) {

    suspend fun run() {
        // Bounded to 10 s. Unlike the bootloader-status wait, a null result here is not retried
        // but becomes a Cypress bootloader error.
        withTimeoutOrNull(10000L) {
            NextStepOutcome(bootloader).run()
        }?.let { newState ->
            impl.setState(newState)
        } ?: run {
            AppLog.e(FirmwareUpdaterImpl.TAG, "CyEnterBootLoader Command timed out.")
            impl.setState(impl.ErrorState(UpdateErrorCode.DeviceFailedToEnterCypressBootloader()))
        }
    }
}
