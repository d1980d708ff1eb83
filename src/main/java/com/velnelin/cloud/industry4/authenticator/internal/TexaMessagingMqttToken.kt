/*
 * Holds the OAuth token response; Moshi maps its snake_case JSON fields, and getConnection uses
 * the type and access token for authorization.
 */
package com.velnelin.cloud.industry4.authenticator.internal

import com.squareup.moshi.Json

internal data class TexaMessagingMqttToken(
        @Json(name = "access_token")
        val accessToken: String,
        @Json(name = "refresh_token")
        val refreshToken: String? = null,
        @Json(name = "token_type")
        val tokenType: String
)
