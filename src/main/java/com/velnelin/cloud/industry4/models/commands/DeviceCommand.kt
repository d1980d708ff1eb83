/*
 * Shared header for device commands, mapped to short JSON keys through Moshi annotations. Every
 * field has a default and a setter limited to the module. Code can build an instance first and
 * fill its fields afterwards.
 */
package com.velnelin.cloud.industry4.models.commands

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.enums.CommandType
import com.velnelin.cloud.industry4.models.enums.PayloadType
import java.util.Date
import java.util.UUID

sealed class DeviceCommand {
    @Json(name = "ttl")
    var timeToLiveInSeconds: Long? = null
        internal set
    @Json(name = "dd")
    var commandTimestamp: Long = Date().time
        internal set
    @Json(name = "sn")
    var deviceId: String = ""
        internal set
    @Json(name = "pt")
    var payloadType: PayloadType = PayloadType.Command
        internal set
    @Json(name = "ty")
    var commandType: CommandType = CommandType.Undefined
        internal set
    @Json(name = "dt")
    var deviceType: String = ""
        internal set
    @Json(name = "v")
    var version: String = "0"
        internal set
    @Json(name = "mid")
    var messageID: String = UUID.randomUUID().toString()
        internal set
    @Json(name = "tid")
    var transactionID: String = ""
        internal set
}
