/*
 * Holds one laser measurement as an immutable value, with each property mapped by Moshi to a short
 * JSON key. The constructor is private, so outside code creates instances through the nested
 * Builder. Callers set the builder's six nullable fields in any order and then call build. Build
 * checks every field and copies them into the non-null properties, so a missing value raises
 * IllegalArgumentException instead of yielding a partial object.
 */
package com.velnelin.cloud.industry4.models.devices.laserExaminer

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.devices.laserExaminer.enums.LaserExaminerMasterType
import com.velnelin.cloud.industry4.models.devices.laserExaminer.enums.LaserExaminerMeasureResult
import com.velnelin.cloud.industry4.models.devices.laserExaminer.enums.LaserExaminerTirePosition

/**
 * Additional data attached to the base message
 */
data class LaserExaminerMeasureData private constructor(

        @Json(name = "mt")
        val masterType: LaserExaminerMasterType,

        @Json(name = "md")
        val timestamp: Long,

        @Json(name = "lim")
        val limit: Float,

        @Json(name = "pos")
        val tyrePosition: LaserExaminerTirePosition,

        @Json(name = "val")
        val value: Float,

        @Json(name = "res")
        val result: LaserExaminerMeasureResult
) {

    /**
     * The Builder is nested in the companion object, so the private constructor stays reachable
     * from build.
     */
    companion object {

        /**
         * Concrete Builder to create a [LaserExaminerMeasureData] object
         */
        class Builder {

            /**
             * Every field starts null so that build can tell which values were never set; they
             * remain mutable after build.
             */
            var masterType: LaserExaminerMasterType? = null
            var timestamp: Long? = null
            var limit: Float? = null
            var tyrePosition: LaserExaminerTirePosition? = null
            var value: Float? = null
            var result: LaserExaminerMeasureResult? = null


            /**
             * Return an immutable [LaserExaminerMeasureData] object to use in the message
             * @return Additional payload data. See [LaserExaminerMeasureData] for further detail
             * @throws IllegalArgumentException if one or more parameters have not been initialized
             */
            fun build(): LaserExaminerMeasureData {
                // The checks run in declaration order and stop at the first null, so if both
                // master type and limit are missing, only the master type is reported.
                if (this.masterType == null) {
                    throw IllegalArgumentException("Master type cannot be null")
                } else if (this.timestamp == null) {
                    throw IllegalArgumentException("Timestamp cannot be null")
                } else if (this.limit == null) {
                    throw IllegalArgumentException("Limit cannot be null")
                } else if (this.tyrePosition == null) {
                    throw IllegalArgumentException("Tyre position cannot be null")
                } else if (this.value == null) {
                    throw IllegalArgumentException("Measure value cannot be null")
                } else if (this.result == null) {
                    throw IllegalArgumentException("Measure result cannot be null")
                }

                // The null checks above ensure none of these non-null assertions throws.
                return LaserExaminerMeasureData(
                        this.masterType!!,
                        this.timestamp!!,
                        this.limit!!,
                        this.tyrePosition!!,
                        this.value!!,
                        this.result!!
                )
            }
        }
    }
}
