/*
 * Handles a failure while received DataValue items are being observed by logging the cause as an
 * error under the command interface's tag.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.flow.FlowCollector

internal class DataReceivedErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<DataValue>,
        cause: Throwable
    ) {
        AppLog.e(AIR2SanCommandInterfaceImpl.TAG, cause,"Error while observing dataReceived")
    }
}
