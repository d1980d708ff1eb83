/*
 * Bounds the wait for the verify-checksum phase and turns its outcome into the updater's next
 * state.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits for the next phase or emits a timeout error.
 * Timeout = 90s.
 */
internal suspend fun FirmwareUpdaterImpl.awaitVerifyChecksumPhase(
    phase: FirmwareUpdaterImpl.VerifyChecksum
) {
    val next = withTimeoutOrNull(90000L) { phase.verifyChecksumNextPhase() }
    // withTimeoutOrNull yields null once 90000 ms pass, so null is treated as a timeout.
    if (next == null) {
        setState(ErrorState(UpdateErrorCode.VerifyChecksumTimeout()))
        AppLog.e(FirmwareUpdaterImpl.TAG, "VerifyChecksum timeout.")
    } else {
        setState(next)
    }
}
