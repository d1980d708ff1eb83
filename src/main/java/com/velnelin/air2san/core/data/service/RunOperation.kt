/*
 * Runs one queued BLE operation with up to three attempts, each suspended until resumed or cut off
 * after 10 s. The outcome goes to the current operation's callback before the next queued
 * operation is peeked.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.pow

internal suspend fun CommunicatorServiceImpl.runOperation(
    scope: CoroutineScope,
    operation: CommunicatorServiceImpl.Operation,
) {
    val executor = when (operation.type) {
        CommunicatorServiceImpl.BLEOperation.EnableNotification,
        CommunicatorServiceImpl.BLEOperation.DisableNotification -> ::changeNotificationStatusInternal
        CommunicatorServiceImpl.BLEOperation.Write -> ::writeCommandInternal
        CommunicatorServiceImpl.BLEOperation.Read -> ::readInternal
    }
    val deferred = scope.async {
        repeat(3) { index ->
            val result = withTimeoutOrNull(10000L) {
                suspendCancellableCoroutine<Result<Boolean>> {
                    // Published before the executor starts, so the suspension can be resumed from
                    // elsewhere.
                    currentContinuation = it
                    executor(operation)
                }
            }
            currentContinuation = null

            // Any non-Error result counts as success; null means the attempt timed out.
            if (result != null && result !is Result.Error) {
                return@async result
            }
            val error = if (result is Result.Error) result.error else null
            AppLog.w(CommunicatorServiceImpl.TAG, "Received operation error: %1\$s", error ?: "Timeout")
            // The third attempt, an invalid characteristic or a disconnect ends retrying at once.
            if (index >= 2 || error is CommunicationFailures.InvalidCharacteristic || error is CommunicationFailures.DeviceDisconnectedFailure) {
                AppLog.w(CommunicatorServiceImpl.TAG, "No more attempts available. Retuning error")
                return@async result
            }
            AppLog.i(CommunicatorServiceImpl.TAG, "Retrying with delay")
            // Backoff: 500 ms after the first failure, 1000 ms after the second.
            delay(500 * 2.0.pow(index).toLong())
        }
        null
    }

    val result = deferred.await()
    // A timed-out final attempt yields null, reported as a TimeoutFailure.
    currentOperation?.callback?.invoke(result ?: Result.Error(CommunicationFailures.TimeoutFailure()))
    currentOperation = null

    peekNextOperation()
}
