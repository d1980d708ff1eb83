package com.velnelin.cloud.industry4.models.enums

import com.velnelin.cloud.industry4.models.utils.StringEnum

/**
 * Diagnosis channel type enumeration
 */
enum class DiagChannelType(override val value: String) : StringEnum {
    /**
     * Bluetooth
     */
    Bluetooth("BT"),

    /**
     * USB
     */
    USB("UBS"),

    /**
     * Ethernet
     */
    Ethernet("ETh"),

    /**
     * WifiStation
     */
    WifiStation("WIFI_STATION"),

    /**
     * Wifi access point
     */
    WifiAccessPoint("WIFI_AP"),
}
