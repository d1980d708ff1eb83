/*
 * Restarts scanning by stopping it, waiting half a second, then starting it again.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.delay

internal class RestartScanTask(private val impl: CommunicatorServiceImpl) {
    suspend fun run() {
        this.impl.stopScanInternal(false)
        delay(500)
        this.impl.startScanInternal(false)
    }
}
