/*
 * Bridges a write-completion callback to a suspended coroutine: invoking it with the write's
 * result logs completion and resumes the waiting continuation with that same result.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.safeResume
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.CancellableContinuation

internal class WriteValueCallback(
    private val continuation: CancellableContinuation<Result<Boolean>>
) : Function1<Result<Boolean>, Unit> {
    override fun invoke(it: Result<Boolean>) {
        AppLog.d(CommunicatorServiceImpl.TAG, "Write operation completed")
        continuation.safeResume(it)
    }
}
