package com.velnelin.cloud.industry4.models.devices.air2san.telemetry

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.enums.Air2SanComponent
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType
import java.util.Date

/**
 * Returned by every instance as its version, so all messages built here report "0".
 */
private const val Version = "0"

/**
 * The class is meant to be used as telemetry payload of the Air2San device <br><br>
 * It contains, value of the System components and some other utils metrics.
 * An instance of this object is obtained through the inner [Builder] class
 * @property components System components status!
 * @property maintenanceOnGoing Flag that indicates if the system is in maintenance status
 * @property totalSanificationCycles Number of sanification cycles executed
 * @property totalSanificationDuration sanification duration
 * @property partialSanificationCycles partial number of  sanification cycles executed
 * @property partialSanificationDuration partial number of sanification duration
 *
 * @property generationTime telemetry generation timestamp in milliseconds
 */
data class Air2SanTelemetryPayloadMessage private constructor(
    @Json(name = "components")
    val components : List<Air2SanComponentStatus>,
    @Json(name = "mon")
    val maintenanceOnGoing : Boolean,
    @Json(name = "tsc")
    val totalSanificationCycles : Long,
    @Json(name = "tst")
    val totalSanificationDuration : Long,
    @Json(name = "psc")
    val partialSanificationCycles : Long,
    @Json(name = "pst")
    val partialSanificationDuration : Long,
    @Transient
    private val generationTime :  Long = Date().time
) : CloudMessageBaseObject(){

    override val version: String
        get() = Version
    override val payloadType: PayloadType
        get() = PayloadType.Telemetry
    override val generationDate: Long
        get() = generationTime
    override val messageType: MessageType
        get() = MessageType.Air2SanTelemetryType

    /**
     * Builder class utils to fill the message information
     * @property hepaFilterStatus value of hepa filter status to insert in the message. [MUST] NOT NULL<br><br>
     * @property catalystStatus value of catalyst status to insert in the message. [MUST] NOT NULL<br><br>
     * @property ozoneSensorStatus value of ozone sensor status to insert in the message. [MUST] NOT NULL<br><br>
     * @property ozoneEmissionTube value of ozone Emission Tube to insert in the message. [MUST] NOT NULL<br><br>
     * @property maintenanceOnGoing Flag that indicates if the system is in maintenance status [MUST] NOT NULL
     * @property totalSanificationCycles Number of sanification cycles executed [MUST] NOT NULL
     * @property totalSanificationDuration sanification duration [MUST] NOT NULL
     * @property partialSanificationCycles partial number of  sanification cycles executed [MUST] NOT NULL
     * @property partialSanificationDuration partial number of sanification duration [MUST] NOT NULL
     */
    companion object {
        /**
         * Every property starts as null and must be set before build(). The builder can be reused,
         * since build() reads whatever values are set at the time of the call.
         */
        class Builder {
            var hepaFilterStatus : Air2SanComponentStatus? = null

            var catalystStatus : Air2SanComponentStatus? = null

            var ozoneSensorStatus : Air2SanComponentStatus? = null

            var ozoneEmissionTube : Air2SanComponentStatus? = null

            var maintenanceOnGoing : Boolean? = null

            var totalSanificationCycles : Long? = null

            var totalSanificationDuration : Long? = null

            var partialSanificationCycles : Long? = null

            var partialSanificationDuration : Long? = null

            /**
             * Builds the object based on the builder properties previously filled
             * @throws [IllegalArgumentException] if any property is null or a component status has an invalid component type
             * @return built [Air2SanTelemetryPayloadMessage] object
             */
            @Throws(IllegalArgumentException::class)
            fun build(): Air2SanTelemetryPayloadMessage{
                // Checks run in this order and the first failure throws, so the exception reports
                // only the first missing or mismatched component.
                val hepaStatus = hepaFilterStatus ?: throw IllegalArgumentException("Hepa filter status cannot be null")
                if(hepaStatus.componentType != Air2SanComponent.HepaFilter){
                    throw IllegalArgumentException("hepa filter status invalid component type")
                }

                // Each local shadows the builder property of the same name. The right-hand side
                // still reads the property, because the local is not in scope until its
                // declaration ends.
                val catalystStatus = catalystStatus ?: throw IllegalArgumentException("catalyst status status cannot be null")
                if(catalystStatus.componentType != Air2SanComponent.Catalyst){
                    throw IllegalArgumentException("catalyst status invalid component type")
                }

                val ozoneSensorStatus = ozoneSensorStatus ?: throw IllegalArgumentException("ozone sensor status cannot be null")
                if(ozoneSensorStatus.componentType != Air2SanComponent.OzoneSensor){
                    throw IllegalArgumentException("Ozone sensor status invalid component type")
                }

                val ozoneEmissionTube = ozoneEmissionTube ?: throw IllegalArgumentException("ozone emission tube status cannot be null")
                if(ozoneEmissionTube.componentType != Air2SanComponent.OzoneEmissionTube){
                    throw IllegalArgumentException("Ozone emission tube invalid component type")
                }

                // These values are only checked for null. Zero or negative counts and durations
                // are passed through unchanged.
                val maintenanceOnGoing = maintenanceOnGoing ?: throw IllegalArgumentException("maintenance on going flag cannot be null")
                val totalSanificationDuration = totalSanificationDuration ?: throw IllegalArgumentException("total sanification duration cannot be null")
                val totalSanificationCycles = totalSanificationCycles ?: throw IllegalArgumentException("total sanification cycles  cannot be null")
                val partialSanificationCycles = partialSanificationCycles ?: throw IllegalArgumentException("partial sanification cycles cannot be null")
                val partialSanificationDuration = partialSanificationDuration ?: throw IllegalArgumentException("partial sanification duration be null")
                // The order is always hepa filter, catalyst, ozone sensor, ozone emission tube.
                // The type checks above ensure each slot holds exactly its own component.
                val components = listOf(hepaStatus,catalystStatus,ozoneSensorStatus,ozoneEmissionTube)
                // Arguments are positional, so cycles must come before duration even though the
                // locals above are read in a different order. Each build() call stamps a new
                // generation time.
                return Air2SanTelemetryPayloadMessage(components,maintenanceOnGoing,totalSanificationCycles,totalSanificationDuration,
                    partialSanificationCycles,partialSanificationDuration,generationTime = Date().time)
            }
        }
    }
}
