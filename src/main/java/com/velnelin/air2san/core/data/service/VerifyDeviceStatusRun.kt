/*
 * Starts the update flow by checking whether the connected device is already in its bootloader,
 * and otherwise asks it to reboot into one. The outcome is recorded as the updater's next state.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog

/**
 * Asks the device to reboot into bootloader, only if not already in bootloader.
 */
internal suspend fun FirmwareUpdaterImpl.run() {
    // A null current device counts as not in bootloader, so it falls through to the reboot
    // request.
    val isInBootloader = communicatorService.currentDevice?.isInBootloader ?: false
    if (isInBootloader) {
        AppLog.d(FirmwareUpdaterImpl.TAG, "Device in Bootloader mode.")
        setState(ErrorState(UpdateErrorCode.DeviceAlreadyInBootloaderMode()))
        return
    }

    firmwareService.rebootToBootloader().apply {
        if (this is Result.Success) {
            AppLog.d(FirmwareUpdaterImpl.TAG, "Device not in Bootloader mode.")
            setState(ConnectToBootloaderStatus())
        } else if (this is Result.Error) {
            AppLog.e(FirmwareUpdaterImpl.TAG, "Error on rebootToBootloader() %1\$s", error)
            setState(ErrorState(UpdateErrorCode.CannotSendBootloaderCommand()))
        }
    }
}
