/*
 * Models a probe measurement as a cloud message, with start and optional end times and a
 * diagnostic channel under short JSON names. Only the nested Builder can create it, and it demands
 * a start date, a channel and a probe type. The probe type is not serialized; it picks the message
 * type instead.
 */
package com.velnelin.cloud.industry4.models.devices.measureKit

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.measureKit.enums.ProbeTestType
import com.velnelin.cloud.industry4.models.enums.DiagChannelType
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType
import kotlin.jvm.Transient

data class ProbePayloadMessage private constructor(
    @Json(name = "sd")
    val startDate: Long,

    @Json(name = "ed")
    val endDate: Long? = null,

    @Json(name = "ct")
    val channelType: DiagChannelType?=null,

    @Transient
    val testType: ProbeTestType= ProbeTestType.Oscilloscope
) : CloudMessageBaseObject() {

    override val payloadType: PayloadType get() {
        return PayloadType.ProbeMeasure
    }

    /**
     * Maps each probe type to its message type; PressureProbe has no branch, so reading this for
     * it throws IllegalArgumentException.
     */
    override val messageType: MessageType get() {
        return when (testType) {
            ProbeTestType.Oscilloscope -> MessageType.OscilloscopeProbeType
            ProbeTestType.BatteryProbe -> MessageType.BatteryProbeType
            ProbeTestType.Tnet -> MessageType.TnetProbeType
            ProbeTestType.Multimeter -> MessageType.MultimeterProbeType
            ProbeTestType.KVAnalysis -> MessageType.KVAnalysisProbeType
            else -> throw IllegalArgumentException("Unknown test type: $testType")
        }
    }

    /**
     * The message is dated by when the measurement started, not by endDate.
     */
    override val generationDate: Long get() {
        return startDate
    }

    override val version: String get() {
        return "0"
    }

    companion object{
        class Builder{
            var startDate:Long?=null
            var endDate:Long?=null
            var channelType:DiagChannelType?=null
            var testType: ProbeTestType?=null

            /**
             * Channel is required here even though the constructor default allows null, while
             * endDate may stay null. The !! calls are needed because mutable properties cannot be
             * smart-cast after the checks.
             */
            fun build():ProbePayloadMessage{
                if (startDate == null)
                    throw IllegalArgumentException("Start date cannot be null")
                if (channelType == null)
                    throw IllegalArgumentException("You have to specify the channel type")
                if (testType == null)
                    throw IllegalArgumentException("You have to specify the probe type")
                return ProbePayloadMessage(startDate!!,endDate,channelType, testType!!)
            }
        }
    }
}
