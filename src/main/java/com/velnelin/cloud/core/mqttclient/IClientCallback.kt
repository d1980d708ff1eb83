/*
 * Receives an IClient's connection, message and delivery events; PahoClient forwards each Paho
 * event to the matching method.
 */
package com.velnelin.cloud.core.mqttclient

/** Events of an [IClient]'s connection. */
interface IClientCallback {
    fun onConnectionCompleted(client: IClient, reconnected: Boolean)
    fun onConnectionLost(client: IClient, exception: Exception)
    fun onMessageArrived(client: IClient, topic: String, endpoint: String, payload: ByteArray?, qos: Int, retained: Boolean, duplicate: Boolean)
    fun onPublishCompleted(client: IClient, token: String)
}
