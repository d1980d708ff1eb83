/*
 * Suspends, hands the cancellable continuation to block, and returns whatever value later resumes
 * it.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun <T> suspendCoroutineWithTimeout(block: (CancellableContinuation<T>) -> Unit): T {
    return suspendCancellableCoroutine { block(it) }
}
