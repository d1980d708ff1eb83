/*
 * Each reading is valid only when present and not equal to its fixed marker: 1400 for temperature,
 * 0xFFFF for ozone, 200 for humidity.
 */
package com.velnelin.air2san.extensions

import com.velnelin.air2san.core.domain.model.SanificationData

/**
 * Null and 1400 both give false; any other value, including 0, gives true.
 */
fun SanificationData.isTemperatureAtStartValid(): Boolean =
    temperatureAtStart != null && temperatureAtStart != 1400


fun SanificationData.isOzoneAtStartValid(): Boolean =
    ozoneLevelAtStart != null && ozoneLevelAtStart != 0xFFFF


fun SanificationData.isHumidityAtStartValid(): Boolean =
    humidityAtStart != null && humidityAtStart != 200


fun SanificationData.isTemperatureAtEndValid(): Boolean =
    temperatureAtEnd != null && temperatureAtEnd != 1400

fun SanificationData.isOzoneAtEndValid(): Boolean =
    ozoneLevelAtEnd != null && ozoneLevelAtEnd != 0xFFFF

fun SanificationData.isHumidityAtEndValid(): Boolean =
    humidityAtEnd != null && humidityAtEnd != 200
