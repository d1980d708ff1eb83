/*
 * Describes one diagnosis adjustment: its type, start and end dates, id and optional result,
 * serialized by Moshi under short JSON keys. The private constructor leaves the nested Builder as
 * the way for other code to create one. Fields are set on the builder, then build() rejects any
 * missing required value before producing the immutable object.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.devices.diagnosis.enums.DiagnosisAdjustmentResult
import com.velnelin.cloud.industry4.models.devices.diagnosis.enums.DiagnosisAdjustmentType

data class DiagnosisAdjustment private constructor(
    @Json(name = "rt")
    val adjustmentType: DiagnosisAdjustmentType,
    @Json(name = "sd")
    val startDate: Long,
    @Json(name = "ed")
    val endDate: Long,
    @Json(name = "id")
    val id: Int,
    @Json(name = "res")
    val adjustmentResult: DiagnosisAdjustmentResult? = null
) {
    companion object {

        /**
         * Builds an instance of [DiagnosisAdjustment].
         */
        class Builder {
            var adjustmentType: DiagnosisAdjustmentType? = null
            var startDate: Long? = null
            var endDate: Long? = null
            var id: Int? = null
            var adjustmentResult: DiagnosisAdjustmentResult? = null

            /**
             * Constructs a [DiagnosisAdjustment] based on the data specified on this [Builder].
             *
             * @return The constructed [DiagnosisAdjustment].
             */
            fun build(): DiagnosisAdjustment {
                // Checks run in declaration order and stop at the first null, so with only id set
                // the error names the adjustment type, not the dates.
                require(adjustmentType != null) {
                    "Adjustment Type cannot be null"
                }
                require(startDate != null) {
                    "Start date cannot be null"
                }

                require(endDate != null) {
                    "End date cannot be null"
                }

                require(id != null) {
                    "Adjustment ID cannot be null"
                }

                // The !! operators follow require checks on the same fields, while
                // adjustmentResult passes through unchecked and may remain null.
                return DiagnosisAdjustment(
                    adjustmentType = adjustmentType!!,
                    startDate = startDate!!,
                    endDate = endDate!!,
                    id = id!!,
                    adjustmentResult = adjustmentResult
                )
            }
        }
    }
}
