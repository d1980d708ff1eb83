package com.velnelin.cloud.industry4.models.devices.air2san.telemetry

/**
 * String version tag, visible only inside this file.
 */
private const val Version = "0"
