/*
 * Describes one device replacement: both serials, its type and date, and the operator.
 */
package com.velnelin.air2san.core.data.model.api

data class ReplacementInfo(
    val device_serial: String,
    val replacement_serial: String,
    val replacement_type: String,
    val replacement_date: String,
    val operator_id: String,
    val operator_name: String,
)
