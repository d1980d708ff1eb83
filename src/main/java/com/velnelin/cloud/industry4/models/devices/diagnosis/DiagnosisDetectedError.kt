/*
 * Holds one detected diagnostic error, serialized by Moshi under short JSON keys. It can only be
 * created through the nested Builder, whose build() checks the required fields and fills in a
 * missing timestamp before calling the private constructor.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.devices.diagnosis.enums.DiagnosisErrorStatus
import java.util.Date

data class DiagnosisDetectedError private constructor(
    @Json(name = "ts")
    val timestamp: Long,
    @Json(name = "vm")
    val voiceID: Long,
    @Json(name = "iid")
    val internalID: Int,
    @Json(name = "dtc")
    val pCode: String? = null,
    @Json(name = "st")
    val errorStatus: DiagnosisErrorStatus
) {

    companion object {
        class Builder {
            var timestamp: Long? = null
            var voiceID: Long? = null
            var internalID: Int? = null
            var pCode: String? = null
            var errorStatus: DiagnosisErrorStatus? = null

            /**
             * The checks run in the order voiceID, errorStatus, internalID, so when several are
             * missing only the first one is reported; pCode may stay null.
             */
            fun build(): DiagnosisDetectedError {
                if (voiceID == null)
                    throw IllegalArgumentException("VoiceID cannot be null")
                if (errorStatus == null) {
                    throw java.lang.IllegalArgumentException("DTCStatus cannot be null")
                }
                if (internalID == null) {
                    throw java.lang.IllegalArgumentException("InternalID Cannot be null")
                }
                // Missing timestamp defaults to the current time
                if (timestamp == null) {
                    // Date().time gives epoch milliseconds. It is written back into the builder,
                    // so a second build() reuses the first call's time.
                    timestamp = Date().time
                }
                return DiagnosisDetectedError(
                    timestamp = timestamp!!,
                    voiceID = voiceID!!,
                    internalID = internalID!!,
                    pCode = pCode,
                    errorStatus = errorStatus!!
                )
            }
        }
    }
}
