package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Owns the `job.cancel(); job.cancelAndJoin()` block from
 * [FirmwareUpdaterImpl.ConnectToBootloaderStatus] resource disposal.
 */
internal class ConnectToBootloaderJobCanceller(
    private val job: Job,
) {
    /**
     * Returns only once the job has completed, so its work cannot run past disposal.
     */
    suspend fun run() {
        job.cancel()
        job.cancelAndJoin()
    }
}
