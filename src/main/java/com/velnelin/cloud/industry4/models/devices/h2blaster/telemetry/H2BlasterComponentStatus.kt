/*
 * Holds one device component's type together with its usage and lifespan counts, which Moshi
 * serializes under short keys. The constructor is private, so instances come only from the nested
 * Builder: callers set its three mutable fields and then call build, which checks that all of them
 * are set.
 */
package com.velnelin.cloud.industry4.models.devices.h2blaster.telemetry

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.devices.h2blaster.telemetry.enums.H2BlasterComponent

/**
 * Wrapper class for all components information
 * @param componentType Type of component
 * @param componentUsage Usage of component
 * @param componentLifespan Lifespan of component
 * */
class H2BlasterComponentStatus private constructor(
    @Json(name = "cy")
    val componentType: H2BlasterComponent,
    @Json(name = "cls")
    val componentUsage: Long,
    @Json(name = "mls")
    val componentLifespan: Long,
) {
    companion object {
        class Builder {
            var componentType: H2BlasterComponent? = null
            var componentUsage: Long? = null
            var componentLifespan: Long? = null

            /**
             * Throws IllegalArgumentException for the first unset field, checking type, then
             * usage, then lifespan. The !! reads come after the checks because smart casts do not
             * apply to mutable vars.
             */
            fun build(): H2BlasterComponentStatus {
                /**
                 * Validation
                 * */
                requireNotNull(componentType) { "Component type cannot be null" }
                requireNotNull(componentUsage) { "Component usage cannot be null" }
                requireNotNull(componentLifespan) { "Component life span cannot be null" }

                return H2BlasterComponentStatus(
                    componentType = componentType!!,
                    componentUsage = componentUsage!!,
                    componentLifespan = componentLifespan!!,
                )
            }
        }
    }
}
