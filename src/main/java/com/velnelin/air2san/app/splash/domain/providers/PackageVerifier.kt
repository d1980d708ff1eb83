/*
 * Declares package and activity checks, each yielding a SafetyCodes value.
 */
package com.velnelin.air2san.app.splash.domain.providers

import com.velnelin.air2san.app.splash.domain.model.SafetyCodes

interface PackageVerifier {
    fun forbiddenPackagesNotInstalled(): SafetyCodes
    fun forbiddenActivitiesNotFound(): SafetyCodes
}
