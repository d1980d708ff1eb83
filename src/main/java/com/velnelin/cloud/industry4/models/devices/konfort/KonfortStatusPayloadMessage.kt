/*
 * Builds a Konfort status telemetry message that carries the dryer filter and vacuum pump status
 * codes and a list of error codes, serialized by Moshi under the @Json keys. Callers set the
 * Builder's two status fields, call addError once for each code, then call build(). Build rejects
 * a missing status and stamps the current time.
 */
package com.velnelin.cloud.industry4.models.devices.konfort

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType
import java.util.Date

data class KonfortStatusPayloadMessage private constructor(
    @Json(name = "dry")
    val dryerFilterStatus: Int,
    @Json(name = "vacuum")
    val vacuumPumpStatus: Int,
    @Json(name = "err")
    val errors: List<Int>,
    @Transient private val generationTime: Long = Date().time
) : CloudMessageBaseObject() {
    override val payloadType: PayloadType get() = PayloadType.Telemetry
    override val messageType: MessageType get() =
        MessageType.KonforReport

    override val generationDate: Long get() = generationTime
    override val version: String get() = "0"

    companion object {
        class Builder {
            var dryerFilterStatus: Int? = null
            var vacuumPumpStatus: Int? = null
            /**
             * Codes accumulate in insertion order and duplicates are kept; only addError touches
             * this list and nothing clears it, so a second build() from the same Builder repeats
             * earlier codes.
             */
            private val errorList: ArrayList<Int> = ArrayList()
            fun addError(errorCode: Int) {
                errorList.add(errorCode)
            }

            @Throws(IllegalArgumentException::class)
            fun build(): KonfortStatusPayloadMessage {
                // No range is enforced, so any Int, including 0 or a negative value, is accepted
                // as a status.
                val dryerFilterStatus: Int = dryerFilterStatus
                    ?: throw IllegalArgumentException("Dryer filter status cannot be null")
                val vacuumPumpStatus: Int = vacuumPumpStatus
                    ?: throw IllegalArgumentException("Vacuum pump status cannot be null")
                // Taken at each build() in milliseconds since the epoch, so building twice gives
                // each message its own generation date.
                val generationTime = Date().time
                // The message holds a copy of this list, so codes added after build() do not show
                // up in it.
                return KonfortStatusPayloadMessage(
                    dryerFilterStatus = dryerFilterStatus,
                    vacuumPumpStatus = vacuumPumpStatus,
                    errors = errorList.toList(),
                    generationTime = generationTime
                )
            }
        }
    }
}
