/*
 * Possible last-session outcomes; the completion evaluator returns every value except Undefined.
 */
package com.velnelin.air2san.app.procedureCompleted.domain.model

enum class ProcedureCompletedActivityStatus {
    Undefined,
    Completed,
    CompletedForceStop,
    CompletedWithErrors,
    Aborted,
    Interrupted
}
