/*
 * Connectivity check that returns nothing and reports a missing connection only by throwing
 * NoInternetException.
 */
package com.velnelin.air2san.core.domain.providers

import com.velnelin.air2san.core.exception.NoInternetException
import kotlin.jvm.Throws

interface InternetConnectionChecker {
    @Throws(NoInternetException::class)
    fun isInternetConnectionActive()
}
