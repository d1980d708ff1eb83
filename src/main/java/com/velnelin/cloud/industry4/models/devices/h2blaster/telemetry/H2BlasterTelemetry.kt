/*
 * Declares a version string that is visible only within this file.
 */
package com.velnelin.cloud.industry4.models.devices.h2blaster.telemetry

private const val Version = "0"
