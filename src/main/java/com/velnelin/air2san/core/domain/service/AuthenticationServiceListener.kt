/*
 * Receives the outcome of authentication: either a feature failure or a completion notice.
 */
package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.usecase.Failure

interface AuthenticationServiceListener {
    fun onAuthenticationError(error: Failure.FeatureFailure)
    fun onAuthenticationCompleted()
}
