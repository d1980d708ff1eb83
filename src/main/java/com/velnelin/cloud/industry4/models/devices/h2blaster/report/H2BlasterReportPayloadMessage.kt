/*
 * Models an H2 Blaster report message whose fields Moshi maps to short JSON keys, and which gives
 * its CloudMessageBaseObject base a fixed version, payload type and message type. The constructor
 * is private, so instances come only from the nested Builder. The Builder's nullable fields can be
 * set in any order, and build() validates them before creating the immutable data object.
 * generationDate is not stored; it reuses startDate.
 */
package com.velnelin.cloud.industry4.models.devices.h2blaster.report

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.ClientInfo
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.diagnosis.DiagnosisVehicleVin
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType

/**
 * File-level constant read by the version override, so every message built here reports the same
 * version whatever its data.
 */
private const val Version: String = "0"

/**
 * Report payload of an H2 Blaster device, created through [Companion.Builder].
 */
data class H2BlasterReportPayloadMessage private constructor(
    @Json(name = "sd")
    val startDate: Long,
    @Json(name = "ed")
    val endDate: Long,
    @Json(name = "csr")
    val clientInfo: ClientInfo,
    @Json(name = "vhc")
    val vehicleInfo: H2VehicleInfo,
    @Json(name = "vin")
    val vinInfo: DiagnosisVehicleVin? = null,
    @Json(name = "report")
    val cleaningReport: H2BlasterCleaningReport,
    @Json(name = "sensors")
    val sensorData: H2SensorData,
    @Json(name = "test")
    val autotestInfo: H2AutotestInfo,
) : CloudMessageBaseObject() {

    override val version: String
        get() = Version

    override val payloadType: PayloadType
        get() = PayloadType.Report

    override val messageType: MessageType
        get() = MessageType.H2BlasterReport

    /**
     * Derived on each read: a report with startDate 1000 and endDate 2000 reports generation date
     * 1000.
     */
    override val generationDate: Long
        get() = startDate

    companion object {
        class Builder {
            var startDate: Long? = null
            var endDate: Long? = null
            var clientInfo: ClientInfo? = null
            var vehicleInfo: H2VehicleInfo? = null
            /**
             * vinInfo is the only Builder field that build() does not require; if left unset it
             * reaches the message as null.
             */
            var vinInfo: DiagnosisVehicleVin? = null
            var cleaningReport: H2BlasterCleaningReport? = null
            var sensorData: H2SensorData? = null
            var autotestInfo: H2AutotestInfo? = null

            /**
             * The require calls run in order, so the first unset required field throws
             * IllegalArgumentException with its message. The later !! operators are needed because
             * Kotlin cannot smart-cast mutable var properties after a null check.
             */
            fun build(): H2BlasterReportPayloadMessage {
                require(startDate != null) { "Start date cannot be null" }
                require(endDate != null) { "End date cannot be null" }
                require(vehicleInfo != null) { "vehicle info be null" }
                require(clientInfo != null) { "Client info be null" }
                require(cleaningReport != null) { "Cleaning report cannot be null" }
                require(sensorData != null) { "Sensors data cannot be null" }
                require(autotestInfo != null) { "Autotest info cannot be null" }

                return H2BlasterReportPayloadMessage(
                    startDate = startDate!!,
                    endDate = endDate!!,
                    clientInfo = clientInfo!!,
                    vehicleInfo = vehicleInfo!!,
                    vinInfo = vinInfo,
                    cleaningReport = cleaningReport!!,
                    sensorData = sensorData!!,
                    autotestInfo = autotestInfo!!
                )
            }
        }
    }
}
