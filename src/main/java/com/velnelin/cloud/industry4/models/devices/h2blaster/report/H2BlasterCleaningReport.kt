/*
 * Holds one cleaning-service report from an H2 Blaster device: abort and diagnosis flags, two
 * alarm masks, optional start and end readings, durations, PWM values, hydrogen estimate and
 * vehicle classification. Callers fill a mutable Builder field by field and call build(), which
 * checks the four required values and creates the immutable data class. The @Json names map each
 * property to a short JSON key for Moshi.
 */
package com.velnelin.cloud.industry4.models.devices.h2blaster.report

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.devices.h2blaster.report.enums.EngineDisplacementI40
import com.velnelin.cloud.industry4.models.devices.h2blaster.report.enums.EngineTypeI40
import com.velnelin.cloud.industry4.models.devices.h2blaster.report.enums.VehicleUsageTypeI40

/**
 * The private constructor makes Builder.build() the only way code in this document creates a
 * report, so the four required fields are checked first.
 */
data class H2BlasterCleaningReport private constructor(
    // User abort Flag
    @Json(name = "uab")
    val clientAborted: Boolean,
    // Service requested through diagnosis (OBD)
    @Json(name = "obd")
    val requestedDiagnosisUsage: Boolean,
    // OBD Request Alarm Mask
    @Json(name = "alo")
    val obdAlarmMask: Long,
    // Service Alarm Mask
    @Json(name = "als")
    val serviceAlarmMask: Long,
    // Vehicle temperature at service start
    @Json(name = "svt")
    val vehicleTemperatureAtStart: Int? = null,
    // Engine speed at service start
    @Json(name = "ses")
    val engineSpeedAtStart: Int? = null,
    // Vehicle temperature at service end
    @Json(name = "evt")
    val vehicleTemperatureAtEnd: Int? = null,
    // Engine speed at service end
    @Json(name = "ees")
    val engineSpeedAtEnd: Int? = null,
    // Service programmed duration
    @Json(name = "rsd")
    val programmedServiceDuration: Long? = null,
    // Service actual duration
    @Json(name = "fsd")
    val actualServiceDuration: Long? = null,
    // Requested PWM for the generator power
    @Json(name = "rsp")
    val programmedPwm: Int? = null,
    // Final PWM for the generator power
    @Json(name = "fsp")
    val finalPwm: Int? = null,
    // Estimated quantity of H2 produced by the H2 Blaster during the cleaning
    @Json(name = "h2e")
    val estimatedHydrogenQuantity: Int? = null,
    // Engine Type
    @Json(name = "egt")
    val engineType: EngineTypeI40? = null,
    // Engine Displacement
    @Json(name = "egd")
    val engineDisplacement: EngineDisplacementI40? = null,
    // Vehicle Use Type
    @Json(name = "vut")
    val vehicleUsageType: VehicleUsageTypeI40? = null
) {

    companion object {

        /**
         * Every Builder property is nullable and mutable, so callers may set fields in any order
         * and leave optional ones unset; nothing is checked until build() runs.
         */
        class Builder {

            var clientAborted: Boolean? = null
            var requestedDiagnosisUsage: Boolean? = null
            var obdAlarmMask: Long? = null
            var serviceAlarmMask: Long? = null
            var vehicleTemperatureAtStart: Int? = null
            var engineSpeedAtStart: Int? = null
            var vehicleTemperatureAtEnd: Int? = null
            var engineSpeedAtEnd: Int? = null
            var programmedServiceDuration: Long? = null
            var actualServiceDuration: Long? = null
            var programmedPwm: Int? = null
            var finalPwm: Int? = null
            var estimatedHydrogenQuantity: Int? = null
            var engineType: EngineTypeI40? = null
            var engineDisplacement: EngineDisplacementI40? = null
            var vehicleUsageType: VehicleUsageTypeI40? = null

            /**
             * Suppresses the lint warning about the four requireNotNull calls, each of which can
             * throw.
             */
            @Suppress("ThrowsCount")
            fun build(): H2BlasterCleaningReport {
                // The checks run in order and stop at the first null, throwing
                // IllegalArgumentException with that message. For example, if only clientAborted =
                // false is set, the next check fails with "Diagnosis usage value must be
                // specified".
                requireNotNull(clientAborted) { "you should specify if service has been aborted by the client" }
                requireNotNull(requestedDiagnosisUsage) { "Diagnosis usage value must be specified" }
                requireNotNull(obdAlarmMask) { "obd alarm mask must be specified" }
                requireNotNull(serviceAlarmMask) { "service alarm mask must be specified" }
                // The !! unwraps the four values checked above. Optional values pass through as
                // they are, so unset ones stay null. The arguments are positional and must keep
                // the constructor's parameter order, since two Long pairs and several Int fields
                // would swap silently.
                return H2BlasterCleaningReport(
                    clientAborted!!,
                    requestedDiagnosisUsage!!,
                    obdAlarmMask!!,
                    serviceAlarmMask!!,
                    vehicleTemperatureAtStart,
                    engineSpeedAtStart,
                    vehicleTemperatureAtEnd,
                    engineSpeedAtEnd,
                    programmedServiceDuration,
                    actualServiceDuration,
                    programmedPwm,
                    finalPwm,
                    estimatedHydrogenQuantity,
                    engineType,
                    engineDisplacement,
                    vehicleUsageType
                )
            }

        }
    }

}
