package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl.ConnectToBootloaderStatus
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Body of the coroutine started by [ConnectToBootloaderStatus]: waits for the device to enter
 * bootloader mode and moves to the resulting phase, or retries the connection on timeout.
 */
internal class ConnectToBootloaderStatusRun(
    private val impl: FirmwareUpdaterImpl,
    private val status: ConnectToBootloaderStatus
) {

    suspend fun run() {
        // A null result, as after the 5 s timeout, leads to a reconnection attempt instead of an
        // error state.
        withTimeoutOrNull(5000L) {
            status.waitForBootloaderStatus()
        }?.let { newState ->
            impl.setState(newState)
        } ?: run {
            AppLog.e(FirmwareUpdaterImpl.TAG, "Device did not enter bootloader mode.")
            impl.setState(impl.AttemptReconnectionForBootloader())
        }
    }
}
