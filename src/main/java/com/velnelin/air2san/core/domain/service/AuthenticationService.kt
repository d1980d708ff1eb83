/*
 * Exposes whether authentication has completed and lets listeners register for its outcome.
 */
package com.velnelin.air2san.core.domain.service

interface AuthenticationService {
    val isAuthenticated: Boolean

    fun addListener(listener: AuthenticationServiceListener)
    fun removeListener(listener: AuthenticationServiceListener)
}
