package com.velnelin.air2san.core.data.service

internal class WaitForUpdatedDeviceRun(
    private val device: FirmwareUpdaterImpl.WaitForUpdatedDevice,
) {
    /**
     * Suspends until waitForDisconnection completes and returns its result unchanged.
     */
    suspend fun run() = device.waitForDisconnection()
}
