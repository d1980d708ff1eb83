package com.velnelin.cloud.industry4.synchronizer

import com.velnelin.cloud.industry4.dataPublisher.IIndustry4Connection
import com.velnelin.cloud.industry4.messageQueue.IMessageQueue

/**
 * Sends a device's queued messages through its connection.
 */
interface IDataSynchronizer {
    val messageQueue: IMessageQueue<ByteArray>
    suspend fun synchronizerTask(deviceID: String, connection: IIndustry4Connection)
}
