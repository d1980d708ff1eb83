/*
 * Wraps a CredentialInfo under the JSON key "object", with "function_name" defaulting to
 * GetAuthorization.
 */
package com.velnelin.air2san.core.data.model.api

import com.google.gson.annotations.SerializedName

data class CredentialObj(
    @SerializedName("function_name")
    val function: String = "GetAuthorization",
    @SerializedName("object")
    val credentialInfo: CredentialInfo
)
