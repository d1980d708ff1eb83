package com.velnelin.cloud.industry4.commandResponsePublisher

import com.velnelin.cloud.industry4.connectionManager.IConnectionPoolManager
import com.velnelin.cloud.industry4.messageQueue.IMessageQueue
import com.velnelin.cloud.industry4.models.commands.CommandResponse
import com.velnelin.cloud.industry4.synchronizer.IDataSynchronizer

/**
 * Queues command responses and sends them through the synchronizer when the device is connected.
 */
interface ICommandResponsePublisher {
    fun getPayloadMessageQueue(): IMessageQueue<ByteArray>
    fun publishCommandResponse(deviceID: String, payloadMessage: CommandResponse)
    fun setMessageSynchronizer(messageSynchronizer: IDataSynchronizer)
    fun setConnectionPoolManager(connectionPoolManager: IConnectionPoolManager)
}
