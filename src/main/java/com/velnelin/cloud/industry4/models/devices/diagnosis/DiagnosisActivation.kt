/*
 * Holds one diagnosis activation record whose short JSON keys are mapped through Moshi's @Json
 * names. The constructor is private, so other code creates instances only through the nested
 * Builder. Callers set the mutable builder fields in any order, then call build(). build() checks
 * the required fields and copies them into an immutable instance, and only the result may stay
 * null.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.devices.diagnosis.enums.DiagnosisActivationResult

data class DiagnosisActivation private constructor(
    @Json(name = "sd")
    val startDate: Long,
    @Json(name = "ed")
    val endDate: Long,
    @Json(name = "id")
    val id: Int,
    @Json(name = "res")
    val activationResult: DiagnosisActivationResult? = null
) {
    companion object {

        /**
         * Builds an instance of [DiagnosisActivation].
         */
        class Builder {
            var startDate: Long? = null
            var endDate: Long? = null
            var id: Int? = null
            var activationResult: DiagnosisActivationResult? = null

            /**
             * Constructs a [DiagnosisActivation] based on the data specified on this [Builder].
             *
             * @return The constructed [DiagnosisActivation].
             */
            fun build(): DiagnosisActivation {
                // Each missing required field throws IllegalArgumentException with its own
                // message, checked in this order, so with both dates unset the start-date message
                // is the one reported.
                require(startDate != null) {
                    "Start date cannot be null"
                }

                require(endDate != null) {
                    "End date cannot be null"
                }

                require(id != null) {
                    "Activation ID cannot be null"
                }

                return DiagnosisActivation(
                    startDate = startDate!!,
                    endDate = endDate!!,
                    id = id!!,
                    activationResult = activationResult
                )
            }
        }
    }
}
