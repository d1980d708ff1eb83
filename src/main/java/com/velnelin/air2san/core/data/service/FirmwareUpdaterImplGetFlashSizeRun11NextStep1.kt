/*
 * Suspends on the given GetFlashSize's getFlashSizeOutCome and returns the internal phase it
 * produces.
 */
package com.velnelin.air2san.core.data.service

internal class FirmwareUpdaterImplGetFlashSizeRun11NextStep1(
    private val size: FirmwareUpdaterImpl.GetFlashSize
) {
    suspend fun invoke(): FirmwareUpdaterImpl.FirmwareUpdaterInternalPhase {
        return size.getFlashSizeOutCome()
    }
}
