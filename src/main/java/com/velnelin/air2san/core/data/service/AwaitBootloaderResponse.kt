/*
 * Waits up to 35 seconds for the bootloader's reply by parking a continuation in the shared
 * WriteData for the response path to resume, then parses the reply or records a timeout error.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.utils.logs.AppLog

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

suspend fun FirmwareUpdaterImpl.awaitBootloaderResponse(data: FirmwareUpdaterImpl.WriteData) {
    val response = withTimeoutOrNull(35000L) {
        // The bootloader response resumes the stored continuation
        suspendCancellableCoroutine<DataValue> { continuation ->
            data.currentContinuation = continuation
        }
    }
    // DataValue is non-null, so null here can only mean the timeout expired.
    if (response == null) {
        AppLog.e(FirmwareUpdaterImpl.TAG, "WriteData timeout.")
        setState(ErrorState(UpdateErrorCode.WriteDataTimeout()))
    } else {
        data.parseBootloaderResponse(response)
    }
}
