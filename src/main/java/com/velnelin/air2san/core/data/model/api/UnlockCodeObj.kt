package com.velnelin.air2san.core.data.model.api

/**
 * A network entity to hold a serial number and its unlock code.
 */
data class UnlockCodeObj(
    val serial_number: String? = null,
    val unlock_code: String? = null,
)
