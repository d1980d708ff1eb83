/*
 * Declares two presence checks, each answering with a SafetyCodes value.
 */
package com.velnelin.air2san.app.splash.domain.providers

import com.velnelin.air2san.app.splash.domain.model.SafetyCodes

interface RootChecker {
    fun suNotPresent(): SafetyCodes
    fun busyBoxNotPresent(): SafetyCodes
}
