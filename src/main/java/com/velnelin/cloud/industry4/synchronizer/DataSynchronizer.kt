/*
 * Sends a device's queued messages over an Industry 4 connection, one run at a time under a shared
 * mutex. The caller suspends on each item until the publish callback fires. Success deletes the
 * item from the queue. Failure throws, and the loop logs the error and moves on, so the item stays
 * queued.
 */
package com.velnelin.cloud.industry4.synchronizer

import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.industry4.dataPublisher.DataPublicationResult
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4Connection
import com.velnelin.cloud.industry4.messageQueue.IMessageQueue
import com.velnelin.cloud.industry4.messageQueue.MessageQueueItem
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DataSynchronizer(override val messageQueue: IMessageQueue<ByteArray>) : IDataSynchronizer {
    private val TAG = "DataSynchronizer"

    /**
     * One lock serves every device, so concurrent calls wait behind the current run.
     */
    private val semaphore = Mutex()

    override suspend fun synchronizerTask(deviceID: String, connection: IIndustry4Connection) {
        TexaCloudLog.v(TAG, "Called Synchronizer, waiting for semaphore.")
        semaphore.withLock {
            TexaCloudLog.v(TAG, "Received slot, dequeuing.")
            if (!connection.isConnected()) {
                TexaCloudLog.w(TAG, "Channel $deviceID is not connected, unable to dequeue.")
            } else {
                TexaCloudLog.v(
                    TAG,
                    "Channel $deviceID is connected, attempting to send message."
                )
                // Items go out strictly in sequence: each is published only after the previous
                // item's callback has resumed the coroutine.
                for (messageQueueItem in messageQueue.getQueuedMessageItemByDeviceID(deviceID)) {
                    try {
                        sendMessage(messageQueueItem, connection)
                    } catch (e: Exception) {
                        TexaCloudLog.e(TAG, e, "Caught exception while dequeueing messageQueueItem")
                    }
                }
            }
            System.gc()
        }
    }

    private suspend fun sendMessage(
        messageQueueItem: MessageQueueItem<ByteArray>,
        mqttChannel: IIndustry4Connection
    ) = suspendCancellableCoroutine<Boolean> { cont ->
        mqttChannel.publishMessage(
            String(messageQueueItem.payloadMessage),
            object : DataPublicationResult {
                override fun onSuccess() {
                    // The delete runs before the resume, so an item leaves the queue only after a
                    // confirmed publish.
                    messageQueue.deleteQueueMessageItem(messageQueueItem.id)
                    cont.resume(true)
                }

                override fun onFailure() {
                    cont.resumeWithException(IllegalStateException("error while sending payloadMessage"))
                }
            }
        )
    }
}
