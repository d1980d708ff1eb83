/*
 * Input for the validation use case: the part kind and its serial number.
 */
package com.velnelin.air2san.app.maintenanceReplacement.domain.model

data class ReplacementTarget(val replacementType: ReplacementType,
                             val replacementSerialNumber: String)
