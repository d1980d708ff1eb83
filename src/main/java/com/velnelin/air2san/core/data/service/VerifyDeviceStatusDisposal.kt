/*
 * Cancels each given job and suspends until it has finished; passing no jobs does nothing.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

internal suspend fun disposeVerifyDeviceStatusJob(vararg disposingJobs: Job) {
    disposingJobs.forEach {
        it.cancel()
        it.cancelAndJoin()
    }
}
