/*
 * Turns a text message into gzip bytes for an MQTT payload.
 */
package com.velnelin.cloud.core.mqttclient

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

object GZipUtil {
    /** The message as UTF-8, gzip compressed. */
    @JvmStatic
    fun compressMQTTMessage(message: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        // use closes the stream, which writes the gzip trailer before the bytes are read.
        GZIPOutputStream(bytes).use { it.write(message.toByteArray(Charsets.UTF_8)) }
        return bytes.toByteArray()
    }
}
