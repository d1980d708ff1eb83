package com.velnelin.cloud.industry4.models.enums

import com.velnelin.cloud.industry4.models.utils.IntegerEnum

/**
 * Enumeration of the message types
 */
enum class MessageType(override val value: Int) : IntegerEnum {

    /**
     * Unknown message type
     */
    Unknown(0),

    /**
     * Adas Diagnosis report
     */
    AdasDiagnosis(2),

    /**
     * Diagnosis report
     */
    Diagnosis(1),

    /**
     * TGS3 diagnosis
     */
    DiagnosisTGS3(3),

    /**
     * TGS2 diagnosis
     */
    DiagnosisTGS2(4),

    /**
     * eLIGHT diagnosis
     */
    eLIGHTDiagnosis(0),

    /**
     * GasBox diagnosis
     */
    GasBoxDiagnosis(0),

    /**
     * Konfor report
     */
    KonforReport(0),

    /**
     * Laser Examiner measure
     */
    LaserExaminerMeasure(1),

    /**
     * OpaBox diagnosis
     */
    OpaBoxDiagnosis(0),

    /**
     * Oscilloscope
     */
    OscilloscopeProbeType(0),

    /**
     * Battery Probe type
     */
    BatteryProbeType(1),

    /**
     * PressureProbe
     */
    PressureProbeType(2),

    /**
     * Tnet probe
     */
    TnetProbeType(3),

    /**
     * Multimeter
     */
    MultimeterProbeType(4),

    /**
     * Knock Vibration Analysis
     */
    KVAnalysisProbeType(5),

    /**
     * Air2San Telemetry
     */
    Air2SanTelemetryType(1),

    /**
     * Air2San Last Session Telemetry
     */
    Air2SanLastSessionTelemetryType(2),

    /**
     * Air2San Room Report
     */
    Air2SanRoomReportType(3),

    /**
     * Air2San Vehicle Report
     */
    Air2SanVehicleReportType(2),

    /**
     * H2Blaster Telemetry
     */
    H2BlasterTelemetry(3),

    /**
     * H2Blaster Report
     */
    H2BlasterReport(4),
}
