/*
 * Resets the device's last session over the command interface and then reloads its working
 * parameters, both within one 60-second limit. Running out of time gives a ConnectionTimeout
 * failure.
 */
package com.velnelin.air2san.core.data.usecase

import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull

class ResetLastSessionUseCase  @Inject constructor(
    private val air2SanCommandInterface: AIR2SanCommandInterface
): QueuedUseCase<Boolean, None>() {
    override suspend fun executeOnBackground(params: None): com.velnelin.air2san.core.usecase.Result<Boolean> {
        return withTimeoutOrNull(60000L) {
            // An error from the reset is returned as is and skips the reload; any other result
            // continues, and the reload's result becomes the final one.
            when (val result = air2SanCommandInterface.resetLastSession()) {
                is com.velnelin.air2san.core.usecase.Result.Error -> result
                else -> air2SanCommandInterface.loadWorkingParameters()
            }
        } ?: com.velnelin.air2san.core.usecase.Result.Error(CommunicationFailures.ConnectionTimeout())
    }
}
