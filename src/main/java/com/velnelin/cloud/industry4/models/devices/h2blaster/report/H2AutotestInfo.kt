/*
 * Moshi fills autotest pressure and duration from the JSON keys apr and ads, and any missing key
 * stays null.
 */
package com.velnelin.cloud.industry4.models.devices.h2blaster.report

import com.squareup.moshi.Json

data class H2AutotestInfo(
	@Json(name = "apr") val autotestPressure: Float? = null,
	@Json(name = "ads") val autotestDuration: Long? = null
)
