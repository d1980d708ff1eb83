package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.delay

internal class FirmwareUpdaterImplErrorStateRun1(private val impl: FirmwareUpdaterImpl) {
    suspend fun invoke() {
        // Wait 1 second before switching to idle state
        delay(1000)
        // Always ends in idle unless the coroutine is cancelled during the delay.
        impl.setState(impl.IdleStatus())
    }
}
