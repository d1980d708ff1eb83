package com.velnelin.cloud.core.mqttclient

import android.content.Context
import com.velnelin.cloud.core.MqttClientType

object ClientFactory {
    /**
     * A new client for [options]. Every [MqttClientType] is served by the Paho client: the IoT hub
     * speaks MQTT 3.1.1, and only the endpoint and password differ, which the caller puts in
     * [options].
     */
    @JvmStatic
    fun create(context: Context, type: MqttClientType, options: ConnectionOptions): IClient = PahoClient(context, options)
}
