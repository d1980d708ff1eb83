/*
 * Groups working readings, all nullable; temperature and humidity default to null when omitted.
 */
package com.velnelin.air2san.core.domain.model

data class WorkingParameters(
    val ozonePPMLevel: Int?,
    val estimatedSanificationDuration: Long?,
    val sessionElapsedTimeInSeconds: Long?,
    val temperature: Int? = null,
    val humidity: Int? = null
)
