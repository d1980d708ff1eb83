package com.velnelin.cloud.industry4.udm

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

object TexaCloudUtils {

    private const val PREFERENCES = "TexaCloudPreferences"
    private const val UNIQUE_ID_KEY = "UNIQUE_DEVICE_ID"

    /** The library's own preferences: stored credentials, ids and keys. */
    @JvmStatic
    fun getCloudPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** An id made once for this installation and kept in the cloud preferences. */
    @JvmStatic
    @Synchronized
    fun getUniqueDeviceId(context: Context): String {
        val prefs = getCloudPrefs(context)
        return prefs.getString(UNIQUE_ID_KEY, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(UNIQUE_ID_KEY, it).commit() }
    }

    /**
     * The MQTT server URI of an endpoint: a host name gets the MQTT scheme and port, over TLS
     * when [secure]; an endpoint that already is a URI is kept.
     */
    @JvmStatic
    fun configureServerUri(endpoint: String, secure: Boolean): String = when {
        endpoint.contains("://") -> endpoint
        secure -> "ssl://$endpoint:8883"
        else -> "tcp://$endpoint:1883"
    }

    /** Topic on which the cloud sends commands to the device. */
    @JvmStatic
    fun getFormattedSubscribePath(deviceID: String) = "devices/$deviceID/messages/devicebound/#"
}

/** Topic on which the device with this serial number publishes its messages. */
fun String.getFormattedPublishPath() = "devices/$this/messages/events/"
