/*
 * Listener that resumes a suspended wait with the firmware brand reported by the firmware service,
 * ignoring both version callbacks; WaitForFirmwareBrandCleanup takes a callback of this type and
 * removes it from the service.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.service.FirmwareServiceDataListener
import com.velnelin.air2san.extensions.safeResume
import kotlinx.coroutines.CancellableContinuation

class WaitForFirmwareBrandCallback(
    private val continuation: CancellableContinuation<String>,
) : FirmwareServiceDataListener {
    override fun onNewUserAppFirmwareVersion(
        oldValue: FirmwareVersion?,
        newValue: FirmwareVersion?,
    ) {
    }

    override fun onNewFirmwareBrand(
        oldValue: String?,
        newValue: String?,
    ) {
        // Null brands are skipped, so the wait stays suspended until a real value arrives.
        if (newValue != null) {
            continuation.safeResume(newValue)
        }
    }

    override fun onNewBTLEFirmwareVersion(
        oldValue: FirmwareVersion?,
        newValue: FirmwareVersion?,
    ) {
    }
}
