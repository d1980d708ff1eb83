/*
 * Holds one vehicle report message, whose fields Moshi maps to short JSON keys, and which is
 * created only through the nested Builder. The caller sets the Builder's mutable properties in any
 * order, then calls build, which checks the four required values and passes everything to the
 * private constructor. The overrides of CloudMessageBaseObject add fixed routing data: report
 * payload type, version "0" and the vehicle report message type.
 */
package com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.enums.Air2sanSanificationPreset
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType

/**
 * Returned by the version override below, so every message of this class reports the same version.
 */
private const val Version = "0"

/**
 * The private constructor is reachable from the companion's Builder, so other code creates
 * instances through Builder.build.
 */
data class Air2SanReportVehiclePayloadMessage private constructor(
    @Json(name = "sd") val startDate: Long,
    @Json(name = "ed") val endDate: Long,
    @Json(name = "opr") val operatorName:String? = null,
    @Json(name = "sky") val sanificationKey:String? = null,
    @Json(name = "vhc") val vehicleInfo: Air2SanVehicleInfo,
    @Json(name = "mcs") val ambientDimension:Int?,
    @Json(name = "spt") val programPreset:Air2sanSanificationPreset?,
    @Json(name = "report") val reportData:Air2SanReportData
): CloudMessageBaseObject() {

    override val payloadType: PayloadType get() = PayloadType.Report
    override val version: String get() = Version
    override val messageType: MessageType get() = MessageType.Air2SanVehicleReportType
    /**
     * The generation date is the report's start date, not the time the message was built.
     */
    override val generationDate: Long get() = startDate

    companion object{
        class Builder {
            var startDate:Long? = null
            var endDate:Long? = null
            var operatorName:String? = null
            var vehicleInfo: Air2SanVehicleInfo? = null
            var reportData: Air2SanReportData? = null
            var sanificationKey:String? = null
            var ambientDimension:Int? = null
            var programPreset:Air2sanSanificationPreset? = null

            @Throws(IllegalArgumentException::class)
            fun build():Air2SanReportVehiclePayloadMessage{
                if (startDate == null)
                    throw IllegalArgumentException("Start date cannot be null")

                if (endDate == null)
                    throw IllegalArgumentException("End date cannot be null")

                if(reportData == null)
                    throw IllegalArgumentException("Report Data cannot be null")

                if(vehicleInfo == null)
                    throw IllegalArgumentException("Vehicle info cannot be null")

                // The non-null assertions hold because of the checks above, while the four
                // optional values pass through as they are, possibly null.
                return Air2SanReportVehiclePayloadMessage(
                    startDate = startDate!!,
                    endDate = endDate!!,
                    operatorName = operatorName,
                    sanificationKey = sanificationKey,
                    vehicleInfo = vehicleInfo!!,
                    ambientDimension = ambientDimension,
                    programPreset = programPreset,
                    reportData = reportData!!
                )
            }

        }
    }

}
