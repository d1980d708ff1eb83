/*
 * Builds the reply sent for a device command, serialized with Moshi under short JSON keys. A
 * Builder is filled with the request's header values through initFromCommandRequest, then given a
 * response status, an optional description and the gateway ID. build() checks these values, fills
 * in the rest and returns an immutable response. The builder must be fully set before build, or it
 * throws.
 */
package com.velnelin.cloud.industry4.models.commands

import com.squareup.moshi.Json
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.industry4.models.enums.CommandResponseStatus
import com.velnelin.cloud.industry4.models.enums.CommandType
import com.velnelin.cloud.industry4.models.enums.PayloadType
import java.util.Date
import java.util.UUID

/**
 * The constructor is private, so responses are made only through the Builder, which applies the
 * checks below.
 */
data class CommandResponse private constructor(
    @Json(name = "dd")
    val commandTimestamp: Long,

    @Json(name = "sn")
    val deviceId: String,

    @Json(name = "pt")
    val payloadType: PayloadType,

    @Json(name = "ty")
    val commandType: CommandType,

    @Json(name = "dt")
    val deviceType: String,

    @Json(name = "v")
    val version: String,

    @Json(name = "mid")
    val messageID: String,

    @Json(name = "tid")
    val transactionID: String,

    //0 = ACK; 1 = NACK
    @Json(name = "closed")
    val closedStatus: Int,

    @Json(name = "sng")
    val gatewayID: String,

    @Json(name = "data")
    var data: DeviceCommandData
) {

    companion object {
        class Builder {
            var deviceSerialNumber: String? = null
                private set
            var commandType: CommandType? = null
                private set
            var version: String? = null
                private set
            var transactionId: String? = null
                private set
            var commandResponseStatus: CommandResponseStatus? = null
                /**
                 * Status, description and gateway ID can be set by code in the same module, while
                 * the four request-derived fields change only through initFromCommandRequest.
                 */
                internal set
            var commandResponseStatusDescription: String? = null
                internal set
            var gatewayID: String? = null
                internal set

            /**
             * Copies serial number, command type, version and transaction ID from the request, so
             * the response carries the same transaction ID. It returns the same builder so calls
             * can be chained.
             */
            internal fun initFromCommandRequest(requestBase: DeviceCommand): Builder {
                this.deviceSerialNumber = requestBase.deviceId
                this.commandType = requestBase.commandType
                this.version = requestBase.version
                this.transactionId = requestBase.transactionID

                return this
            }

            @Throws(IllegalArgumentException::class)
            fun build(): CommandResponse {
                // Needs at least three characters because deviceType is taken as the first three
                // characters of the serial; for "ABC123" it becomes "ABC".
                require(!(this.deviceSerialNumber == null || this.deviceSerialNumber!!.length < 3)) {
                    "Device serial number is invalid"
                }

                // A missing command type only logs a warning and falls back to Undefined. This
                // writes into the builder, so later builds reuse that value.
                if (commandType == null) {
                    TexaCloudLog.w(
                        logTag = "CommandResponse",
                        message = "Command type is null. Using undefined."
                    )

                    commandType = CommandType.Undefined
                }

                // Any of these missing values makes build throw IllegalArgumentException with the
                // given message.
                requireNotNull(version) { "Version is invalid" }
                requireNotNull(transactionId) { "Transaction ID invalid" }
                requireNotNull(commandResponseStatus) { "Command response status cannot be null."  }
                requireNotNull(gatewayID) { "GatewayID cannot be null."  }

                // Timestamp is taken when build runs, in epoch milliseconds, not when the request
                // arrived.
                val commandTimestamp = Date().time

                // Each build gets a new random message ID and always has payload type
                // CommandResponse. closedStatus is 0 only for Accepted and 1 for any other status.
                return CommandResponse (
                    commandTimestamp,
                    deviceSerialNumber!!,
                    PayloadType.CommandResponse,
                    commandType!!,
                    deviceSerialNumber!!.substring(0, 3),
                    version!!,
                    UUID.randomUUID().toString(),
                    transactionId!!,
                    if (commandResponseStatus == CommandResponseStatus.Accepted) 0 else 1,
                    gatewayID!!,

                    DeviceCommandData(commandResponseStatus!!, commandResponseStatusDescription)
                )
            }
        }
    }

    /**
     * Gateway ID and the data block are left out of this text form.
     */
    override fun toString(): String {
        return "CommandResponse(commandTimestamp=$commandTimestamp" +
                " deviceId=$deviceId" +
                " payloadType=$payloadType" +
                " commandType=$commandType" +
                " deviceType=$deviceType" +
                " version=$version" +
                " mID=$messageID" +
                " tID=$transactionID" +
                " closedStatus=$closedStatus" +
                ")"
    }
}
