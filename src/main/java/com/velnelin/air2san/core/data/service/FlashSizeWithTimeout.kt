/*
 * Runs the flash size step with a 10-second limit, then moves the updater to the state that step
 * returns, or to an error state when time runs out.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun FirmwareUpdaterImpl.flashSizeWithTimeout(size: FirmwareUpdaterImpl.GetFlashSize) {
    val nextStep = withTimeoutOrNull(10000L) {
        FirmwareUpdaterImplGetFlashSizeRun11NextStep1(size).invoke()
    }
    // withTimeoutOrNull gives null when the limit passes, so null is handled as a timeout.
    if (nextStep == null) {
        AppLog.e(FirmwareUpdaterImpl.TAG, "GetFlashSize timeout.")
        setState(ErrorState(UpdateErrorCode.GetFlashSizeTimeout()))
        return
    }
    setState(nextStep)
}
