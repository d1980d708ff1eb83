package com.velnelin.cloud.industry4.models.devices.laserExaminer

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.laserExaminer.enums.LaserExaminerProcedureType
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType

/**
 * Format of the message to send to the cloud in case of a laser measure
 */
data class LaserExaminerPayloadMessage private constructor(

        @Json(name = "sd")
        val startDate: Long,

        @Json(name = "ed")
        val endDate: Long? = null,

        @Json(name = "pr")
        val procedureType: LaserExaminerProcedureType,

        @Json(name = "val")
        val measureData: List<LaserExaminerMeasureData>,

        @Json(name = "vhc")
        val laserExaminerVehicleInfo: LaserExaminerVehicleInfo
) : CloudMessageBaseObject() {

    override val payloadType: PayloadType get() = PayloadType.Report

    override val messageType: MessageType get() = MessageType.LaserExaminerMeasure

    /**
     * The generation date is the start date. endDate never affects it.
     */
    override val generationDate: Long get() = startDate

    override val version: String get() = "0"

    companion object {

        /**
         * Concrete Builder to create a [LaserExaminerPayloadMessage] object
         */
        class Builder {

            var startDate: Long? = null
            /**
             * Optional. build() does not check it and passes null through as is.
             */
            var endDate: Long? = null
            var procedureType: LaserExaminerProcedureType? = null
            /**
             * This is private, so measures can only be added through addMeasure(). build() rejects
             * an empty list.
             */
            private val measureData: MutableList<LaserExaminerMeasureData> = mutableListOf()
            var vehicleInfo: LaserExaminerVehicleInfo? = null

            /**
             * Add a single measure to the current set
             * @param measure the measure to add
             */
            fun addMeasure(measure: LaserExaminerMeasureData): Builder {
                this.measureData.add(measure)

                return this
            }

            /**
             * Return an immutable [LaserExaminerPayloadMessage] object to use in the message
             * @return Additional payload data. See [LaserExaminerPayloadMessage] for further detail
             * @throws IllegalArgumentException if one or more parameters have not been initialized
             */
            fun build(): LaserExaminerPayloadMessage {
                // Checks run in this order, so only the first missing value is reported. An empty
                // measure list is checked last.
                if (this.startDate == null) {
                    throw IllegalArgumentException("Start date cannot be null")
                } else if (this.procedureType == null) {
                    throw IllegalArgumentException("procedure type cannot be null")
                } else if (this.vehicleInfo == null) {
                    throw IllegalArgumentException("vehicle info be null")
                } else if (this.measureData.isEmpty()) {
                    throw IllegalArgumentException("You should provide at least one measure")
                }

                // Only endDate may be null here. Every other argument is checked non-null or
                // non-empty above.
                return LaserExaminerPayloadMessage(
                        this.startDate!!,
                        this.endDate,
                        this.procedureType!!,
                        this.measureData.toList(),
                        this.vehicleInfo!!
                )
            }
        }
    }
}
