/*
 * Models a diagnosis session payload for cloud messages, serialized by Moshi with short keys and
 * created only through the nested Builder. build() rejects a missing start date, vehicle info,
 * channel type or protocol. It then folds the flat adjustment list into a
 * DiagnosisAdjustmentCompound with per-type counts before calling the private constructor. The
 * CloudMessageBaseObject overrides report a fixed Diagnosis payload and message type and version
 * "0", and use the start date as the generation date.
 */
package com.velnelin.cloud.industry4.models.devices.diagnosis

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.BaseVehicleInfo
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.diagnosis.enums.DiagnosisAdjustmentType
import com.velnelin.cloud.industry4.models.enums.DiagChannelType
import com.velnelin.cloud.industry4.models.enums.DiagProtocol
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType

/**
 * When built through Builder, adjustmentList is never null, because build() always passes a
 * compound, either empty or filled.
 */
data class DiagnosisPayloadMessage private constructor(
    @Json(name = "sd")
    val startDate: Long,
    @Json(name = "ed")
    val endDate: Long? = null,
    @Json(name = "vehicle")
    val vehicleSelectionInfo: BaseVehicleInfo,
    @Json(name = "system")
    val dsInfo: DiagnosisDSInfo? = null,
    @Json(name = "dtcs")
    val dtcList: List<DiagnosisDetectedError>? = null,
    @Json(name = "regs")
    val adjustmentList: DiagnosisAdjustmentCompound? = null,
    @Json(name = "atts")
    val activationList: List<DiagnosisActivation>? = null,
    @Json(name = "ct")
    val channelType: DiagChannelType,
    @Json(name = "opr")
    val operatorName: String? = null,
    @Json(name = "diagt")
    val diagProtocol: DiagProtocol,

    ) : CloudMessageBaseObject() {
    companion object {
        class Builder {
            var startDate: Long? = null
            var endDate: Long? = null
            var vehicleSelectionInfo: BaseVehicleInfo? = null
            var dsInfo: DiagnosisDSInfo? = null
            var dtcList: List<DiagnosisDetectedError>? = null
            /**
             * Takes raw adjustments rather than the compound stored on the message; build()
             * derives the compound from this list.
             */
            var adjustmentList: List<DiagnosisAdjustment>? = null
            var activationList: List<DiagnosisActivation>? = null
            var channelType: DiagChannelType? = null
            var operatorName: String? = null
            var diagProtocol: DiagProtocol? = null

            /**
             * Each required field is checked in turn and the first missing one throws
             * IllegalArgumentException; the later !! operators rely on these checks.
             */
            fun build(): DiagnosisPayloadMessage {
                if (startDate == null)
                    throw IllegalArgumentException("Start date cannot be null")
                if (vehicleSelectionInfo == null)
                    throw IllegalArgumentException("Vehicle selection info cannot be null")
                if (channelType == null)
                    throw IllegalArgumentException("Com channel type cannot be null")
                if (diagProtocol == null)
                    throw java.lang.IllegalArgumentException("Diagnostic Protocol cannot be null")

                // Count ADAS and standard adjustments into a compound object
                var resultAdjustmentList = DiagnosisAdjustmentCompound(0, 0, listOf())
                adjustmentList?.let {
                    if (it.isNotEmpty()) {
                        var standardCount = 0
                        var adasCount = 0

                        // Example: the types [Standard, ADAS, Standard] give standardCount 2 and
                        // adasCount 1; any other type aborts the whole build with
                        // IllegalArgumentException.
                        it.forEach { adj ->
                            when (adj.adjustmentType) {
                                DiagnosisAdjustmentType.Standard -> {
                                    standardCount++
                                }
                                DiagnosisAdjustmentType.ADAS -> {
                                    adasCount++
                                }
                                else -> {
                                    throw IllegalArgumentException("Unknown adjustment type: ${adj.adjustmentType}")
                                }
                            }
                        }
                        // The caller's list is stored without filtering, keeping its original
                        // order.
                        resultAdjustmentList = DiagnosisAdjustmentCompound(
                            totalAdasAdjustments = adasCount,
                            totalStandardAdjustments = standardCount,
                            adjustmentList = it
                        )
                    }
                }
                return DiagnosisPayloadMessage(
                    startDate = startDate!!,
                    endDate = endDate,
                    vehicleSelectionInfo = vehicleSelectionInfo!!,
                    dsInfo = dsInfo,
                    dtcList = dtcList,
                    adjustmentList = resultAdjustmentList,
                    activationList = activationList,
                    channelType = channelType!!,
                    operatorName = operatorName,
                    diagProtocol = diagProtocol!!
                )
            }
        }
    }
    override val payloadType: PayloadType get() = PayloadType.Diagnosis
    override val messageType: MessageType
        get() = MessageType.Diagnosis
    /**
     * The generation date is the session start date, not the time the message object was built.
     */
    override val generationDate: Long
        get() = startDate
    override val version: String
        get() = "0"
}
