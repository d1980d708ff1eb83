/*
 * Cancels the given job and suspends until it has completed.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

internal suspend fun disposeWriteDataJob(job: Job) {
    job.cancel()
    job.cancelAndJoin()
}
