/*
 * Acts as the error handler for the communication-status flow: it logs the thrown cause as an
 * error under the command interface's tag and does nothing else.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.flow.FlowCollector

internal class CommunicationStatusErrorHandler{
    suspend operator fun invoke(
        collector: FlowCollector<CommunicationStatus>,
        cause: Throwable
    ) {
        AppLog.e(AIR2SanCommandInterfaceImpl.TAG, cause,"Error while observing communicationStatus")
    }
}
