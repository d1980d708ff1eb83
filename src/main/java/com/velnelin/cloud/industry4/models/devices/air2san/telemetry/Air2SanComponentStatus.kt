/*
 * Holds the status of one Air2San component as an immutable record whose properties map to short
 * JSON keys through Moshi. Its constructor is private, so code outside the class builds instances
 * through the Builder nested in the companion. The Builder collects values in nullable mutable
 * fields, then build() checks that the four required ones are set.
 */
package com.velnelin.cloud.industry4.models.devices.air2san.telemetry

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.enums.Air2SanComponent

/**
 * @property componentType component type
 * @property needReplacement need replacement flag
 * @property installationDate installation date
 * @property estimatedReplacementDate estimated replacement date
 * @property componentLifespan optional component lifespan
 * @property totalWorkingAmountInSeconds optional working amount in seconds
 * @property totalSanificationsAmount optional sanifications amount
 */
data class Air2SanComponentStatus private constructor(
    @Json(name = "ct")
    val componentType: Air2SanComponent,

    @Json(name = "srq")
    val needReplacement: Boolean,

    @Json(name = "ind")
    val installationDate: Long,

    @Json(name = "rd")
    val estimatedReplacementDate: Long,

    @Json(name = "ls")
    val componentLifespan: Long? = null,

    @Json(name = "us")
    val totalWorkingAmountInSeconds: Long? = null,

    @Json(name = "sc")
    val totalSanificationsAmount: Long? = null,
)
{

    companion object {

        /**
         * Builds a [Air2SanComponentStatus] instance
         */
        class Builder
        {
            // Every field starts null so build() can detect unset values; only the first four are
            // required, while the last three pass through as null.
            var componentType: Air2SanComponent? = null
            var needReplacement: Boolean? = null
            var installationDate: Long? = null
            var estimatedReplacementDate: Long? = null
            var componentLifespan: Long? = null
            var totalWorkingAmountInSeconds: Long? = null
            var totalSanificationsAmount: Long? = null

            // If any required field is unset, require throws; for example, setting everything
            // except installationDate fails with "Installation date cannot be null".
            @Throws(IllegalArgumentException::class)
            fun build(): Air2SanComponentStatus
            {
                require(componentType != null) { "Component type cannot be null" }
                require(needReplacement != null) { "Replacement needed cannot be null" }
                require(installationDate != null) { "Installation date cannot be null" }
                require(estimatedReplacementDate != null) { "Estimated replacement date cannot be null"}

                // The var properties cannot be smart-cast after require, so !! turns them into
                // non-null values.
                return Air2SanComponentStatus(
                    componentType!!,
                    needReplacement!!,
                    installationDate!!,
                    estimatedReplacementDate!!,
                    componentLifespan,
                    totalWorkingAmountInSeconds,
                    totalSanificationsAmount
                )
            }
        }
    }
}
