package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Writes exit bootloader within 10 seconds, then waits for the updated device or errors.
 */
internal class FirmwareUpdaterImplExitBootloaderRegisterJob1(private val impl: FirmwareUpdaterImpl) {
    suspend fun invoke() {
        // Timeout for the exit bootloader command write.
        val exitBootLoaderTimeout = 10000L
        // Wait for the exit bootloader result.
        val exitBootloaderResult = withTimeoutOrNull(exitBootLoaderTimeout) {
            FirmwareUpdaterImplExitBootloaderRegisterJob1Result1(impl).invoke()
        }

        // If the result is null, then the timeout has been exceeded.
        if (exitBootloaderResult == null) {
            // Null comes only from the timeout, not from a failed write.
            impl.setState(
                impl.ErrorState(
                    UpdateErrorCode.ExitBootLoaderTimeoutError()
                )
            )
            // Stops here so a timeout is never also handled as a result.
            return
        }

        // If the result is a success, then wait for the updated device.
        if (exitBootloaderResult is Result.Success) {
            // Set the coroutine state to wait for the updated device.
            impl.setState(impl.WaitForUpdatedDevice())
        } else if (exitBootloaderResult is Result.Error) {
            // A write error gets a different error code than a timeout.
            AppLog.e(
                FirmwareUpdaterImpl.TAG,
                "Error while writing exit bootloader command: %1\$s",
                exitBootloaderResult.error
            )

            // Set the coroutine state to error.
            impl.setState(
                impl.ErrorState(
                    UpdateErrorCode.ExitBootLoaderWriteFailedError()
                )
            )
        }
    }
}
