package com.velnelin.air2san.core.domain.model

/**
 * This model is used to store information about the sanitizer process.
 * */
data class SanificationData(
    val sanificationKey: String? = null,
    val humidityAtStart: Int? = null,
    val humidityAtEnd: Int? = null,
    val ozoneLevelAtStart: Int? = null,
    val ozoneLevelAtEnd: Int? = null,
    val temperatureAtStart: Int? = null,
    val temperatureAtEnd: Int? = null,
)
