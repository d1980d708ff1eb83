/*
 * Force-stops the running procedure, then reloads the working parameters and returns the result of
 * that reload. A failed stop is returned without a reload. If the two steps together take longer
 * than 60 seconds, the caller gets a ConnectionTimeout error instead.
 */
package com.velnelin.air2san.app.procedureDetail.domain.usecase

import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull

class ForceStopProcedureUseCase @Inject constructor(
    private val sanitizerCommand: AIR2SanCommandInterface,
) : QueuedUseCase<Boolean, None>() {
    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        // 60 * 1000L is 60 seconds in milliseconds. On expiry withTimeoutOrNull cancels the block
        // and yields null, and the elvis turns that null into the error.
        return withTimeoutOrNull(60 * 1000L) {
            with(sanitizerCommand) {
                val stopResult = forceStopProcedure()
                if (stopResult is Result.Error) {
                    stopResult
                } else {
                    loadWorkingParameters()
                }
            }
        } ?: Result.Error(CommunicationFailures.ConnectionTimeout())
    }
}
