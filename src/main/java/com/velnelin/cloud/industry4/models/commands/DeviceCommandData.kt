/*
 * Status block of a command response, holding the outcome and an optional free-text description.
 */
package com.velnelin.cloud.industry4.models.commands

import com.squareup.moshi.Json
import com.velnelin.cloud.industry4.models.enums.CommandResponseStatus

data class DeviceCommandData (
	@Json(name = "status")
	val commandResponseStatus: CommandResponseStatus,

	@Json(name = "statusDesc")
	val commandResponseDescription: String? = null
)
