/*
 * Waits for the device to report its firmware brand and version, compares that version with the
 * one available locally, and sets the updater's state from the outcome. Each failure logs an error
 * and sets an ErrorState with its own code. Only a matching version moves the updater to idle,
 * announces the Completed upgrade status and notifies completion. The brand is only checked for
 * presence and is never compared.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.FWUpgradeStatus
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.withTimeoutOrNull

internal class FirmwareVersionVerification(
    private val firmwareUpdater: FirmwareUpdaterImpl,
    private val verifyFirmwareVersion: FirmwareUpdaterImpl.VerifyFirmwareVersion,
) {
    /**
     * Waits for the device firmware brand and version, and checks the version against the local one
     */
    suspend fun run() {
        // The two waits run one after the other with separate 15-second limits, so the check can
        // take up to 30 seconds; a timeout yields null.
        val firmwareBrand =
            withTimeoutOrNull(timeMillis = 15_000) {
                verifyFirmwareVersion.waitForFirmwareBrand()
            }

        val firmwareVersion =
            withTimeoutOrNull(timeMillis = 15_000) {
                verifyFirmwareVersion.waitForFirmwareVersion()
            }

        val currentLocalFirmwareVersion = firmwareUpdater.firmwareService.availableUserAppFirmwareVersion

        when {
            // A missing brand fails the check even when the version did arrive.
            firmwareBrand == null || firmwareVersion == null -> {
                AppLog.e(FirmwareUpdaterImpl.TAG, "Device firmware information load error.")
                firmwareUpdater.setState(firmwareUpdater.ErrorState(UpdateErrorCode.FirmwareLoadError()))
            }

            currentLocalFirmwareVersion == null -> {
                AppLog.e(FirmwareUpdaterImpl.TAG, "Local fw version invalid.")
                firmwareUpdater.setState(firmwareUpdater.ErrorState(UpdateErrorCode.LocalFirmwareCheckVersionFailed()))
            }

            // compareTo decides the match, so versions that order as equal pass.
            currentLocalFirmwareVersion.compareTo(firmwareVersion) != 0 -> {
                AppLog.e(FirmwareUpdaterImpl.TAG, "Fw version doesn't match")
                firmwareUpdater.setState(firmwareUpdater.ErrorState(UpdateErrorCode.FirmwareCheckVersionFailed()))
            }

            else -> {
                // FW update status
                firmwareUpdater.setState(firmwareUpdater.IdleStatus())
                // The old status is read here before the next line overwrites the field, so
                // listeners get the real previous value; swapping the two lines would report
                // Completed as both old and new.
                firmwareUpdater.notifyFirmwareUpgradeStatusChanged(oldStatus = firmwareUpdater.firmwareUpgradeStatus, newStatus = FWUpgradeStatus.Completed)

                firmwareUpdater.firmwareUpgradeStatus = FWUpgradeStatus.Completed
                firmwareUpdater.notifyUpdateCompleted()
            }
        }
    }
}
