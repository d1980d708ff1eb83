/*
 * Pairs a splash status with optional SafetyCodes, null by default.
 */
package com.velnelin.air2san.app.splash.domain.model

data class SplashActivityStatus(
    val status: SplashStatus,
    val safetyCodes: SafetyCodes? = null
)
