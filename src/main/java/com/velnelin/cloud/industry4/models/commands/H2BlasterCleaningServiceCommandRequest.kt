package com.velnelin.cloud.industry4.models.commands

import com.squareup.moshi.Json

/**
 * Device command whose extra payload is carried under the "data" key.
 */
data class H2BlasterCleaningServiceCommandRequest (
	@Json(name = "data")
	val data: H2BlasterCleaningServiceRequestData
) : DeviceCommand ()
