package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl.CyEnterBootloader
import com.velnelin.air2san.core.data.service.FirmwareUpdaterImpl.FirmwareUpdaterInternalPhase

/**
 * Block run under the enter-bootloader timeout: waits for the command outcome.
 */
internal class NextStepOutcome(
    private val bootloader: CyEnterBootloader
) {
    /**
     * Suspends until the outcome listener resumes; the caller bounds this wait with a 10 s
     * timeout.
     */
    suspend fun run(): FirmwareUpdaterInternalPhase? = bootloader.getEnterBootLoaderCommandOutcome()
}
