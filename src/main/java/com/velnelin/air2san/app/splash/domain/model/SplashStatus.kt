/*
 * Lists the three outcomes a splash status can take.
 */
package com.velnelin.air2san.app.splash.domain.model

enum class SplashStatus {
    Undefined,
    SafetyFailure,
    NoInternetException
}
