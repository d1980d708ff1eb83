package com.velnelin.air2san.extensions

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * @param value to return the result
 **/
fun <T> CancellableContinuation<in T>.safeResume(value: T) {
    // Resuming an already resumed continuation throws, so on a cancelled or completed one the
    // value is dropped.
    if (this.isActive) {
        this.resume(value)
    }
}

/**
 * @param value to return the result
 **/
fun <T> CancellableContinuation<in T>.safeResumeWithException(value: Throwable) {
    if (this.isActive) {
        this.resumeWithException(value)
    }
}
