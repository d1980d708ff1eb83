/*
 * Receives the result of a schedule time selection, which is either the completed target data or a
 * cancellation.
 */
package com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.domain.model

import com.velnelin.air2san.core.data.model.TargetSanificationData

interface ScheduleTimeSelectionCallback {
    fun onScheduleCompleted(targetSanificationData: TargetSanificationData)
    fun onScheduleCancelled()
}
