/*
 * Picks which alarm dialog to show from the last session's error flag and its set of statuses. The
 * choice is always wrapped in Success.
 */
package com.velnelin.air2san.app.procedureDetail.domain.usecase

import com.velnelin.air2san.app.procedureDetail.domain.model.AlarmModals
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.extensions.containsError
import javax.inject.Inject

class ModalDialogEvaluatorUseCase @Inject constructor(
    private val sanitizerCommand: AIR2SanCommandInterface
) : QueuedUseCase<AlarmModals, None>() {
    override suspend fun executeOnBackground(params: None): Result<AlarmModals> {

        // No dialog is shown unless the session both reports an error and is Running. A null
        // lastSession or a null status also ends here.
        val result = if (sanitizerCommand.lastSession?.containsError() != true || sanitizerCommand.lastSession?.status?.contains(
                SessionStatus.Running
            ) != true
        ) {
            AlarmModals.None
        } else if (sanitizerCommand.lastSession?.status?.contains(SessionStatus.Interrupted) == true) {
            AlarmModals.ModalError
        } else {
            AlarmModals.ModalAlarm
        }
        return Result.Success(result)
    }

}
