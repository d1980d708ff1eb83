/*
 * Builds an error-log cloud message from a list of software failures, with ErrorLogs as its
 * payload type. The constructor is private, so messages come only from Builder. Callers add
 * failures one at a time, and build() then takes a snapshot of the list and stamps the current
 * time. generationDate returns that stored time.
 */
package com.velnelin.cloud.industry4.models.diagnostics

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType
import java.util.Date

/**
 * Error logs payload
 * @property softwareFailures collection of SoftwareFailure
 * @property generationTime generation time. Default = now
 */
data class ErrorLogsPayloadMessage private constructor(
    @Json(name = "sw_failures")
    val softwareFailures: List<SoftwareFailure>,
    @Transient
    private val generationTime: Long = Date().time,
) : CloudMessageBaseObject() {

    override val payloadType: PayloadType
        get() = PayloadType.ErrorLogs
    override val messageType: MessageType
        get() = MessageType.Unknown
    override val generationDate: Long
        get() = generationTime
    override val version: String
        get() = "0"

    companion object {

        class Builder {
            private val softwareFailures: MutableList<SoftwareFailure> = mutableListOf()

            fun addSoftwareFailure(sf: SoftwareFailure) {
                softwareFailures.add(sf)
            }

            /**
             * toList copies the failures, so failures added to this builder afterwards do not
             * change messages already built.
             */
            fun build() = ErrorLogsPayloadMessage(softwareFailures.toList(), Date().time)

        }
    }

}
