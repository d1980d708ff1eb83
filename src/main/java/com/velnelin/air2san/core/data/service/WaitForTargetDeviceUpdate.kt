/*
 * Suspends until the target device wait returns a state, then makes it the updater's current
 * state.
 */
package com.velnelin.air2san.core.data.service

internal class WaitForTargetDeviceUpdate(
    private val firmwareUpdater: FirmwareUpdaterImpl,
    private val device: FirmwareUpdaterImpl.WaitForUpdatedDevice,
) {
    suspend fun run() {
        firmwareUpdater.setState(device.waitForTargetDevice())
    }
}
