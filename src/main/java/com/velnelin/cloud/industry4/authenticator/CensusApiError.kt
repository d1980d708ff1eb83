/*
 * Moshi-mapped census error: the JSON "code" field fills errorCode, and toString prints the code
 * and description together.
 */
package com.velnelin.cloud.industry4.authenticator

import com.squareup.moshi.Json

data class CensusApiError(
    @Json(name = "code") val errorCode: Int,
    val description: String
) {
    override fun toString(): String {
        return "Error code: $errorCode, description: $description"
    }
}
