/*
 * Declares build tag and OTA certificate checks, each returning SafetyCodes.
 */
package com.velnelin.air2san.app.splash.domain.providers

import com.velnelin.air2san.app.splash.domain.model.SafetyCodes

interface BuildTagsChecker {
    fun checkValidBuildTag(): SafetyCodes
    fun checkValidOTACertificated(): SafetyCodes
}
