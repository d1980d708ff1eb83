/*
 * Adapts Paho's MqttAsyncClient to IClient. Each action gets a new listener that reports to the
 * caller's callback, if any, with this client as source and Paho failures wrapped in
 * ClientException. Connection events go through the one MqttCallbackExtended set in init to the
 * IClientCallback last passed to setClientCallback, and events arriving while none is set are
 * dropped. queueMessage writes to the database and flushes through DatabaseMessageSynchronizer
 * when connected. connectComplete does the same flush when canDequeueMessageOnConnection is set.
 */
package com.velnelin.cloud.core.mqttclient

import android.content.Context
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * [IClient] on the Eclipse Paho asynchronous client. Messages queued with [queueMessage] are
 * kept in a [TexaMessagingDatabaseHelper] and sent once connected, when the options allow it.
 */
internal class PahoClient(context: Context, private val options: ConnectionOptions) : IClient {

    /**
     * MemoryPersistence keeps in-flight QoS 1 state in memory only, so it does not survive the
     * process; the device identifier is the MQTT client id.
     */
    private val client = MqttAsyncClient(options.uri.toString(), options.deviceIdentier, MemoryPersistence())
    private val database = TexaMessagingDatabaseHelper(context)
    private var clientCallback: IClientCallback? = null
    private var will: Pair<String, MqttMessage>? = null

    init {
        client.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                // This also runs on automatic reconnects, and the flush happens before the
                // listener hears of the connection.
                if (options.canDequeueMessageOnConnection) DatabaseMessageSynchronizer.syncMessages(this@PahoClient, database)
                clientCallback?.onConnectionCompleted(this@PahoClient, reconnect)
            }

            // With automatic reconnect Paho still reports the loss here; a later success arrives
            // as onConnectionCompleted with reconnected true.
            override fun connectionLost(cause: Throwable) {
                clientCallback?.onConnectionLost(this@PahoClient, ClientException(cause))
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                clientCallback?.onMessageArrived(this@PahoClient, topic, options.uri.toString(), message.payload, message.qos, message.isRetained, message.isDuplicate)
            }

            override fun deliveryComplete(token: IMqttDeliveryToken) {
                clientCallback?.onPublishCompleted(this@PahoClient, token.messageId.toString())
            }
        })
    }

    private fun listener(callback: IClientActionCallback?) = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
            callback?.onSuccess(this@PahoClient)
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
            callback?.onFailure(this@PahoClient, ClientException(exception))
        }
    }

    override fun connectAsync(callback: IClientActionCallback?) {
        // Built on each connect from the current options and stored will; user name and password
        // are set only when present.
        val connectOptions = MqttConnectOptions().apply {
            isAutomaticReconnect = options.automaticReconnect
            isCleanSession = options.cleanSession
            keepAliveInterval = options.keepAliveInterval
            connectionTimeout = options.connectionTimeout
            mqttVersion = options.mqttVersion
            options.userName?.let { userName = it }
            options.password?.let { password = it.toCharArray() }
            will?.let { (topic, message) -> setWill(topic, message.payload, message.qos, message.isRetained) }
        }
        client.connect(connectOptions, null, listener(callback))
    }

    override fun disconnectAsync(callback: IClientActionCallback?) {
        client.disconnect(null, listener(callback))
    }

    override fun subscribeAsync(path: String, qos: MqttQOS, callback: IClientActionCallback?) {
        client.subscribe(path, qos.value, null, listener(callback))
    }

    override fun unsubscribeAsync(topic: String, callback: IClientActionCallback?) {
        client.unsubscribe(topic, null, listener(callback))
    }

    override fun isConnected() = client.isConnected

    override fun publishAsync(path: String, message: ByteArray, qos: MqttQOS, retain: Boolean, incr: Boolean, callback: IClientActionCallback?) {
        client.publish(path, message, qos.value, retain, null, listener(callback))
    }

    override fun queueMessage(path: String, message: ByteArray, qos: MqttQOS, retain: Boolean, callback: IClientActionCallback?) {
        // One char per byte, so any payload, a gzip one too, is sent later as it was queued.
        database.insertMessage(options.deviceIdentier, path, String(message, Charsets.ISO_8859_1))
        // Success means stored, not delivered.
        callback?.onSuccess(this)
        // Offline, the message stays stored until a connect with canDequeueMessageOnConnection set
        // flushes it.
        if (isConnected) DatabaseMessageSynchronizer.syncMessages(this, database)
    }

    override fun setClientCallback(clientCallback: IClientCallback?) {
        this.clientCallback = clientCallback
    }

    override fun getConnectionOptions() = options

    override fun setWill(path: String, payload: ByteArray, qos: MqttQOS, retained: Boolean) {
        // A later call replaces the stored will; it reaches the broker only through the next
        // connectAsync.
        will = path to MqttMessage(payload).apply { this.qos = qos.value; isRetained = retained }
    }
}
