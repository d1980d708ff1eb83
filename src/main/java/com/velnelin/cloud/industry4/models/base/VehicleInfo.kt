/*
 * Vehicle details that Moshi writes under short keys. Every field is optional and defaults to
 * null.
 */
package com.velnelin.cloud.industry4.models.base

import com.squareup.moshi.Json

data class VehicleInfo(
    @Json(name = "lp") val licensePlate: String? = null,
    @Json(name = "opr") val operatorName: String? = null,
    @Json(name = "km") val odometer: Long? = null,
    @Json(name = "sel") val vehicleSelection: String? = null
)
