package com.velnelin.cloud.industry4.models.devices.h2blaster.report

import com.squareup.moshi.Json

/**
 * Wrapper class for H2Blaster Vehicle info
 * */
data class H2VehicleInfo(
    /**
     * Number plate of vehicle
     * */
    @Json(name = "lp")
    val licensePlate: String? = null,

    /**
     * Operator name
     * */
    @Json(name = "opr")
    val operatorName: String? = null,

    /**
     * Vehicle odometer
     * */
    @Json(name = "km")
    val odometer: Double? = null,

    /**
     * Vehicle selection
     * */
    @Json(name = "sel")
    val vehicleSelection: String? = null,

    /**
     * Engine hours
     * */
    @Json(name = "hrs")
    val engineHours: Long? = null,

    /**
     * First time cleaning
     * */
    @Json(name = "ftc")
    val firstTimeCleaning: Boolean? = null
)
