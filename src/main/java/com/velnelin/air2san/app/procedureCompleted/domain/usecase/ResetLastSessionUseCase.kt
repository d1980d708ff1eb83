/*
 * Clears the last session by delegating to the command interface's resetLastSession. It takes no
 * parameters and returns that Result unchanged, so callers see exactly the success or failure the
 * interface reports.
 */
package com.velnelin.air2san.app.procedureCompleted.domain.usecase

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class ResetLastSessionUseCase @Inject constructor(
    private val sanitizerCommand: AIR2SanCommandInterface
) : QueuedUseCase<Boolean, None>()  {
    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        return sanitizerCommand.resetLastSession()
    }
}
