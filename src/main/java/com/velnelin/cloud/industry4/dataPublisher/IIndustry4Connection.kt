package com.velnelin.cloud.industry4.dataPublisher

import android.content.Context
import com.velnelin.cloud.industry4.authenticator.IAuthenticator

/**
 * One device's channel to the cloud: publishes its payloads and hands the commands it receives
 * to the registered receivers.
 */
interface IIndustry4Connection {
    val context: Context
    val deviceID: String
    val gatewayId: String
    val authenticator: IAuthenticator
    fun connect()
    fun disconnect()
    fun isConnected(): Boolean
    fun publishMessage(message: String, callback: DataPublicationResult)
    fun addCommandReceiver(receiver: CommandReceiver)
    fun removeCommandReceiver(receiver: CommandReceiver)
}
