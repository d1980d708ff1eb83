/*
 * Holds optional Float sensor readings for an H2 Blaster report, each mapped by Moshi to a short
 * JSON key. Every reading defaults to null, so any subset can be supplied.
 */
package com.velnelin.cloud.industry4.models.devices.h2blaster.report

import com.squareup.moshi.Json

data class H2SensorData(
    @Json(name = "hev")
    val heaterVoltage: Float? = null,
    @Json(name = "hsv")
    val sensorVoltage: Float? = null,
    @Json(name = "hec")
    val heaterCurrent: Float? = null,
    @Json(name = "hsc")
    val sensorCurrent: Float? = null,
    @Json(name = "sps")
    val systemPressure: Float? = null,
    @Json(name = "c1c")
    val cell1Current: Float? = null,
    @Json(name = "c1t")
    val cell1Temperature: Float? = null,
    @Json(name = "tkt")
    val tankTemperature: Float? = null
)
