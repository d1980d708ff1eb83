/*
 * Serializes command responses to JSON bytes, queues them per device, and then tries to flush that
 * device's queue in the background. The queue insert happens first and always, so a response is
 * kept even when no synchronizer or connection manager has been set or the device is offline. The
 * background step runs the synchronizer only when both setters have been called and the device
 * reports connected.
 */
package com.velnelin.cloud.industry4.commandResponsePublisher

import com.squareup.moshi.Moshi
import com.velnelin.cloud.industry4.connectionManager.IConnectionPoolManager
import com.velnelin.cloud.industry4.messageQueue.IMessageQueue
import com.velnelin.cloud.industry4.models.commands.CommandResponse
import com.velnelin.cloud.industry4.synchronizer.IDataSynchronizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommandResponsePublisher(private val payloadMessageQueue: IMessageQueue<ByteArray>, private val moshiInstance: Moshi): ICommandResponsePublisher {

    /**
     * IO-dispatcher scope for the background sync step; each publish launches one coroutine here.
     */
    private val responsePublisherScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private var messageSynchronizer: IDataSynchronizer? = null
    private var connectionPoolManager: IConnectionPoolManager? = null

    override fun getPayloadMessageQueue(): IMessageQueue<ByteArray> = payloadMessageQueue

    override fun publishCommandResponse(deviceID: String, payloadMessage: CommandResponse) {

        val payloadMessageBytes = moshiInstance.adapter(CommandResponse::class.java).toJson(payloadMessage).toByteArray()
        payloadMessageQueue.insertQueueMessageItem(deviceId = deviceID, queueMessageItem = payloadMessageBytes)

        responsePublisherScope.launch {
            // If either collaborator is still null or the device is disconnected, this is skipped
            // without notice and the queued bytes stay for a later sync.
            if (messageSynchronizer != null && connectionPoolManager != null && connectionPoolManager!!.isConnected(deviceID)) {
                messageSynchronizer!!.synchronizerTask(deviceID, connectionPoolManager!!.provideConnection(deviceID))
            }
        }
    }

    override fun setMessageSynchronizer(messageSynchronizer: IDataSynchronizer) { this.messageSynchronizer = messageSynchronizer }

    override fun setConnectionPoolManager(connectionPoolManager: IConnectionPoolManager) {
        this.connectionPoolManager = connectionPoolManager
    }
}
