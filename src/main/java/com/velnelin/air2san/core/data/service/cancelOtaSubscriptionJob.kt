/*
 * Cancels the given job and suspends until it completes; a null job does nothing.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

suspend fun cancelOtaSubscriptionJob(otaSubscriptionJob: Job?) {
    otaSubscriptionJob?.also {
        it.cancel()
        it.cancelAndJoin()
    }
}
