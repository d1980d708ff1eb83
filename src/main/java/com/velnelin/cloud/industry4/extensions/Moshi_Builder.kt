/*
 * Registers one polymorphic adapter for CloudMessageBaseObject on a Moshi builder, so a value
 * typed as the base class is written and read as its concrete subclass. On writing, the adapter
 * adds a field named by IntenalDefaultTypeField that holds the subtype's label. On reading, it
 * reads that field and decodes the object as the matching subtype. The gateway's builder adds this
 * after HeaderDataAdapter and before the enum and Kotlin reflection factories. Moshi uses the
 * first factory that can handle a type.
 */
package com.velnelin.cloud.industry4.extensions

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport.Air2SanReportRoomPayloadMessage
import com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport.Air2SanReportVehiclePayloadMessage
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.Air2SanSessionTelemetryPayloadMessage
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.Air2SanTelemetryPayloadMessage
import com.velnelin.cloud.industry4.models.devices.diagnosis.DiagnosisPayloadMessage
import com.velnelin.cloud.industry4.models.devices.diagnosis.DiagnosisTGS3PayloadMessage
import com.velnelin.cloud.industry4.models.devices.h2blaster.report.H2BlasterReportPayloadMessage
import com.velnelin.cloud.industry4.models.devices.h2blaster.telemetry.H2BlasterTelemetryPayloadMessage
import com.velnelin.cloud.industry4.models.devices.konfort.KonfortReportPayloadMessage
import com.velnelin.cloud.industry4.models.devices.konfort.KonfortStatusPayloadMessage
import com.velnelin.cloud.industry4.models.devices.laserExaminer.LaserExaminerPayloadMessage
import com.velnelin.cloud.industry4.models.devices.measureKit.ProbePayloadMessage
import com.velnelin.cloud.industry4.models.devices.opabox.OpaboxPayloadMessage
import com.velnelin.cloud.industry4.models.diagnostics.ErrorLogsPayloadMessage

/**
 * Returns the same builder so calls can be chained.
 */
internal fun Moshi.Builder.addCloudMessageBaseObject(): Moshi.Builder {
    // Labels are fixed strings, not derived from class names, so renaming a class keeps existing
    // JSON readable, while changing a label breaks JSON written with the old label. A label with
    // no registered subtype makes reading fail, since no fallback is set. A repeated label makes
    // withSubtype throw IllegalArgumentException.
    return this.add(
        PolymorphicJsonAdapterFactory.of(CloudMessageBaseObject::class.java, IntenalDefaultTypeField)
            .withSubtype(Air2SanReportRoomPayloadMessage::class.java, "Air2SanReportRoomPayloadMessage")
            .withSubtype(Air2SanReportVehiclePayloadMessage::class.java, "Air2SanReportVehiclePayloadMessage")
            .withSubtype(Air2SanSessionTelemetryPayloadMessage::class.java, "Air2SanSessionTelemetryPayloadMessage")
            .withSubtype(Air2SanTelemetryPayloadMessage::class.java, "Air2SanTelemetryPayloadMessage")
            .withSubtype(DiagnosisPayloadMessage::class.java, "DiagnosisPayloadMessage")
            .withSubtype(DiagnosisTGS3PayloadMessage::class.java, "DiagnosisTGS3PayloadMessage")
            .withSubtype(KonfortReportPayloadMessage::class.java, "KonfortReportPayloadMessage")
            .withSubtype(KonfortStatusPayloadMessage::class.java, "KonfortStatusPayloadMessage")
            .withSubtype(LaserExaminerPayloadMessage::class.java, "LaserExaminerPayloadMessage")
            .withSubtype(ProbePayloadMessage::class.java, "ProbePayloadMessage")
            .withSubtype(OpaboxPayloadMessage::class.java, "OpaboxPayloadMessage")
            .withSubtype(ErrorLogsPayloadMessage::class.java, "ErrorLogsPayloadMessage")
            .withSubtype(H2BlasterReportPayloadMessage::class.java, "H2BlasterReportPayloadMessage")
            .withSubtype(H2BlasterTelemetryPayloadMessage::class.java, "H2BlasterTelemetryPayloadMessage")
    )
}

/**
 * Name of the JSON field that carries the subtype label in every object handled by the
 * CloudMessageBaseObject adapter.
 */
internal const val IntenalDefaultTypeField = "idf"
