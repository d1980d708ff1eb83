/*
 * Cancels the given job and suspends until it has fully finished.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

internal class WaitForUpdatedDeviceDisposal(
    private val job: Job,
) {
    suspend fun run() {
        job.cancel()
        job.cancelAndJoin()
    }
}
