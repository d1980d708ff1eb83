package com.velnelin.cloud.core.mqttclient

import android.net.Uri

/**
 * Options of one MQTT connection. Two options are equal when every field is, so a client is
 * rebuilt whenever the endpoint or the credentials change.
 */
data class ConnectionOptions @JvmOverloads constructor(
    val uri: Uri,
    val deviceIdentier: String,
    var automaticReconnect: Boolean = false,
    var cleanSession: Boolean = true,
    var keepAliveInterval: Int = 60,
    var connectionTimeout: Int = 30,
    var mqttVersion: Int = 4,
    var canDequeueMessageOnConnection: Boolean = false,
    var userName: String? = null,
    var password: String? = null
) {
    /** The password is left out, as options are logged. */
    override fun toString() = "ConnectionOptions(uri=$uri, deviceIdentier=$deviceIdentier, " +
        "automaticReconnect=$automaticReconnect, cleanSession=$cleanSession, keepAliveInterval=$keepAliveInterval, " +
        "connectionTimeout=$connectionTimeout, mqttVersion=$mqttVersion, " +
        "canDequeueMessageOnConnection=$canDequeueMessageOnConnection, userName=$userName)"
}
