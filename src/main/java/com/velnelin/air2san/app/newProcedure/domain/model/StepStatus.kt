/*
 * Holds two independent flags, one for moving on and one for going back.
 */
package com.velnelin.air2san.app.newProcedure.domain.model

data class StepStatus(
    val moveOn: Boolean,
    val goBack: Boolean
)
