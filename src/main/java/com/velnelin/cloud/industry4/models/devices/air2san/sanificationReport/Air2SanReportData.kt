/*
 * Holds six optional readings from a sanitisation run: temperature, ozone and humidity, each at
 * start and at end. Moshi maps them to and from the short JSON keys in the annotations. The nested
 * Builder collects any subset of the values as mutable properties, and build copies them into an
 * immutable instance.
 */
package com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport

import com.squareup.moshi.Json

data class Air2SanReportData(
    @Json(name = "ctb") val ambientTemperatureAtStart: Int? = null,
    @Json(name = "cte") val ambientTemperatureAtEnd: Int? = null,
    @Json(name = "cob") val ozoneValueAtStart: Int? = null,
    @Json(name = "coe") val ozoneValueAtEnd: Int? = null,
    @Json(name = "cub") val humidityRateAtStart: Int? = null,
    @Json(name = "cue") val humidityRateAtEnd: Int? = null
) {
    companion object {
        /**
         * Any property left unset is passed to the constructor as null.
         */
        class Builder {
            var ambientTemperatureAtStart: Int? = null
            var ambientTemperatureAtEnd: Int? = null
            var ozoneValueAtStart: Int? = null
            var ozoneValueAtEnd: Int? = null
            var humidityRateAtStart: Int? = null
            var humidityRateAtEnd: Int? = null

            @Throws(IllegalArgumentException::class)
            fun build() = Air2SanReportData(
                ambientTemperatureAtStart,
                ambientTemperatureAtEnd,
                ozoneValueAtStart,
                ozoneValueAtEnd,
                humidityRateAtStart,
                humidityRateAtEnd
            )
        }
    }
}
