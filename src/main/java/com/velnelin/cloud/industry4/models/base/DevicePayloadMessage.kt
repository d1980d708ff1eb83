package com.velnelin.cloud.industry4.models.base

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType
import java.util.Date

/**
 * Top object of all the messages that comes from devices.
 *
 * All the devices will use this base object to send their data.
 *
 * @property version is the data model version (different from device firmware version - see [firmwareVersion] for that)
 * @property messageType specifies the type of the message class of the device
 * @property payloadType specifies the type of the payload class of the device
 * @property deviceType specifies to which device type the payload belongs
 * @property deviceSerialNumber specifies the device unique serial number associated to the payload
 * @property data is a custom JSON object that contains the payload data
 * @property deviceInfo contains platform information
 * @property messageContentDate is the creation date of the real content (Data) of this message
 * @property messageCompositionDate is the date of when this message was composed
 * @property gatewayID is the unique id of the gateway
 * @property firmwareVersion contains the actual device firmware version
 * @property sessionID is the session value
 * @property transactionID is the transaction value
 * @property devices is the list of the devices that are set up on the gateway
 *
 * @constructor can be used with the builder [Builder] class
 */
data class DevicePayloadMessage private constructor(

    @Json(name = "v")
    var version: String,

    @Json(name = "ty")
    var messageType: MessageType,

    @Json(name = "dt")
    var deviceType: String,

    @Json(name = "pt")
    var payloadType: PayloadType = PayloadType.Unknown,

    @Json(name = "sn")
    var deviceSerialNumber: String,

    @Json(name = "data")
    var data: CloudMessageBaseObject,

    @Json(name = "info")
    var deviceInfo: DeviceSystemInfo,

    @Json(name = "dd")
    var messageContentDate: Long? = 0L,

    @Json(name = "gts")
    var messageCompositionDate: Long? = 0L,

    @Json(name = "sng")
    var gatewayID: String? = null,

    @Json(name = "vfw")
    var firmwareVersion: String? = null,

    @Json(name = "sid")
    var sessionID: String? = null,

    @Json(name = "tid")
    var transactionID: String? = null,

    @Json(name = "sns")
    var devices: List<DeviceSerial>? = listOf()

) {

    companion object {

        class Builder {

            /**
             * Callers cannot set this: build() derives it from data.
             */
            var version: String? = null
                private set

            var messageType: MessageType? = null
                private set

            /**
             * Callers cannot set this: build() takes the first three characters of
             * deviceSerialNumber, e.g. "ABC123" gives "ABC".
             */
            var deviceType: String? = null
                private set

            var payloadType: PayloadType? = null
                private set

            var deviceSerialNumber: String? = null

            var data: CloudMessageBaseObject? = null

            var deviceInfo: DeviceSystemInfo? = null

            /**
             * Callers cannot set this: build() copies it from the generation date of data.
             */
            var messageContentDate: Long? = null
                private set

            /**
             * Callers cannot set this: build() sets it from the clock.
             */
            var messageCompositionDate: Long? = null
                private set

            var gatewayID: String? = null

            var firmwareVersion: String? = null

            var sessionID: String? = null

            var transactionID: String? = null

            /**
             * Defaults to an empty list; a null set here is passed on as null.
             */
            var devices: List<DeviceSerial>? = listOf()

            /**
             * Checks run in this order: the serial number first, then data, deviceInfo and
             * gatewayID, each null throwing IllegalArgumentException. The serial number needs at
             * least three characters, or substring throws StringIndexOutOfBoundsException.
             */
            @Throws(IllegalStateException::class)
            fun build(): DevicePayloadMessage {

                // DeviceSerialNumber
                deviceType = deviceSerialNumber?.substring(0, 3)
                    ?: throw IllegalArgumentException("Device serial number cannot be null")

                // DataField
                data ?: throw IllegalArgumentException("Data field number cannot be null")

                // PlatformInfo
                deviceInfo ?: throw IllegalArgumentException("Device info number cannot be null")

                // GatewayID
                gatewayID ?: throw IllegalArgumentException("Gateway Identifier cannot be null")

                // These four values are always copied from data, so any earlier builder value is
                // overwritten.
                messageType = data!!.messageType
                payloadType = data!!.payloadType
                version = data!!.version
                messageContentDate = data!!.generationDate
                // The composition date is the build time in epoch milliseconds, so each build of
                // the same builder gets a new value.
                messageCompositionDate = Date().time

                // gatewayID is passed as nullable even though build() has already rejected null.
                return DevicePayloadMessage(
                    version!!,
                    messageType!!,
                    deviceType!!,
                    payloadType!!,
                    deviceSerialNumber!!,
                    data!!,
                    deviceInfo!!,
                    messageContentDate!!,
                    messageCompositionDate,
                    gatewayID,
                    firmwareVersion,
                    sessionID,
                    transactionID,
                    devices
                )
            }
        }
    }
}
