/*
 * Sends one bootloader command: it first waits out any reply wait still pending in WriteData,
 * starts a concurrent wait for the reply, then writes the payload to the bootloader
 * characteristic, turning a failed write into the WriteDataError state.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.sendBootloaderCommand(
    payload: ByteArray,
    data: FirmwareUpdaterImpl.WriteData,
    updater: FirmwareUpdaterImpl
) {
    if (data.currentContinuation != null) {
        AppLog.w(FirmwareUpdaterImpl.TAG, "Previous callback is not null, waiting for cleanup")
        data.waitForPreviousCallback()
        AppLog.w(FirmwareUpdaterImpl.TAG, "Delay passed, is callback cleaned -> %1\$s", data.currentContinuation == null)
    }
    // The Deferred is never awaited, so this function returns after the write while the reply wait
    // keeps running as a child of the receiving scope.
    async { updater.awaitBootloaderResponse(data) }
    when (val result = updater.communicatorService.writeValue(
        AIR2SanCharacteristic.BootloaderCommander,
        payload
    )) {
        is Result.Success -> AppLog.d(FirmwareUpdaterImpl.TAG, "Data written successfully")
        is Result.Error -> {
            AppLog.e(FirmwareUpdaterImpl.TAG, "Error during write data %1\$s", result.error)
            updater.setState(updater.ErrorState(UpdateErrorCode.WriteDataError()))
        }
    }
}
