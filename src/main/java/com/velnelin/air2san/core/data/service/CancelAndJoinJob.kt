/*
 * Cancels the job, then suspends until it has completely finished.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

internal suspend fun Job.cancelAndJoinJob() {
    this.cancel()
    this.cancelAndJoin()
}
