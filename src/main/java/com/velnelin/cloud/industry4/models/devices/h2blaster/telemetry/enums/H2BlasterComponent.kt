/*
 * Enumerates H2Blaster components, pairing each constant with a fixed three-letter string exposed
 * through StringEnum's value.
 */
package com.velnelin.cloud.industry4.models.devices.h2blaster.telemetry.enums

import com.velnelin.cloud.industry4.models.utils.StringEnum

enum class H2BlasterComponent(override val value: String) : StringEnum {
	ServiceLife("svl"),
	LiquidLife("lql"),
	CellLife("clf"),
	Commissioning("cmt"),
	NonReturnValve("nrv")
}
