/*
 * Request body carrying device and gateway serial numbers as JSON "sn" and "sng".
 */
package com.velnelin.cloud.industry4.authenticator.internal

import com.squareup.moshi.Json

internal data class CensusRequest(
    @Json(name = "sn") val deviceSerialNumber: String,
    @Json(name = "sng") val gatewaySerialNumber: String
)
