/*
 * Tells whether the duration step went back or a duration was chosen.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.domain.model

enum class DurationSelectionStatus {
    Back,
    DurationSelected
}
