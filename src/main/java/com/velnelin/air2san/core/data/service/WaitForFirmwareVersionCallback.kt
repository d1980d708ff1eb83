/*
 * Listener that resumes a suspended wait with the user-app firmware version; BTLE version and
 * brand changes are ignored, so only the user-app value can end the wait.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.FirmwareVersion
import com.velnelin.air2san.core.domain.service.FirmwareServiceDataListener
import com.velnelin.air2san.extensions.safeResume
import kotlinx.coroutines.CancellableContinuation

class WaitForFirmwareVersionCallback(
    private val continuation: CancellableContinuation<FirmwareVersion>,
) : FirmwareServiceDataListener {
    override fun onNewUserAppFirmwareVersion(
        oldValue: FirmwareVersion?,
        newValue: FirmwareVersion?,
    ) {
        // A null version is skipped and the wait keeps suspending.
        if (newValue != null) {
            continuation.safeResume(newValue)
        }
    }

    override fun onNewBTLEFirmwareVersion(
        oldValue: FirmwareVersion?,
        newValue: FirmwareVersion?,
    ) {
    }

    override fun onNewFirmwareBrand(
        oldValue: String?,
        newValue: String?,
    ) {
    }
}
