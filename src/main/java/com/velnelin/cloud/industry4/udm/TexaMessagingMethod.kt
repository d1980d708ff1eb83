/*
 * Wraps a raw JSON device message in a DevicePayloadHeader envelope and publishes it through the
 * inherited publishMessage. The message is parsed, its "idf" entries are stripped, and the routing
 * fields dt, pt, ty, sn and v are copied into the header builder together with the inherited
 * gatewaySerialNumber. The remaining tree is serialized with the class's Moshi instance and sent
 * to a path built from the device serial number. A JSON parse failure is only logged.
 */
package com.velnelin.cloud.industry4.udm

import android.text.TextUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.core.mqttclient.TexaMessagingResponse
import com.velnelin.cloud.industry4.extensions.addCloudMessageBaseObject
import com.velnelin.cloud.industry4.models.base.DevicePayloadHeader
import com.velnelin.cloud.industry4.models.base.HeaderDataAdapter
import com.velnelin.cloud.industry4.models.utils.EnumJsonAdapterFactory
import org.json.JSONException
import org.json.JSONObject

internal open class TexaMessagingMethod : TexaMessagingWrap() {

    companion object {
        private const val TAG = "TexaMessagingMethod"
    }

    /**
     * addLast keeps the reflection-based Kotlin adapter behind the header and enum adapters, so it
     * is used only for types none of them handle.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(HeaderDataAdapter())
        .add(EnumJsonAdapterFactory)
        .addCloudMessageBaseObject()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    fun publishIndustry4Message(message: String, response: TexaMessagingResponse?) {
        // This IllegalStateException is not caught below, so an empty message reaches the caller
        // instead of being logged.
        if (TextUtils.isEmpty(message)) {
            throw IllegalStateException("Message cannot be empty")
        }

        val composer = DevicePayloadHeader.Companion.Builder()
        composer.gatewayID = gatewaySerialNumber

        // A missing or wrongly typed "data", dt, pt, ty, sn or v key throws JSONException, so
        // nothing is published and the response is never passed on.
        try {
            val messageTree = JSONObject(message)
            // The "idf" field is dropped from both the data block and the root before wrapping
            val tree = messageTree.getJSONObject("data")
            tree.remove("idf")
            messageTree.remove("idf")
            composer.deviceType = messageTree.getString("dt")
            composer.payloadType = messageTree.getString("pt")
            composer.messageType = messageTree.getInt("ty")
            composer.deviceSerialNumber = messageTree.getString("sn")
            composer.version = messageTree.getString("v")
            // The whole root object goes into data, routing fields included, not just the inner
            // data block.
            composer.data = messageTree.toString()
            val payloadAdapter = moshi.adapter(DevicePayloadHeader::class.java)
            val payload = payloadAdapter.toJson(composer.build())
            publishMessage(composer.deviceSerialNumber!!.getFormattedPublishPath(), payload, response)
        } catch (e: JSONException) {
            TexaCloudLog.e(TAG, e, "Unable to parse DevicePayloadMessage")
        }
    }
}
