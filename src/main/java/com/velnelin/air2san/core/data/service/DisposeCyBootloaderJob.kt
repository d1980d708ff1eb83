package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Coroutine body used when disposing the Cypress bootloader resources: cancels the job and waits for it.
 */
internal class DisposeCyBootloaderJob(
    private val job: Job
) {

    /**
     * Returns only after the job completes, so its cleanup has finished.
     */
    suspend fun run() {
        job.cancel()
        job.cancelAndJoin()
    }
}
