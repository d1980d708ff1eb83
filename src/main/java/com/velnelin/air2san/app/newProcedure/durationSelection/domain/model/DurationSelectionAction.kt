/*
 * Carries the outcome of duration selection; the chosen duration is optional and defaults to null.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.domain.model

data class DurationSelectionAction(
    val durationSelectionStatus: DurationSelectionStatus,
    val durationSelected: Long? = null,
)
