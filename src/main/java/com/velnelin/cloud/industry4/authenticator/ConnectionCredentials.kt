package com.velnelin.cloud.industry4.authenticator

/**
 * Connection credentials: the *endPoint* to connect to, optional *username*, *password*
 * and *connectionString*, and whether the connection is secure.
 */
data class ConnectionCredentials(
    val endPoint: String,
    val username: String? = null,
    val password: String? = null,
    val connectionString: String? = null,
    val secureConnection: Boolean = true
)
