/*
 * Handles a failure of the Boolean authentication flow by logging the cause as an error under the
 * command interface's tag.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.flow.FlowCollector

internal class AuthenticationFlowErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        cause: Throwable
    ) {
        AppLog.e(AIR2SanCommandInterfaceImpl.TAG, cause,"Error while observing authentication flow")
    }
}
