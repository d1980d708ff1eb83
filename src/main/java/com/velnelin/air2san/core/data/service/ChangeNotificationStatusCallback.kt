/*
 * Turns a notification status change result into resumption of a suspended coroutine, logging
 * completion first.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.safeResume
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.CancellableContinuation

/**
 * Usable wherever a plain Result callback function is expected.
 */
internal class ChangeNotificationStatusCallback(
    private val continuation: CancellableContinuation<Result<Boolean>>,
) : (Result<Boolean>) -> Unit {

    override fun invoke(result: Result<Boolean>) {
        AppLog.d(CommunicatorServiceImpl.TAG, "characteristic notification status change completed")
        continuation.safeResume(result)
    }
}
