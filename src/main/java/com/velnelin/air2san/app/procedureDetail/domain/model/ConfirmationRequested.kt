/*
 * Lists the four actions ConfirmationRequestEvaluatorUseCase can choose for the confirmation
 * button.
 */
package com.velnelin.air2san.app.procedureDetail.domain.model

enum class ConfirmationRequested {
    ButtonHidden, AbortProcedure, ForceAbortProcedure, GenerateReport
}
