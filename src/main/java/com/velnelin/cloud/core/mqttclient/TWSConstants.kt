package com.velnelin.cloud.core.mqttclient

/** Sequences a [Message] can belong to. */
enum class TWSConstants {
    /** Device messages sent over MQTT. */
    SEQ_UDM_MQTT_COM
}
