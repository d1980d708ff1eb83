/*
 * Holds one software failure record. Each @Json name gives the short JSON key for its field; for
 * example, timestamp is written as sd.
 */
package com.velnelin.cloud.industry4.models.diagnostics

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.enums.ErrorCategory

data class SoftwareFailure(
    @Json(name = "cat_id")
    val errorCategory: ErrorCategory,
    @Json(name = "id")
    val id: Int,
    @Json(name = "sd")
    val timestamp: Long,
    @Json(name = "source")
    val source: String,
    @Json(name = "description")
    val description: String,
)
