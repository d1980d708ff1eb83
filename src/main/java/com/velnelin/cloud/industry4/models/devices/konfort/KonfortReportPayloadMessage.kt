/*
 * Describes one Konfort diagnosis report sent to the cloud: a time window, client and vehicle
 * details and the report itself, serialized by Moshi under the short keys in the @Json
 * annotations. The constructor is private, so instances come only from the nested Builder, which
 * checks the required fields before creating the message. The overrides supply the payload type,
 * message type, generation date and version that CloudMessageBaseObject asks for.
 */
package com.velnelin.cloud.industry4.models.devices.konfort

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.ClientInfo
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.base.VehicleInfo
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType

data class KonfortReportPayloadMessage private constructor(
    @Json(name = "sd")
    val startDate: Long,
    @Json(name = "ed")
    val endDate: Long,
    @Json(name = "csr")
    val clientInfo: ClientInfo,
    @Json(name = "vhc")
    val vehicleInfo: VehicleInfo,
    @Json(name = "report")
    val konfortDiagnosisReport: KonfortDiagnosisReport
) : CloudMessageBaseObject() {
    /**
     * Report here, while the status message from the same device returns Telemetry.
     */
    override val payloadType: PayloadType get() = PayloadType.Report
    override val messageType: MessageType get() =
        MessageType.KonforReport

    /**
     * The generation date is the start of the report window, not the moment of building, so two
     * messages built for the same window share it.
     */
    override val generationDate: Long get() = startDate
    override val version: String get() = "0"

    companion object {
        class Builder {
            var startDate: Long? = null
            var endDate: Long? = null
            var clientInfo: ClientInfo? = null
            var vehicleInfo: VehicleInfo? = null
            var konfortDiagnosisReport: KonfortDiagnosisReport? = null

            /**
             * Fields are checked in the order start date, end date, vehicle info, report, and the
             * first null one decides the exception; with only the report set, the error names the
             * start date.
             */
            @Throws(IllegalArgumentException::class)
            fun build(): KonfortReportPayloadMessage {
                val startD: Long =
                    startDate ?: throw IllegalArgumentException("Start date cannot be null")
                val endD: Long =
                    endDate ?: throw IllegalArgumentException("End date cannot be null")
                val konfortVehicleInfo: VehicleInfo = vehicleInfo
                    ?: throw IllegalArgumentException("Konfort vehicle info be null")
                val konfortDiagnosisReportFinal: KonfortDiagnosisReport = konfortDiagnosisReport
                    ?: throw IllegalArgumentException("Konfort diagnosis report be null")

                return KonfortReportPayloadMessage(
                    startDate = startD,
                    endDate = endD,
                    clientInfo = clientInfo ?: ClientInfo(),
                    vehicleInfo = konfortVehicleInfo,
                    konfortDiagnosisReport = konfortDiagnosisReportFinal
                )
            }
        }
    }

}
