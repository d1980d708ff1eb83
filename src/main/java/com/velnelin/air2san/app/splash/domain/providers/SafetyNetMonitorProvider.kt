/*
 * Declares one request for SafetyNet checks that returns SafetyCodes.
 */
package com.velnelin.air2san.app.splash.domain.providers

import com.velnelin.air2san.app.splash.domain.model.SafetyCodes

interface SafetyNetMonitorProvider {
    fun requestSafetyNetChecks() : SafetyCodes
}
