/*
 * Moshi model holding an optional client first and last name.
 */
package com.velnelin.cloud.industry4.models.base

import com.squareup.moshi.Json

data class ClientInfo (
    @Json(name = "fsn") val clientFirstName : String? = null,
    @Json(name = "lsn") val clientLastName : String? = null
)
