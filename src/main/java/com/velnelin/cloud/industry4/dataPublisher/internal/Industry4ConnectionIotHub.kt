/*
 * Wraps one device's messaging channel. connect() builds the channel on first use, registers this
 * object as its listener, then blocks until the channel reports connected or an error, or 30
 * seconds pass. After connecting, onConnected subscribes to the topic. Incoming commands are
 * passed to the registered CommandReceivers with this gateway ID added. Publishing results are
 * turned into DataPublicationResult calls.
 */
package com.velnelin.cloud.industry4.dataPublisher.internal

import android.content.Context
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.squareup.moshi.Moshi
import com.velnelin.cloud.core.MqttClientType
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.core.mqttclient.TexaMessagingResponse
import com.velnelin.cloud.industry4.authenticator.IAuthenticator
import com.velnelin.cloud.industry4.dataPublisher.CommandReceiver
import com.velnelin.cloud.industry4.dataPublisher.DataPublicationResult
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4Connection
import com.velnelin.cloud.industry4.models.commands.DeviceCommand
import com.velnelin.cloud.industry4.udm.TexaCloudMessaging
import com.velnelin.cloud.industry4.udm.UDMCallBack
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.suspendCancellableCoroutine

internal class Industry4ConnectionIotHub(override val context: Context, override val deviceID: String, override val gatewayId: String, override val authenticator: IAuthenticator, val moshi: Moshi) : IIndustry4Connection, UDMCallBack {
    private var channel: TexaCloudMessaging? = null
    private val TAG = "Industry4ConnectionIotHub"
    /**
     * Used as a weak-key set: the Any values carry nothing, keys compare by identity under Guava's
     * weakKeys, and a receiver referenced nowhere else can drop out without removeCommandReceiver.
     */
    private val callbackMap : Cache<CommandReceiver, Any> = CacheBuilder.newBuilder().weakKeys().build()

    override fun connect() {
        // The channel and this object's listener registration are made once; later calls only
        // retry connecting on the existing channel.
        if (channel == null) {
            channel = TexaCloudMessaging.Builder(context, deviceID, gatewayId)
                    .connectionOption(60, false, false, MqttClientType.PahoJava)
                    .authentication(authenticator)
                    .setMoshiInstance(moshi)
                    .build()
            channel?.registerCallback(this)
        }
        try {
            // Blocks the calling thread for up to 30000 ms; on timeout withTimeout cancels the
            // suspension, which triggers the cleanup in performConnection.
            runBlocking {
                withTimeout(30000){
                    performConnection()
                }
            }
        } catch (e: Exception) {
            TexaCloudLog.e(TAG, e, "Error while trying to invoke connect() on channel: $deviceID")
        }
    }

    // Suspends until the channel reports a connection or an error
    private suspend fun performConnection() = withContext(Dispatchers.IO) {
        return@withContext suspendCancellableCoroutine<Boolean> { continuation ->
            val connectionCallback = object : UDMCallBack {
                override fun onConnected(deviceID: String) {
                    // Removes only this one-shot listener; the listener registered in connect()
                    // still receives onConnected and subscribes.
                    continuation.resume(true)
                    channel?.unregisterCallback(this)
                }

                override fun onDisconnected(deviceID: String) {

                }

                override fun onError(exception: Exception?) {
                    continuation.resumeWithException(exception ?: Exception("Error occurred while performing connection"))
                    channel?.unregisterCallback(this)
                }

                override fun onCommandReceived(deviceID: String, deviceCommand: DeviceCommand) {

                }

            }
            // Runs when withTimeout cancels the wait, removing the listener and dropping the
            // half-open connection.
            continuation.invokeOnCancellation {
                channel?.unregisterCallback(connectionCallback)
                channel?.disconnect(false)
            }
            channel?.registerCallback(connectionCallback)
            channel?.connect()
        }
    }

    override fun disconnect() {
        channel?.disconnect(false)
    }

    override fun isConnected(): Boolean {
        return channel?.isConnected() ?: false
    }

    override fun publishMessage(message: String, callback: DataPublicationResult) {
        // Before connect() has built the channel, the publish is skipped and neither callback
        // method runs.
        channel?.publishIndustry4Message(message, object : TexaMessagingResponse() {
            override fun onSuccessResponse() {
                callback.onSuccess()
            }

            override fun onErrorResponse(exception: Exception) {
                TexaCloudLog.e(TAG, exception, "Error while publishing message")
                callback.onFailure()

            }
        })
    }


    override fun onDisconnected(deviceID: String) {

    }

    override fun onCommandReceived(deviceID: String, cmd: DeviceCommand) {
        // Every receiver still in the map gets the command, with this connection's gatewayId,
        // which the channel callback lacks.
        callbackMap.asMap().keys.forEach{
            it.onCommandReceived(deviceID,this.gatewayId,cmd)
        }
    }

    override fun addCommandReceiver(receiver: CommandReceiver) {
        callbackMap.put(receiver,Any())
    }

    override fun removeCommandReceiver(receiver: CommandReceiver) {
        callbackMap.invalidate(receiver)
    }

    override fun onError(exception: Exception?) {

    }

    override fun onConnected(deviceID: String) {
        channel?.subscribeToTopic()
    }


    /**
     * Disconnects only a connected channel; runs when the collector reclaims this object, for
     * example once the pool's weak value was the last reference.
     */
    protected fun finalize() {
        if (channel?.isConnected() == true) {
            channel?.disconnect(false)
        }
    }

}
