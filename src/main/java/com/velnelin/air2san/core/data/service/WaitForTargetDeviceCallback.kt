/*
 * Maps scan-and-connection helper status changes onto the next firmware-update phase for a
 * suspended coroutine. ConnectionFailed resumes it with an ErrorState holding a connection-timeout
 * code, SearchTimeout with a device-not-found code, and Connected with the VerifyFirmwareVersion
 * phase. Each of these cases first removes the listener, so no later status resumes it again.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.HelperStatus
import com.velnelin.air2san.core.domain.service.ScanAndConnectionHelperListener
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.extensions.safeResume
import kotlinx.coroutines.CancellableContinuation

internal class WaitForTargetDeviceCallback(
    private val impl: FirmwareUpdaterImpl,
    private val continuation: CancellableContinuation<FirmwareUpdaterImpl.FirmwareUpdaterInternalPhase>,
) : ScanAndConnectionHelperListener {
    override fun onStatusChanged(newStatus: HelperStatus) {
        when (newStatus) {
            HelperStatus.ConnectionFailed -> {
                impl.scanAndConnectionHelper.removeListener(this)
                this.continuation.safeResume(
                    impl.ErrorState(UpdateErrorCode.UpdatedDeviceConnectionTimeoutError())
                )
            }
            HelperStatus.SearchTimeout -> {
                impl.scanAndConnectionHelper.removeListener(this)
                this.continuation.safeResume(
                    impl.ErrorState(UpdateErrorCode.UpdatedDeviceNotFoundError())
                )
            }
            HelperStatus.Connected -> {
                impl.scanAndConnectionHelper.removeListener(this)
                this.continuation.safeResume(
                    impl.VerifyFirmwareVersion()
                )
            }
            else -> {}
        }
    }
}
