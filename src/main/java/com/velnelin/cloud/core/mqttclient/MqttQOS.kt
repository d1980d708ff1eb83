package com.velnelin.cloud.core.mqttclient

/** MQTT quality of service levels, with their protocol value. */
enum class MqttQOS(val value: Int) {
    AtLeastOnce(1)
}
