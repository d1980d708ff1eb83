/*
 * Used as a cancellation handler: removes the target-device listener from the scan-and-connection
 * helper, ignoring the throwable.
 */
package com.velnelin.air2san.core.data.service

internal class WaitForTargetDeviceCancelHandler(
    private val impl: FirmwareUpdaterImpl,
    private val callback: WaitForTargetDeviceCallback,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        impl.scanAndConnectionHelper.removeListener(callback)
    }
}
