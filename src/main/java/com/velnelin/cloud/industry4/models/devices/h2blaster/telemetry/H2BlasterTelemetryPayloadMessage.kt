/*
 * Produces the telemetry message that carries the status of five fixed components, tagged with the
 * Telemetry payload type and the H2BlasterTelemetry message type. The only way to create one is
 * the Builder: each of its five slots must hold a status whose componentType matches the slot.
 * build packs the statuses into a list and stamps the current time into a transient field, which
 * is exposed through generationDate.
 */
package com.velnelin.cloud.industry4.models.devices.h2blaster.telemetry

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.devices.h2blaster.telemetry.enums.H2BlasterComponent
import com.velnelin.cloud.industry4.models.enums.MessageType
import com.velnelin.cloud.industry4.models.enums.PayloadType
import java.util.Date

/**
 * Wrapper class for H2Blaster telemetry.
 * */
data class H2BlasterTelemetryPayloadMessage private constructor(
    @Json(name = "components")
    val components: List<H2BlasterComponentStatus>,

    @Transient
    private val generationTime: Long = Date().time,
) : CloudMessageBaseObject() {

    override val payloadType: PayloadType
        get() = PayloadType.Telemetry

    override val messageType: MessageType
        get() = MessageType.H2BlasterTelemetry

    /**
     * Milliseconds since the epoch, captured from Date().time when build runs.
     */
    override val generationDate: Long
        get() = generationTime

    /**
     * Hard-coded to "0"; it has the same text as the private Version in H2BlasterTelemetry.kt but
     * does not read it.
     */
    override val version: String
        get() = "0"

    companion object {
        class Builder {
            var serviceLifeComponent: H2BlasterComponentStatus? = null
            var liquidLifeComponent: H2BlasterComponentStatus? = null
            var cellLifeComponent: H2BlasterComponentStatus? = null
            var commissioningComponent: H2BlasterComponentStatus? = null
            var nonReturnValueComponent: H2BlasterComponentStatus? = null

            /**
             * Slots are checked in field order, first for null and then for type, so only the
             * first failing slot's message is thrown; for example, a CellLife status set in
             * liquidLifeComponent fails with the Liquid Life type message.
             */
            fun build(): H2BlasterTelemetryPayloadMessage {
                /**
                 * Validation
                 * */
                requireNotNull(serviceLifeComponent) { "Service Life component cannot be nul" }
                require(serviceLifeComponent!!.componentType == H2BlasterComponent.ServiceLife) { "Service Life component invalid component type" }

                requireNotNull(liquidLifeComponent) { "Liquid Life component cannot be nul" }
                require(liquidLifeComponent!!.componentType == H2BlasterComponent.LiquidLife) { "Liquid Life component invalid component type" }

                requireNotNull(cellLifeComponent) { "Cell Life component cannot be nul" }
                require(cellLifeComponent!!.componentType == H2BlasterComponent.CellLife) { "Cell Life component invalid component type" }

                requireNotNull(commissioningComponent) { "Commissioning test component cannot be nul" }
                require(commissioningComponent!!.componentType == H2BlasterComponent.Commissioning) { "Commissioning test component invalid component type" }

                requireNotNull(nonReturnValueComponent) { "Valve component cannot be nul" }
                require(nonReturnValueComponent!!.componentType == H2BlasterComponent.NonReturnValve) { "Valve component invalid component type" }

                // The list order follows the builder fields: service life, liquid life, cell life,
                // commissioning, valve.
                return H2BlasterTelemetryPayloadMessage(
                    components = listOf(
                        serviceLifeComponent!!,
                        liquidLifeComponent!!,
                        cellLifeComponent!!,
                        commissioningComponent!!,
                        nonReturnValueComponent!!,
                    ),
                    generationTime = Date().time
                )
            }
        }
    }
}
