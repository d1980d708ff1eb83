package com.velnelin.air2san.core.data.model.api

/**
 * The dealer's login, sent as the object of a GetAuthorization request.
 */
data class CredentialInfo(
    val username: String,
    val password: String
)
