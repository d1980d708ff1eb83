package com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.domain.model

/**
 * Outcomes reported by the schedule selection sheet.
 */
enum class ScheduleSelectionSheetStatus {
    Completed,
    RescheduleFailed,
    CancellationRequest, // Used to ask the user to confirm the intention to cancel the schedule
    CancellationConfirmed, // Confirms that the schedule has been canceled
    CancellationFailed, // Cancellation of the schedule got some error
    CloseModal
}
