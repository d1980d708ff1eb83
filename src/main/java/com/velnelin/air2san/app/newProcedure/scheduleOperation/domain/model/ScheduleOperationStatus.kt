/*
 * Outcomes the operation schedule screen reacts to when its status changes.
 */
package com.velnelin.air2san.app.newProcedure.scheduleOperation.domain.model

enum class ScheduleOperationStatus {
    GoBack,
    ScheduleOperation,
    ScheduleCancelled,
    Completed
}
