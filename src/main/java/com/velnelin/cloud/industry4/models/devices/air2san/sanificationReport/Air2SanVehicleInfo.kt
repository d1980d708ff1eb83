/*
 * Identifies the treated vehicle; the report message embeds this object under the key "vhc" and
 * requires it to be present. All four fields are optional strings, and the Builder copies them
 * unchanged into the public constructor.
 */
package com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport

import com.squareup.moshi.Json

data class Air2SanVehicleInfo(
    @Json(name = "lp") val vehiclePlate:String? = null,
    @Json(name = "brn") val vehicleBrand:String? = null,
    @Json(name = "mdl") val vehicleModel: String? = null,
    @Json(name = "ncl") val clientName: String? = null
)
{
    companion object{
        class Builder{
            var  vehiclePlate:String? = null
            var  vehicleBrand:String? = null
            var  vehicleModel:String? = null
            var clientName:String? = null

            @Throws(IllegalArgumentException::class)
            fun build():Air2SanVehicleInfo{
                return Air2SanVehicleInfo(
                    vehiclePlate = vehiclePlate,
                    vehicleBrand =  vehicleBrand,
                    vehicleModel = vehicleModel,
                    clientName = clientName
                )
            }

        }

    }

}
