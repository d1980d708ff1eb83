/*
 * A feature failure that keeps only the HTTP status code, which toString prints.
 */
package com.velnelin.air2san.core.data.failure

import com.velnelin.air2san.core.usecase.Failure

class InvalidJSONErrorResponse(val httpCode: Int) : Failure.FeatureFailure() {

    override fun toString(): String {
        return "Failure -> InvalidJSONErrorResponse, " +
                "httpCode = $httpCode"
    }
}
