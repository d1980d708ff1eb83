package com.velnelin.cloud.industry4.models.base

import com.squareup.moshi.Json

/**
 * Top object to build a device list object.
 *
 * @property deviceType is the type of the device (always 3 letters)
 * @property serialNumber is device unique serial number inside the whole series
 * @property firmwareVersion contains the actual device firmware version.
 *
 * @constructor creates an object tha contains deviceType, serial number and firm version
 */
data class DeviceSerial private constructor(

    @Json(name = "dt")
    val deviceType: String,

    @Json(name = "sn")
    val serialNumber: String,

    @Json(name = "vfw")
    var firmwareVersion: String? = null

) {

    companion object {
        class Builder {

            var serialNumber: String? = null

            var deviceType: String? = null

            var firmwareVersion: String? = null

            /**
             * A value set on deviceType is ignored: it is always the first three characters of
             * serialNumber, e.g. "XYZ0042" gives "XYZ".
             */
            @Throws(IllegalArgumentException::class)
            fun build(): DeviceSerial {
                // A null serial throws IllegalArgumentException; one shorter than three characters
                // makes substring throw StringIndexOutOfBoundsException.
                deviceType = serialNumber?.substring(0, 3)
                    ?: throw IllegalArgumentException("Serial Number cannot be null")

                return DeviceSerial(
                    deviceType!!,
                    serialNumber!!,
                    firmwareVersion
                )
            }
        }
    }
}
