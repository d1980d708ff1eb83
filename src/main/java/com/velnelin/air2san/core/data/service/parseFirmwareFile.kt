/*
 * Loads a firmware image from the app assets, parses it, and moves the updater to its next state.
 * If no matching .cyacd asset exists, the state becomes a file-not-found error. A successful parse
 * stores the model and moves the state to entering the bootloader; a failed parse sets a parsing
 * error.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.CyacdReader
import com.velnelin.air2san.utils.logs.AppLog

import java.io.InputStream

suspend fun FirmwareUpdaterImpl.parseFirmwareFile() {
    val extension = ".cyacd"
    // A null brand becomes an empty prefix, so every .cyacd asset matches, and a null listing
    // becomes an empty list.
    val firmwareFiles: List<String> = context.assets.list("")
        ?.filter { it.startsWith(firmwareService.firmwareBrand ?: "") && it.endsWith(extension) }
            .orEmpty()

    if (firmwareFiles.isEmpty()) {
        setState(ErrorState(UpdateErrorCode.FirmwareFileNotFoundFailure()))
        return
    }

    // The first matching asset is used as the firmware image
    val file: InputStream = context.assets.open(firmwareFiles.first())

    val reader = file.bufferedReader()

    when (val result = CyacdReader.parseFirmware(reader)) {
        is Result.Success -> {
            firmwareModel = result.result
            AppLog.d(FirmwareUpdaterImpl.TAG, "FIRMWARE FILE INFO: %1\$s", result.result)
            setState(CyEnterBootloader())
        }
        is Result.Error -> setState(ErrorState(UpdateErrorCode.ParsingFirmwareFileFailed()))
    }
}
