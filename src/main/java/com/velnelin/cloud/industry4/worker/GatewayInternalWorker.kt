/*
 * A WorkManager coroutine job that works on the IO dispatcher. First it answers every expired
 * device command with an Expired response and removes it from the command queue. Then, for each
 * instrument that has queued outbound data, it gets a pooled connection and hands it to the data
 * synchronizer. The five lateinit collaborators must be assigned from outside before the job runs.
 * The gateway ID is read from input data under GatewayIDKey. A device still disconnected after a
 * 30-second wait is skipped, and the whole run then ends in a retry.
 */
package com.velnelin.cloud.industry4.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.industry4.commandResponsePublisher.ICommandResponsePublisher
import com.velnelin.cloud.industry4.connectionManager.IConnectionPoolManager
import com.velnelin.cloud.industry4.messageQueue.IMessageQueue
import com.velnelin.cloud.industry4.models.commands.CommandResponse
import com.velnelin.cloud.industry4.models.commands.DeviceCommand
import com.velnelin.cloud.industry4.models.enums.CommandResponseStatus
import com.velnelin.cloud.industry4.synchronizer.IDataSynchronizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class GatewayInternalWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /** Connection Pool is where the gateway manages concurrent connection to the network via a connection pool*/
    internal lateinit var connectionPoolManager: IConnectionPoolManager
    /** Message queue is where the gateway internally queues all messages before being processed by the synchronizer */
    internal lateinit var messageQueue: IMessageQueue<ByteArray>
    /** Sync helper class that process the queue items sequentially */
    internal lateinit var dataSynchronizer: IDataSynchronizer
    /** queue for instrument command */
    internal lateinit var baseCommandQueueSQLite: IMessageQueue<DeviceCommand>
    /**
     * Sends the Expired responses built for commands that expired in the command queue; it must be
     * assigned before doWork, like the fields above.
     */
    internal lateinit var commandResponsePublisher: ICommandResponsePublisher

    /**
     * Check back if the all the necessary classes is non-null
     * @return TRUE if all the necessary classes is done initialized
     * @return FALSE if any of the classes is uninitialized
     * **Caution!!** Please make sure every classes is initialized before using the jobs
     */
    internal fun checkDependencies(): Boolean {
        // The checks return at the first missing dependency, so each call logs at most one
        // warning, and this order decides which one.
        if (!this::connectionPoolManager.isInitialized) {
            TexaCloudLog.w(TAG, "Missing Connection pool, Unable to run worker")
            return false
        }
        if (!this::messageQueue.isInitialized) {
            TexaCloudLog.w(TAG, "Missing message queue handler, Unable to run worker")
            return false
        }
        if (!this::dataSynchronizer.isInitialized) {
            TexaCloudLog.w(TAG, "Missing Data synchronizer, Unable to run worker")
            return false
        }
        if(!this::baseCommandQueueSQLite.isInitialized){
            TexaCloudLog.w(TAG, "Missing Command queue , Unable to run worker")
            return false
        }
        if(!this::commandResponsePublisher.isInitialized){
            TexaCloudLog.w(TAG, "Missing Command response publisher , Unable to run worker")
            return false
        }
        return true
    }

    /**
     * Each return@supervisorScope below leaves this block with a Result, which withContext then
     * returns as the outcome of doWork.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        supervisorScope {
            TexaCloudLog.i(TAG, "Industry 4.0 Dequeue job started")

            if (!checkDependencies()) {
                TexaCloudLog.w(TAG, "Missing dependencies, waiting.")
                // Dependencies assigned shortly after the job starts get one 10-second chance. If
                // they are still missing, the job returns retry rather than failure, so
                // WorkManager schedules it again.
                delay(10000L)
                if (!checkDependencies()) {
                    TexaCloudLog.w(TAG, "Missing dependencies failed again. Aborted.")
                    return@supervisorScope Result.retry()
                }
            }

            TexaCloudLog.v(TAG, "All settings validated, will proceed to dequeue")
            // A missing gateway ID also gives retry, and a retried job runs again with the same
            // input data.
            val gatewayID = inputData.getString(GatewayIDKey)
                ?: run {
                    TexaCloudLog.w(
                        TAG,
                        "Missing Gateway ID, Unable to run worker"
                    )
                    return@supervisorScope Result.retry()
                }

            // Null serials are dropped. Expired commands are handled here before any connection is
            // checked, so they are answered even for devices that are offline.
            val deviceWithQueueMessageList = baseCommandQueueSQLite.getInstrumentWithQueuedMessageItem().filterNotNull()
            TexaCloudLog.i(TAG, "Found ${deviceWithQueueMessageList.size} devices with queued commands")
            for (serial in deviceWithQueueMessageList) {
                val expiredCommands = baseCommandQueueSQLite.getExpiredMessageItem(serial)
                TexaCloudLog.i(TAG, "Device $serial has ${expiredCommands.size} expired messages")

                for (command in expiredCommands) {
                    val payloadMessage = command.payloadMessage
                    val commandResponse =
                        CommandResponse.Companion.Builder().initFromCommandRequest(payloadMessage)
                    commandResponse.commandResponseStatus = CommandResponseStatus.Expired
                    commandResponse.gatewayID = gatewayID
                    commandResponsePublisher.publishCommandResponse(serial, commandResponse.build())

                    // The command is deleted only after the publish call returns. If publishing
                    // throws, the command stays in the queue and will be seen again on a later
                    // run.
                    baseCommandQueueSQLite.deleteQueueMessageItem(command.id)
                }
            }

            val instrumentsHasQueuedMessage =
                messageQueue.getInstrumentWithQueuedMessageItem().filterNotNull()
            // Success is returned here even though expired commands may already have been
            // processed above.
            if (instrumentsHasQueuedMessage.isEmpty()) {
                TexaCloudLog.i(TAG, "There is no message inside the database. Skipping.")
                return@supervisorScope Result.success()
            }

            // This flag is cleared by any device that stays disconnected. The loop still goes on
            // to sync the remaining devices, but the final result becomes retry.
            var doWorkResult = true
            for (serialNumber in instrumentsHasQueuedMessage) {
                TexaCloudLog.v(TAG, "Begin dequeue process for device: $serialNumber")

                val clientConnection =
                    connectionPoolManager.provideConnection(serialNumber)
                if (!clientConnection.isConnected()) {
                    TexaCloudLog.v(
                        TAG,
                        "Client $serialNumber is not connected, waiting for callback"
                    )
                    // This is a fixed wait for each disconnected device, so three such devices add
                    // at least 90 seconds to the run.
                    delay(30000)

                    val connectionState = clientConnection.isConnected()
                    if (!connectionState) {
                        TexaCloudLog.e(
                            TAG,
                            "Client still not connected after delay"
                        )
                        doWorkResult = false
                        continue
                    } else {
                        TexaCloudLog.v(TAG, "Client is now connected")
                    }
                }

                TexaCloudLog.v(TAG, "Client connected!")
                TexaCloudLog.v(TAG, "Begin dequeuing messages")
                // This is reached only when the client is connected; the same connection object
                // that was polled is passed on.
                dataSynchronizer.synchronizerTask(serialNumber, clientConnection)
            }
            // This only asks the runtime for a garbage collection; it does not guarantee one.
            System.gc()
            if (doWorkResult) {
                Result.success()
            } else {
                Result.retry()
            }
        }
    }

    companion object {
        private const val TAG = "GatewayInternalWorker"
        /**
         * Callers must put the gateway ID under this key in the work request's input data, or
         * every run returns retry.
         */
        const val GatewayIDKey = "GatewayIDKey"
    }
}
