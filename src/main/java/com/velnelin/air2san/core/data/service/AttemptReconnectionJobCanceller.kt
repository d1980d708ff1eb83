package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Owns the `job.cancel(); job.cancelAndJoin()` block from
 * [FirmwareUpdaterImpl.AttemptReconnectionForBootloader] resource disposal.
 */
internal class AttemptReconnectionJobCanceller(
    private val job: Job,
) {
    /**
     * Suspends until the job has fully finished, so none of its work continues after disposal
     * returns.
     */
    suspend fun run() {
        job.cancel()
        job.cancelAndJoin()
    }
}
