/*
 * Describes the header of a device payload, which Moshi maps to short JSON keys, plus a Builder
 * whose build() is the path to the private constructor. Callers set the Builder's fields, then
 * call build(), which checks the required ones, stamps the send time and copies everything into a
 * new header.
 */
package com.velnelin.cloud.industry4.models.base

import com.squareup.moshi.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class DevicePayloadHeader private constructor(

    @Json(name = "dt")
    var deviceType: String,

    @Json(name = "pt")
    var payloadType: String,

    @Json(name = "ty")
    var messageType: Int,

    @Json(name = "sng")
    var gatewayID: String,

    @Json(name = "sn")
    var deviceSerialNumber: String,

    @Json(name = "v")
    var payloadVersion: String,

    @Json(name = "ts")
    var sendDate: String,

    @HeaderDataField
    @Json(name = "m")
    var data: String,

    ) {

    companion object {
        class Builder {

            var deviceType: String? = null
            var payloadType: String? = null
            var messageType: Int? = null
            var gatewayID: String? = null
            var deviceSerialNumber: String? = null
            var sendDate: String? = null
            var data: String? = null
            var version: String? = null

            fun build(): DevicePayloadHeader {
                // Every field but sendDate must be set first, or require throws
                // IllegalArgumentException with its message before any time is stamped.
                require(deviceType != null) { "DeviceType cannot be null" }
                require(payloadType != null) { "payloadType cannot be null" }
                require(messageType != null) { "messageType cannot be null" }
                require(gatewayID != null) { "gatewayID cannot be null" }
                require(deviceSerialNumber != null) { "deviceSerialNumber cannot be null" }
                require(data != null) { "Data cannot be null" }
                require(version != null) { "Version cannot be null" }

                // The send date is always stamped at build time, in UTC
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("UTC")

                // This overwrites any sendDate set on the Builder, so a caller-set value never
                // reaches the header.
                sendDate = sdf.format(Date())

                // The !! operators rely on the require checks and the sendDate assignment above,
                // and version is passed on as payloadVersion.
                return DevicePayloadHeader(
                    deviceType = deviceType!!,
                    payloadType = payloadType!!,
                    messageType = messageType!!,
                    gatewayID = gatewayID!!,
                    deviceSerialNumber = deviceSerialNumber!!,
                    payloadVersion = version!!,
                    sendDate = sendDate!!,
                    data = data!!
                )
            }

        }
    }

}
