/*
 * Carries an HTTP failure's status code, optional internal code and optional message as a feature
 * failure.
 */
package com.velnelin.air2san.core.data.failure

import com.velnelin.air2san.core.usecase.Failure

class ApiFailure(val httpCode: Int, val internalCode: Int? = null, val errorMessage : String? = null) : Failure.FeatureFailure() {

    override fun toString(): String {
        return "Failure -> ApiFailure, httpCode = $httpCode, internalCode = $internalCode, errorMessage = $errorMessage"
    }

    /**
     * The internal code wins when present: internalCode 42 gives "SC.42"; with it null and
     * httpCode 500 the result is "H.500".
     */
    internal fun toCustomErrorString(): String = internalCode?.let { "SC.$it" } ?: "H.$httpCode"
}
