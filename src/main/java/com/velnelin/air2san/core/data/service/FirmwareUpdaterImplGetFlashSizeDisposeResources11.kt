/*
 * Cancels the held job, then waits in invoke until it has completed.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

internal class FirmwareUpdaterImplGetFlashSizeDisposeResources11(
    private val job: Job
) {
    suspend fun invoke() {
        job.cancel()
        job.cancelAndJoin()
    }
}
