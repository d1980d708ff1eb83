/*
 * Resets the sanitizer's partial counters and then reloads its maintenance data, as a queued use
 * case that takes no parameters.
 */
package com.velnelin.air2san.app.maintenanceDetail.domain.usecase

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class ResetCountersUseCase @Inject constructor(
    private val sanitizerCommand: AIR2SanCommandInterface
) : QueuedUseCase<Boolean, None>() {
    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        var result: Result<Boolean> = sanitizerCommand.resetPartialCounters()
        // An error from the reset ends the run here, so data is reloaded only after a successful
        // reset. The reload's result, success or error, is what the caller receives.
        if(result is Result.Error)
            return result
        result = sanitizerCommand.loadMaintenanceData()
        return result
    }
}
