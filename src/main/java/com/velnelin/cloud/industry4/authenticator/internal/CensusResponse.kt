/*
 * Census response that maps the JSON "iotHubUrl" to endpointURL and "iotHubSasToken" to sasToken.
 */
package com.velnelin.cloud.industry4.authenticator.internal

import com.squareup.moshi.Json

internal data class CensusResponse(
    @Json(name = "iotHubUrl") val endpointURL: String,
    @Json(name = "iotHubSasToken") val sasToken: String
)
