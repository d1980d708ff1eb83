package com.velnelin.cloud.industry4.models.devices.opabox

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.opabox.enums.OpaboxTestType
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType

/**
 * Payload object related to Opabox measurements. Please fill the builder with all the necessary information.
 */
data class OpaboxPayloadMessage(
    @Json(name = "sd")
    val startDate: Long,
    @Json(name = "ed")
    val endDate: Long? = null,
    @Json(name = "tp")
    val testType: OpaboxTestType

) : CloudMessageBaseObject() {
    override val payloadType: PayloadType get() {
        return PayloadType.Gas
    }

    /**
     * Unlike the probe payload, the test type is serialized under tp and does not change the
     * message type.
     */
    override val messageType: MessageType get() {
        return MessageType.OpaBoxDiagnosis
    }

    /**
     * Generation date is the measurement start; endDate may stay null.
     */
    override val generationDate: Long get() {
        return startDate
    }

    override val version: String get() {
        return "0"
    }

    /**
     * Builder class to construct the object. It is mandatory to set the startDate and the testType
     * before constructing the object itself. Exception is thrown if omitted.
     */
    companion object {
        class Builder {
            var startDate: Long? = null
            var endDate: Long? = null
            var testType: OpaboxTestType? = null
            /**
             * startDate is checked before testType, so with both missing only the start date error
             * is raised.
             */
            fun build():OpaboxPayloadMessage {
                if (startDate == null)
                    throw IllegalArgumentException("Start date cannot be null")
                if (testType == null)
                    throw IllegalArgumentException("Test type cannot be null")
                return OpaboxPayloadMessage(startDate!!, endDate, testType!!)
            }
        }
    }
}
