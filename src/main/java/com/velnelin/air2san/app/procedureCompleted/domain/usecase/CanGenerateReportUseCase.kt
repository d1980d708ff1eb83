/*
 * Decides whether a report may be generated for the command interface's last session. A missing
 * session gives an InvalidLastSession error; otherwise the use case returns a Boolean success.
 */
package com.velnelin.air2san.app.procedureCompleted.domain.usecase

import com.velnelin.air2san.app.procedureCompleted.domain.failure.InvalidLastSession
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class CanGenerateReportUseCase @Inject constructor(
    private val sanitizerCommand : AIR2SanCommandInterface
) : QueuedUseCase<Boolean, None>() {
    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        return if(sanitizerCommand.lastSession == null) {
            Result.Error(InvalidLastSession())
        } else {
            // True only if the status contains Completed and the preset is not MaxPower; a
            // completed MaxPower session or a null status gives false.
            val completed = sanitizerCommand.lastSession?.status?.contains(SessionStatus.Completed) == true
                    && sanitizerCommand.lastSession?.programPreset != SanificationPresetType.MaxPower

            Result.Success(completed)
        }
    }
}
