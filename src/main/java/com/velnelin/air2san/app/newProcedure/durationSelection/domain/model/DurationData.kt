/*
 * Pairs an integer duration value with its text description.
 */
package com.velnelin.air2san.app.newProcedure.durationSelection.domain.model

data class DurationData(
    val value: Int,
    val description: String,
)
