/*
 * Describes the room where a treatment took place, as three optional strings that Moshi maps to
 * short JSON keys. The Builder only collects the values and forwards them to the public
 * constructor.
 */
package com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport

import com.squareup.moshi.Json

data class Air2SanRoomInfo(
    @Json(name = "ads") val ambientDescription:String? = null,
    @Json(name = "rmn")val roomNumberOrName:String? = null,
    @Json(name = "ncl") val clientName:String? = null
)
{
    companion object{
        class Builder {
            var ambientDescription:String? = null
            var roomNumberOrName:String? = null
            var clientName:String? = null

            @Throws(IllegalArgumentException::class)
            fun build():Air2SanRoomInfo {
                return Air2SanRoomInfo(
                    ambientDescription = ambientDescription,
                    roomNumberOrName = roomNumberOrName,
                    clientName = clientName
                )
            }
        }
    }

}
