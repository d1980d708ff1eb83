/*
 * Describes one room sanitisation report for the cloud, serialised by Moshi under short keys. It
 * carries the run's start and end times, the room info and the readings, plus an optional
 * operator, key, room size and preset. The constructor is private, so instances come only from the
 * nested Builder. Its build method checks the required fields before it constructs the message.
 * The overridden base properties supply a fixed payload type, message type and version.
 */
package com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.enums.Air2sanSanificationPreset
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType

private const val SANIFICATION_REPORT_MESSAGE_VERSION = "0"

data class Air2SanReportRoomPayloadMessage private constructor(
    @Json(name = "sd")
    val startDate: Long,

    @Json(name = "ed")
    val endDate: Long,

    @Json(name = "opr")
    val operatorName: String? = null,

    @Json(name = "sky")
    val sanificationKey: String? = null,

    @Json(name = "rm")
    val roomInfo: Air2SanRoomInfo,

    @Json(name = "mcs")
    val ambientDimension: Int?,

    @Json(name = "spt")
    val programPreset: Air2sanSanificationPreset?,

    @Json(name = "report")
    val reportData: Air2SanReportData
) : CloudMessageBaseObject() {
    override val payloadType: PayloadType
        get() = PayloadType.Report
    override val messageType: MessageType
        get() = MessageType.Air2SanRoomReportType
    /**
     * The generation date is the start of the run, not the time the message was built; for
     * example, a startDate of 1000 gives a generationDate of 1000.
     */
    override val generationDate: Long
        get() = startDate
    override val version: String
        get() = SANIFICATION_REPORT_MESSAGE_VERSION

    companion object {
        /**
         * Builder class to build the RoomPayloadMessage
         */
        class Builder {
            var startDate: Long? = null
            var endDate: Long? = null
            var operatorName: String? = null
            var roomInfo: Air2SanRoomInfo? = null
            var reportData: Air2SanReportData? = null
            var sanificationKey: String? = null
            var ambientDimension: Int? = null
            var programPreset: Air2sanSanificationPreset? = null

            @Throws(IllegalArgumentException::class)
            fun build(): Air2SanReportRoomPayloadMessage {
                // The checks run in this order, so a builder missing both startDate and roomInfo
                // reports only the start date error. The non-null assertions below rely on these
                // checks.
                if(startDate == null)
                    throw IllegalArgumentException("Start date cannot be null")

                if(endDate == null)
                    throw IllegalArgumentException("End date cannot be null")

                if(reportData == null)
                    throw IllegalArgumentException("Report Data cannot be null")

                if(roomInfo == null)
                    throw IllegalArgumentException("Room info cannot be null")

                // Arguments are positional, so their order must match the constructor's parameter
                // order: sanificationKey comes before roomInfo here.
                return Air2SanReportRoomPayloadMessage(
                    startDate!!,
                    endDate!!,
                    operatorName,
                    sanificationKey,
                    roomInfo!!,
                    ambientDimension,
                    programPreset,
                    reportData!!
                )
            }
        }
    }
}
