/*
 * Pairs a device serial number with its customer data for API requests.
 */
package com.velnelin.air2san.core.data.model.api

data class DeviceClientData(
    val serial_number: String,
    internal val customer: ClientData,
)
