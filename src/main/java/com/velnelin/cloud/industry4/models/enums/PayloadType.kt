package com.velnelin.cloud.industry4.models.enums

import com.velnelin.cloud.industry4.models.utils.StringEnum

/**
 * Payload type enumeration.
 * Represents what kind of information is contained in the payload attribute in the CloudMessage
 */
enum class PayloadType(override val value: String) : StringEnum {
    /**
     * UnknownPayload
     */
    Unknown(""),

    /**
     * Report
     */
    Report("report"),

    /**
     * PhotometricDiagnosis
     */
    Photometric_Diagnosis("report"),

    /**
     * Diagnosis
     */
    Diagnosis("diag"),

    /**
     * GasAnalysis
     */
    Gas("gas"),

    /**
     * ErrorLogs
     */
    ErrorLogs("err"),

    /**
     * Probe Measure
     */
    ProbeMeasure("mss"),

    /**
     * Command
     */
    Command("cmd"),

    /**
     * Command Response
     */
    CommandResponse("res"),

    /**
     * Telemetry
     */
    Telemetry("telemetry")
}
