/*
 * Waits for the current device to disconnect, forcing a disconnect after 60 seconds, then waits
 * for the target device while scanning for it by name. WaitForUpdatedDeviceRun only wraps the
 * disconnection wait, with no timeout.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal class WaitForUpdatedDeviceRun(
    private val device: FirmwareUpdaterImpl.WaitForUpdatedDevice,
) {
    suspend fun run() = device.waitForDisconnection()
}

internal suspend fun CoroutineScope.waitForUpdatedDeviceRun(impl: FirmwareUpdaterImpl, waitForUpdatedDevice: FirmwareUpdaterImpl.WaitForUpdatedDevice) {
    // Wait for disconnection, forcing it if the device is still connected after the timeout.
    if (impl.communicatorService.communicationStatus != CommunicationStatus.Disconnected) {
        // A timeout returns null and is ignored; the status check below decides whether to force
        // the disconnect.
        withTimeoutOrNull(60000) {
            waitForUpdatedDevice.waitForDisconnection()
        }
        if (impl.communicatorService.communicationStatus != CommunicationStatus.Disconnected) {
            AppLog.e(FirmwareUpdaterImpl.TAG, "Device still connected after timeout, Forcing disconnection.")
            impl.communicatorService.disconnect()
        }
    }
    delay(500)
    // Not awaited, so the scan below runs while this waits; the state is set whenever it returns.
    async {
        impl.setState(waitForUpdatedDevice.waitForTargetDevice())
    }
    // The scan gets up to 90 seconds; the !! throws if no target device is set.
    val scanResult = impl.scanAndConnectionHelper.beginProcess(impl.targetDevice!!.deviceName, 90000)
    // Only a failed start sets state here; on success the async wait above decides the outcome.
    if (scanResult is Result.Error) {
        AppLog.e(FirmwareUpdaterImpl.TAG, "Unable to begin process of scanAndConnectionHelper: %1\$s", scanResult.error)
        impl.setState(impl.ErrorState(UpdateErrorCode.UpdatedDeviceNotFoundError()))
    }
}
