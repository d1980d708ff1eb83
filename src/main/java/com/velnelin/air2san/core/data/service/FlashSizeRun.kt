/*
 * Launches the timed wait for the flash size reply as a child coroutine, then sends the request
 * command.
 */
package com.velnelin.air2san.core.data.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.runFlashSize(impl: FirmwareUpdaterImpl, size: FirmwareUpdaterImpl.GetFlashSize) {
    async {
        impl.flashSizeWithTimeout(size)
    }
    size.sendGetFlashSizeCommand()
}
