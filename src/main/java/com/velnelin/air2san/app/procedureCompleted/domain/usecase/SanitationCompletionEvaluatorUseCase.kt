/*
 * Classifies the command interface's last session into a ProcedureCompletedActivityStatus. The
 * Boolean parameter picks CompletedForceStop over Completed for an error-free completed session.
 * Flags are checked in the order Completed, Interrupted, Aborted, and a status holding several of
 * them takes the first match.
 */
package com.velnelin.air2san.app.procedureCompleted.domain.usecase

import com.velnelin.air2san.app.procedureCompleted.domain.failure.InvalidLastSession
import com.velnelin.air2san.app.procedureCompleted.domain.model.ProcedureCompletedActivityStatus
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.extensions.containsError
import javax.inject.Inject

class SanitationCompletionEvaluatorUseCase @Inject constructor(
    private val sanitizerCommand: AIR2SanCommandInterface
) :
    QueuedUseCase<ProcedureCompletedActivityStatus, Boolean>() {

    override suspend fun executeOnBackground(params : Boolean): Result<ProcedureCompletedActivityStatus> {
        if(sanitizerCommand.lastSession == null) {
            return Result.Error(InvalidLastSession())
        }

        val completed = sanitizerCommand.lastSession?.status?.contains(SessionStatus.Completed) == true
        if(completed) {
            // Errors are checked only for completed sessions. A null session here counts as
            // error-free, and errors outrank the force-stop flag: Completed with errors and params
            // true still gives CompletedWithErrors.
            val hasErrors = sanitizerCommand.lastSession?.containsError() ?: false
            return Result.Success(
                if( hasErrors ) {
                    ProcedureCompletedActivityStatus.CompletedWithErrors
                } else {
                    if( params ) {
                        ProcedureCompletedActivityStatus.CompletedForceStop
                    } else {
                        ProcedureCompletedActivityStatus.Completed
                    }
                }
            )
        } else {
            val interrupted = sanitizerCommand.lastSession?.status?.contains(SessionStatus.Interrupted) == true
            if(interrupted) {
                return Result.Success(ProcedureCompletedActivityStatus.Interrupted)
            } else {
                val aborted = sanitizerCommand.lastSession?.status?.contains(SessionStatus.Aborted) == true
                return if(aborted) {
                    Result.Success(ProcedureCompletedActivityStatus.Aborted)
                } else {
                    // A session without Completed, Interrupted or Aborted, such as an empty or
                    // null status, gets the same failure as a missing session.
                    Result.Error(InvalidLastSession())
                }
            }
        }
    }
}
