/*
 * Starts the firmware version check as an async child of the caller's scope; run returns without
 * awaiting it, so the check's waits continue in the background.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class FirmwareVersionRegistration(
    private val firmwareUpdater: FirmwareUpdaterImpl,
    private val verifyFirmwareVersion: FirmwareUpdaterImpl.VerifyFirmwareVersion,
) {
    suspend fun run(scope: CoroutineScope) {
        scope.async {
            FirmwareVersionVerification(firmwareUpdater, verifyFirmwareVersion).run()
        }
    }
}
