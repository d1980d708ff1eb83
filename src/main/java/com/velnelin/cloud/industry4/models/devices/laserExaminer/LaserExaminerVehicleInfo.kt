/*
 * Vehicle details sent with a laser measurement message under short JSON keys; every property is
 * optional and defaults to null.
 */
package com.velnelin.cloud.industry4.models.devices.laserExaminer

import com.squareup.moshi.Json

data class LaserExaminerVehicleInfo(

        @Json(name = "lp")
        val licensePlate: String? = null,

        @Json(name = "brn")
        val vehicleBrand: String? = null,

        @Json(name = "mdl")
        val vehicleModel: String? = null,

        @Json(name = "km")
        val odometer: Long? = null
)
