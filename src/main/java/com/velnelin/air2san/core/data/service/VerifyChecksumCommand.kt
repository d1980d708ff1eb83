/*
 * Starts the verify-checksum step of a firmware update. A watchdog coroutine is launched in the
 * caller's scope before the command bytes are written, so the timeout is already counting while
 * the write is pending. A failed write moves the updater into an error state.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.toHexString
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Launches the VerifyChecksum timeout watchdog and writes the verify-checksum command
 * to the bootloader commander characteristic.
 */
internal suspend fun FirmwareUpdaterImpl.verifyChecksumCommand(
    verifyChecksum: FirmwareUpdaterImpl.VerifyChecksum,
    scope: CoroutineScope,
) {
    // The Deferred is not awaited here; the watchdog sets either the next state or a timeout error
    // on its own.
    scope.async { awaitVerifyChecksumPhase(verifyChecksum) }

    val command = otaFirmwareWriteImpl.OTAVerifyCheckSumCmd(firmwareModel.checkSumType)
    AppLog.d(FirmwareUpdaterImpl.TAG, "CMD: %1\$s", command.toHexString())
    val commandStatus = communicatorService.writeValue(AIR2SanCharacteristic.BootloaderCommander, command)

    if (commandStatus is Result.Error) {
        AppLog.e(FirmwareUpdaterImpl.TAG, "Error while asking final VerifyChecksum")
        setState(ErrorState(UpdateErrorCode.VerifyChecksumCommandFailed()))
    }
}
