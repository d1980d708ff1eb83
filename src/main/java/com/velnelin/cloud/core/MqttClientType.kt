package com.velnelin.cloud.core

/**
 * The MQTT client implementations the library can use. Azure endpoints are taken as the census
 * returns them; the others go through TexaCloudUtils.configureServerUri.
 */
enum class MqttClientType {
    PahoJava,
    Azure
}
