package com.velnelin.cloud.core.mqttclient

import com.velnelin.cloud.core.TexaCloudConstants
import com.velnelin.cloud.core.logging.TexaCloudLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Syncronizer of queued messages
 * A mutex avoids concurrent syncs
 */
object DatabaseMessageSynchronizer {
    private val semaphore = Mutex(locked = false)
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Sync messages safe, with a mutex
     */
    fun syncMessages(clientWrap: IClient, databaseHelper: TexaMessagingDatabaseHelper)
    {
        // This returns before anything is sent; the send runs later on the IO scope.
        TexaCloudLog.v("ContentValues", "Scheduled send queued messages from client: %1\$s", clientWrap.connectionOptions.deviceIdentier)

        coroutineScope.async {
            @Suppress("EXPERIMENTAL_API_USAGE")
            semaphore.withLock {
                performSend(clientWrap, databaseHelper)
            }
        }
    }

    /**
     * Wait for already enqueued operation.
     *
     * @return true once the already enqueued operation has finished
     */
    internal suspend fun waitForAlreadyEnqueuedOperation(): Boolean = coroutineScope.async {
        // This takes the lock only after the holders already waiting, so it returns true once the
        // queued sends before it have finished.
        semaphore.withLock { true }
    }.await()

    private suspend fun performSend(clientWrap: IClient, databaseHelper: TexaMessagingDatabaseHelper) {
        withContext(Dispatchers.IO) {
            sendQueuedMessages(clientWrap, databaseHelper)
        }
    }

    /**
     * Sends the client's queued messages oldest first, deleting each one sent; stops at the first
     * that is not sent, so the order is kept.
     */
    private suspend fun sendQueuedMessages(clientWrap: IClient, databaseHelper: TexaMessagingDatabaseHelper) {
        for (queueMessage in databaseHelper.getQueuedMessages(clientWrap.connectionOptions.deviceIdentier)) {
            if (sendMessage(clientWrap, queueMessage) != true) break
            databaseHelper.deleteMessage(queueMessage.id)
        }
    }

    /**
     * Suspends until the block resumes the continuation, or returns null after the timeout
     */
    private suspend inline fun <T> suspendCoroutineWithTimeout(timeout: Long, crossinline block: (Continuation<T>) -> Unit): T? =
            withTimeoutOrNull(timeout) {
                suspendCancellableCoroutine<T> { block(it) }
            }

    private suspend fun sendMessage(clientWrap: IClient, queueMessage: TexaMessagingQueue): Boolean? {
        // Returns true on success, false on failure, and null if neither callback answers within
        // 30 seconds.
        return suspendCoroutineWithTimeout<Boolean>(30000L) { continuation ->
            // send message after reconnection
            clientWrap.sendMessage(queueMessage.topic,
                    Message(TWSConstants.SEQ_UDM_MQTT_COM, queueMessage.message.toByteArray(Charsets.ISO_8859_1)),
                    null,
                    object : IClientActionCallback {

                        override fun onSuccess(client: IClient) {
                            TexaCloudLog.v(TexaCloudConstants.TIMBER_SECTION_UDM + "_" + clientWrap.connectionOptions.deviceIdentier, "Message sent from queue")
                            // The continuation is resumed once per callback, which ends the wait
                            // in sendMessage.
                            continuation.resume(true)
                        }

                        override fun onFailure(client: IClient, exception: Exception) {
                            TexaCloudLog.e(TexaCloudConstants.TIMBER_SECTION_UDM + "_" + clientWrap.connectionOptions.deviceIdentier, exception, "Message not sent from queue")
                            continuation.resume(false)
                        }

                    })
        }
    }
}
