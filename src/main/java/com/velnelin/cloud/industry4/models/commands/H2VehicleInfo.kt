/*
 * Carries vehicle details for a cleaning request, mapped by Moshi to short JSON keys such as "lp"
 * and "km".
 */
package com.velnelin.cloud.industry4.models.commands

import com.squareup.moshi.Json

/**
 * Only licensePlate is required; every other property defaults to null.
 */
data class H2VehicleInfo(
    @Json(name = "lp") val licensePlate: String,
    @Json(name = "opr") val operatorName: String? = null,
    @Json(name = "km") val odometer: Double? = null,
    @Json(name = "brand") val vehicleBrand: String? = null,
    @Json(name = "model") val vehicleModel: String? = null,
    @Json(name = "hrs") val engineHours: Long? = null,
    @Json(name = "ftc") val firstTimeCleaning: Boolean? = null
)
