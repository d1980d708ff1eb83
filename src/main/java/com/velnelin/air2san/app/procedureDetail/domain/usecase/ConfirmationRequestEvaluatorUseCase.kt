/*
 * Maps the device's current working mode to the confirmation action the detail screen should
 * offer, and looks at the last session for only one of those modes. It reads only workingMode and
 * lastSession from the command interface, and it always returns Success.
 */
package com.velnelin.air2san.app.procedureDetail.domain.usecase

import com.velnelin.air2san.app.procedureDetail.domain.model.ConfirmationRequested
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.extensions.canGenerateReport
import javax.inject.Inject

class ConfirmationRequestEvaluatorUseCase @Inject constructor(
    private val sanitizerCommand: AIR2SanCommandInterface
) : QueuedUseCase<ConfirmationRequested, None>() {

    override suspend fun executeOnBackground(params: None): Result<ConfirmationRequested> {
        // Any mode other than the two OxGen modes gives AbortProcedure, and plain OxGenMode hides
        // the button.
        val action = if (sanitizerCommand.workingMode != DeviceWorkingMode.OxGenMode &&
            sanitizerCommand.workingMode != DeviceWorkingMode.OxGenModeCancellable
        ) {
            ConfirmationRequested.AbortProcedure
        } else if (sanitizerCommand.workingMode == DeviceWorkingMode.OxGenMode) {
            ConfirmationRequested.ButtonHidden
        } else {
            // Only OxGenModeCancellable reaches this point. A null lastSession, or one that cannot
            // produce a report, falls to ForceAbortProcedure.
            if (sanitizerCommand.lastSession?.canGenerateReport() == true) {
                ConfirmationRequested.GenerateReport
            } else {
                ConfirmationRequested.ForceAbortProcedure
            }
        }
        return Result.Success(action)
    }


}
