/*
 * Builds a diagnosis payload message for the cloud and supplies the fields that
 * CloudMessageBaseObject asks for. Callers fill the nested Builder, and build() checks the
 * required fields before it calls the private constructor. Moshi writes the fields under short
 * JSON names. The @Transient tgSxType is not written, but it decides which MessageType the message
 * reports.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.BaseVehicleInfo
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.diagnosis.enums.DiagnosisTGSxType
import com.velnelin.cloud.industry4.models.enums.DiagChannelType
import com.velnelin.cloud.industry4.models.enums.DiagProtocol
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType

data class DiagnosisTGS3PayloadMessage private constructor(
        @Json(name = "sd") val startDate: Long,
        @Json(name = "ed") val endDate: Long? = null,
        @Json(name = "vehicle") val vehicleSelectionInfo: BaseVehicleInfo,
        @Json(name = "systems") val tgs3Systems: MutableList<DiagnosisTGS3System>? = null,
        @Json(name = "ct") val channelType: DiagChannelType,
        @Json(name = "diagt") val diagProtocol: DiagProtocol,
        @Json(name = "opr") val operatorName: String? = null,
        // Not serialized; only selects the message type
        @Transient val tgSxType: DiagnosisTGSxType = DiagnosisTGSxType.TGS3

) : CloudMessageBaseObject() {
    override val payloadType get() = PayloadType.Diagnosis

    /**
     * TGS3 and TGS2 map to their matching message types. Any other DiagnosisTGSxType value makes
     * this getter throw IllegalArgumentException when it is read, not when build() runs.
     */
    override val messageType: MessageType get() {
        return when (tgSxType) {
            DiagnosisTGSxType.TGS3 -> MessageType.DiagnosisTGS3
            DiagnosisTGSxType.TGS2 -> MessageType.DiagnosisTGS2
            else -> throw IllegalArgumentException("Unmapped TGSx Type: $tgSxType")
        }
    }

    /**
     * The message's generation date is its diagnosis start date, so the Builder's startDate sets
     * both.
     */
    override val generationDate get() = startDate

    override val version get() = "0"

    companion object {
        class Builder {
            var tgs3Systems: MutableList<DiagnosisTGS3System>? = null
            var operatorName: String? = null
            var startDate: Long? = null
            var endDate: Long? = null
            var diagProtocol: DiagProtocol? = null
            var vehicleSelectionInfo: BaseVehicleInfo? = null
            var channelType: DiagChannelType? = null
            var tgsxType: DiagnosisTGSxType? = null

            /**
             * The checks run in this order: tgsxType, startDate, vehicle, channel and protocol.
             * The first null one throws IllegalArgumentException with its message, so the !! below
             * cannot fail. endDate, tgs3Systems and operatorName may stay null. tgs3Systems is
             * passed on as the same list object, not a copy.
             */
            fun build() : DiagnosisTGS3PayloadMessage {
                require(tgsxType != null) { "TGSx Type cannot be null" }
                require(startDate != null) { "Start date cannot be null" }
                require(vehicleSelectionInfo != null) { "Vehicle selection info cannot be null" }
                require(channelType != null) { "Com channel type cannot be null" }
                require(diagProtocol != null) { "Diagnostic Protocol cannot be null" }
                return DiagnosisTGS3PayloadMessage(
                        startDate!!,
                        endDate,
                        vehicleSelectionInfo!!,
                        tgs3Systems,
                        channelType!!,
                        diagProtocol!!,
                        operatorName,
                        tgsxType!!)
            }

        }
    }


}
