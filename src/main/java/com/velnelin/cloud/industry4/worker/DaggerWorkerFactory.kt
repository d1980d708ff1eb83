/*
 * WorkManager factory that builds GatewayInternalWorker and injects the dependencies it was
 * constructed with. createWorker matches the requested class name, creates the worker and assigns
 * the synchronizer, connection pool, both message queues and the response publisher before
 * returning it. Every worker it creates shares these same instances. Any other class name returns
 * null, which leaves that worker's creation to WorkManager's default instantiation.
 */
package com.velnelin.cloud.industry4.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.velnelin.cloud.industry4.commandResponsePublisher.ICommandResponsePublisher
import com.velnelin.cloud.industry4.connectionManager.IConnectionPoolManager
import com.velnelin.cloud.industry4.messageQueue.IMessageQueue
import com.velnelin.cloud.industry4.models.commands.DeviceCommand
import com.velnelin.cloud.industry4.synchronizer.IDataSynchronizer

class DaggerWorkerFactory(
    private val dataSynchronizer: IDataSynchronizer,
    private val connectionPoolManager: IConnectionPoolManager,
    private val messageQueue: IMessageQueue<ByteArray>,
    private val baseCommandQueueSQLite: IMessageQueue<DeviceCommand>,
    private val commandResponsePublisher: ICommandResponsePublisher,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? =
        when (workerClassName) {
            GatewayInternalWorker::class.java.name ->
                GatewayInternalWorker(appContext, workerParameters).also {
                    it.dataSynchronizer = dataSynchronizer
                    it.connectionPoolManager = connectionPoolManager
                    it.messageQueue = messageQueue
                    it.baseCommandQueueSQLite = baseCommandQueueSQLite
                    it.commandResponsePublisher = commandResponsePublisher
                }
            else -> null
        }

}
