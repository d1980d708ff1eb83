package com.velnelin.cloud.industry4.gateway

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.industry4.commandResponsePublisher.CommandResponsePublisher
import com.velnelin.cloud.industry4.commandResponsePublisher.ICommandResponsePublisher
import com.velnelin.cloud.industry4.commandService.CommandService
import com.velnelin.cloud.industry4.commandService.ICommandService
import com.velnelin.cloud.industry4.commandService.ICommandServiceListener
import com.velnelin.cloud.industry4.connectionManager.IConnectionPoolManager
import com.velnelin.cloud.industry4.connectionManager.internal.ConnectionPoolManager
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4Connection
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4ConnectionFactory
import com.velnelin.cloud.industry4.extensions.addCloudMessageBaseObject
import com.velnelin.cloud.industry4.messageQueue.CommandQueueSQLite
import com.velnelin.cloud.industry4.messageQueue.IMessageQueue
import com.velnelin.cloud.industry4.messageQueue.PayloadQueueSQLite
import com.velnelin.cloud.industry4.models.base.DevicePayloadMessage
import com.velnelin.cloud.industry4.models.base.HeaderDataAdapter
import com.velnelin.cloud.industry4.models.commands.CommandResponse
import com.velnelin.cloud.industry4.models.commands.DeviceCommand
import com.velnelin.cloud.industry4.models.enums.CommandResponseStatus
import com.velnelin.cloud.industry4.models.utils.EnumJsonAdapterFactory
import com.velnelin.cloud.industry4.synchronizer.DataSynchronizer
import com.velnelin.cloud.industry4.synchronizer.IDataSynchronizer
import com.velnelin.cloud.industry4.udm.TexaCloudUtils
import com.velnelin.cloud.industry4.validator.CommandValidator
import com.velnelin.cloud.industry4.validator.IValidator
import com.velnelin.cloud.industry4.validator.ValidationResult
import com.velnelin.cloud.industry4.worker.DaggerWorkerFactory
import com.velnelin.cloud.industry4.worker.GatewayInternalWorker
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val WorkName = "TexaIndustry4GatewayWorker"
/**
 * Resolves to "TexaIndustry4GatewayWorkerUnique", kept distinct from WorkName.
 */
private const val WorkNameUnique = WorkName + "Unique"

/**
 * The TexaIndustry4Gateway class handles the management of connections and data publishing
 * for the Industry 4.0 solution. It is designed to facilitate:
 *  - Data Publishing
 *  - Data Queuing
 *  - Data Synchronization
 *  - Data Scheduling
 *  - Command Reception
 *  - Command Response Publishing
 *
 * It is built by using the internal Builder class.
 */
class TexaIndustry4Gateway private constructor(

    // android context required in order to store messages on local db
    private val context: Context,

    // module that manages connections
    private val connectionPoolManager: IConnectionPoolManager,

    // module to handle data records queue
    private val payloadMessageQueue: IMessageQueue<ByteArray>,

    // module to handle commands coming from the cloud
    private val baseCommandQueueSQLite: IMessageQueue<DeviceCommand>,

    // module to synchronize queued data through the connections
    private val dataSynchronizer: IDataSynchronizer,

    // module to publish command responses
    private val commandResponsePublisher: ICommandResponsePublisher,

    // module to handle incoming commands and their listeners
    private val commandService: ICommandService,

    // module to handle command valid or not valid or invalid input
    private val baseCommandValidator: IValidator<DeviceCommand, CommandResponseStatus>,

    // Unique ID for the Gateway
    private val gatewayID: String,

    // Moshi instance with some field adapters needed to parse the models
    private val moshiInstance: Moshi,

) {

    // tag used for logging
    private val TAG = "TexaIndustry4Gateway"

    // default constraints for the worker that will be used to send the message to the cloud
    private val workerConstraints =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()


    // default input data for the worker, as of now we store the gatewayID as string
    private val workerInputData =
        Data.Builder()
            .putString("GatewayIDKey", gatewayID)
            .build()


    // List of connections - every connection is bound to a device serial
    private val mConnectionPool: MutableMap<String, IIndustry4Connection> =
        Collections.synchronizedMap(HashMap<String, IIndustry4Connection>())


    // scoped coroutine to launch tasks on the gateway
    private val gatewayScope = CoroutineScope(Dispatchers.IO)

    // factory for the workers, providing them the gateway dependencies
    private val workerFactory = DaggerWorkerFactory(
        dataSynchronizer,
        connectionPoolManager,
        payloadMessageQueue,
        baseCommandQueueSQLite,
        commandResponsePublisher,
    )

    init {
        // log the initialization of the gateway
        TexaCloudLog.v(TAG,"Gateway initialized")
    }


    /**
     * Returns the worker factory that will be used to create workers.
     * It is used to be able to instantiate the workers and provide the dependencies we need.
     * The periodic dequeue is scheduled after a delay of 15 seconds.
     */
    fun getWorkerFactory(): DaggerWorkerFactory {

        // schedule the periodic dequeue after a delay
        gatewayScope.async {

            // Every call to getWorkerFactory launches another delayed schedule. Repeated calls add
            // no extra periodic work, because the unique name and the KEEP policy keep the first
            // one.
            delay(15_000)

            // The delay means the periodic work is enqueued only after this method has already
            // returned the factory.
            scheduleMessageDequeue()
        }

        // return the worker factory
        return workerFactory
    }

    /**
     * Serializes the message to UTF-8 JSON bytes and always queues it under deviceSerial.
     * Immediate sync is attempted only when a connection for that serial is in the pool. Otherwise
     * only a warning is logged and the message waits in the queue.
     */
    fun addMessageToQueue(
        deviceSerial: String,
        message: DevicePayloadMessage
    ) {

        // instantiate the adapter to be able to convert the message to a JSON string
        val adapter = moshiInstance.adapter(DevicePayloadMessage::class.java)

        // convert it to a string
        val messageAsString = adapter.toJson(message)

        // store the message in the local queue
        payloadMessageQueue.insertQueueMessageItem(deviceSerial, messageAsString.toByteArray(StandardCharsets.UTF_8))


        // check if the device has a connection
        if (mConnectionPool.containsKey(deviceSerial)) {

            // get the connection bound to the device
            val connection = mConnectionPool[deviceSerial]

            // if the connection is not null, run a coroutine with the synchronizer task
            if (connection != null) {
                // The message is written to the queue before this point, so it is stored whether
                // or not a connection exists. Each call starts its own synchronizer coroutine, so
                // several can run at once for the same device.
                gatewayScope.launch {

                    // send the messages stored in queue to the cloud through the connection
                    dataSynchronizer.synchronizerTask(deviceSerial, connection)
                }
            }


        } else {

            // print device does not have any connections
            TexaCloudLog.w(TAG, "No connections available with deviceID: $deviceSerial, please call connectedToDevice() first.")
        }
    }

    /**
     * Publish a command response to the cloud when a command has been processed.
     * The command request is looked up in the local db by transactionID and removed once the
     * response has been published.
     * Throws IllegalArgumentException if no stored command request matches the transactionID.
     * responseStatusDescription can be null.
     */
    @Throws(IllegalArgumentException::class)
    fun addCommandResponse(
        deviceSerial: String,
        transactionID: String,
        responseStatus: CommandResponseStatus,
        responseStatusDescription: String? = null
    ) {

        // get the command request from the local db
        val storedCommandItem =
            baseCommandQueueSQLite.getQueuedMessageItemByDeviceID(deviceSerial)
                .find { it.payloadMessage.transactionID == transactionID }
                ?: throw IllegalArgumentException("Unable to find a command request with specified transactionID $transactionID")

        // create a new response object
        val builder =
            CommandResponse.Companion.Builder()
                .initFromCommandRequest(storedCommandItem.payloadMessage)
        // The stored request is deleted only after publishCommandResponse returns. If publishing
        // throws, the command stays in the local db and can be answered again with the same
        // transactionID.
        builder.commandResponseStatus = responseStatus
        builder.commandResponseStatusDescription = responseStatusDescription
        builder.gatewayID = gatewayID


        // publish the command response to the cloud via command response publisher
        commandResponsePublisher.publishCommandResponse(deviceSerial, builder.build())

        // delete the command request from local queue
        baseCommandQueueSQLite.deleteQueueMessageItem(storedCommandItem.id)

    }

    /**
     * Returns the list of stored commands for a specific deviceID. The gateway will check if
     * there are any commands stored in the local db for the specified deviceID and return
     * the ones that pass validation.
     */
    fun getStoredCommandByDeviceID(
        deviceSerial: String,
    ) : List<DeviceCommand> {

        // get the command request from local queue
        val storedCommandRequests =
            baseCommandQueueSQLite.getQueuedMessageItemByDeviceID(deviceSerial)
                .filter{ baseCommandValidator.validate(it.payloadMessage) is ValidationResult.Success}
                .map { it.payloadMessage}

        // return the list of stored commands
        return storedCommandRequests
    }


    /**
     * A method call to indicate a device has been connected to the gateway.
     * The connection is bound to the command service and added to the pool. If it is connected,
     * a one-off dequeue is attempted to send the stored messages to the cloud.
     */
    fun connectedToDevice(deviceSerial: String) {

        // create an instance of the connection by using the requested connection pool manager
        val connection = connectionPoolManager.provideConnection(deviceSerial)

        // bind the connection to the command service
        commandService.bindConnection(connection)

        // add the device to the connection pool
        mConnectionPool[deviceSerial] = connection

        // if connected
        if(connection.isConnected()) {

            // attempt dequeue messages, this will attempt to send already stored messages to the cloud
            attemptOneOffDequeue()
        }
    }

    /**
     * A method call to indicate a device has just been disconnected from the gateway.
     * Its connection is removed from the connection pool.
     */
    fun disconnectedFromDevice(deviceSerial: String) {

        // remove it from the connection pool
        if (mConnectionPool.containsKey(deviceSerial)) {
            // Only the local pool entry is dropped. The connection stays bound to commandService
            // and registered in connectionPoolManager.
            mConnectionPool.remove(deviceSerial)
            // This is only a hint to the runtime and may not trigger a collection.
            System.gc()
            Log.i(TAG, "Removed connection for device: $deviceSerial")

        } else {
            Log.w(TAG, "Unable to find a connection for device: $deviceSerial")
        }
    }

    /**
     * Returns the smallest timestamp across every device's queued items, or null when nothing is
     * queued. For example, items at 30 and 20 for one device and 25 for another give 20. Every
     * queued item is loaded to find it.
     */
    fun getOldestMessage(): Long? {
        // Get the Epoch time of the oldest message stored in Queue, or null if the queue is empty
        var oldest: Long? = null

        // Get all the deviceID with queued messages
        payloadMessageQueue.getInstrumentWithQueuedMessageItem().filterNotNull().forEach { deviceID ->
            // Get all the messages for each deviceID
            payloadMessageQueue.getQueuedMessageItemByDeviceID(deviceID).forEach {
                // The null check on the left short-circuits, so oldest is set whenever !! runs. On
                // equal timestamps the first one seen is kept.
                if (oldest == null || oldest!! > it.timestamp) {
                    oldest = it.timestamp
                }
            }
        }
        return oldest
    }

    /**
     * This method will return the status of the connection with the gateway
     * Returns: Boolean
     * True: Associated device with deviceID is connected to the gateway
     * False: Associated device with deviceID is NOT connected to the gateway
     */
    fun getIfChannelConnected(deviceID: String): Boolean {
        // This asks connectionPoolManager, not mConnectionPool, so the result does not follow
        // disconnectedFromDevice, which only changes the local pool.
        return connectionPoolManager.isConnected(deviceID)
    }

    /**
     * This method will attach a listener on command service
     * listener: @see ICommandServiceListener
     */

    fun addCommandServiceListener(listener: ICommandServiceListener) {
        commandService.addListener(listener)
    }

    /**
     * This method will remove the listener attached on command service
     * listener: @see ICommandServiceListener
     */

    fun removeCommandServiceListener(listener: ICommandServiceListener) {
        commandService.removeListener(listener)
    }


    /**
     * Schedules a new periodic worker that will run every 15 minutes
     * The default work manage execution will perform a dequeue on the message queue
     */
    private fun scheduleMessageDequeue() {

        // 900_000 ms is 15 minutes, the shortest interval WorkManager accepts for periodic work.
        // With the 15 s delay above and the 1 minute initial delay, the first run comes about 1
        // min 15 s after getWorkerFactory, and only once the device is online.
        val workRequest = PeriodicWorkRequestBuilder<GatewayInternalWorker>(900_000L, TimeUnit.MILLISECONDS)
            .setConstraints(workerConstraints)
            .setInitialDelay(1, TimeUnit.MINUTES)
            .setInputData(workerInputData)
            .addTag("TexaIndustry4GatewayWorker")
            .build()

        // With KEEP, an already enqueued periodic work under this name is left as it is and this
        // request is dropped. Input data such as a changed gatewayID only reaches the worker after
        // the existing work has been cancelled.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "TexaIndustry4GatewayWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
    }

    /**
     * Attempt an one-off dequeue on the device, this can be performed when the device is connected to the cloud
     * and the cloud connectivity can be guaranteed. This is not guaranteed that the attempted dequeue will succeed,
     * but it will attempt to do so.
     *
     */
    private fun attemptOneOffDequeue() {

        // Log the attempt
        TexaCloudLog.i(TAG, "Attempting one-off dequeuing")

        // create a new one-off work request
        val workRequest = OneTimeWorkRequestBuilder<GatewayInternalWorker>()
            .setConstraints(workerConstraints)
            .setInputData(workerInputData)
            .addTag("TexaIndustry4GatewayWorkerUnique")
            .build()

        // enqueue the work request
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "TexaIndustry4GatewayWorkerUnique",

                // will replace the existing (if any) work with the new one
                ExistingWorkPolicy.REPLACE,


                workRequest
            )
    }

    /**
     * The Builder class is used to create an instance of the TexaIndustry4Gateway class.
     */
    companion object {
        /**
         * Only context and industry4ConnectionFactory are required. Every other dependency gets a
         * default in build() when left null.
         */
        class Builder {

            // android context required in order to store messages on local db
            private var context: Context? = null

            // factory used to create the connections
            private var industry4ConnectionFactory:  IIndustry4ConnectionFactory? = null

            // connection pool manager
            private var connectionPoolManager: IConnectionPoolManager? = null

            // queue for payload messages to be sent to the cloud
            private var payloadMessageQueue: IMessageQueue<ByteArray>? = null

            // queue for commands received from the cloud
            private var baseCommandMessageQueue: IMessageQueue<DeviceCommand>? = null

            // publisher for command replies
            private var commandResponsePublisher: ICommandResponsePublisher? = null

            // Data Synchronizer
            private var dataSynchronizer: IDataSynchronizer? = null

            // Gateway ID
            private var gatewayID: String? = null

            // Command Service
            private var commandService: ICommandService? = null

            // Command Validator
            private var baseCommandValidator: IValidator<DeviceCommand, CommandResponseStatus>? = null

            // Moshi instance with some field adapters needed to parse the models
            // Header Message Adapter
            private val moshiInstance: Moshi by lazy {
                // Moshi tries adapters in the order they were added, and addLast puts the
                // reflective Kotlin factory behind them, so it is used only when none of the
                // others match. The constructor call in build() always reads this value, so it is
                // created on every build. The same instance is then shared by the gateway, the
                // default command queue, the publisher and the pool manager.
                Moshi.Builder()
                    .add(HeaderDataAdapter())
                    .addCloudMessageBaseObject()
                    .add(EnumJsonAdapterFactory)
                    .addLast(KotlinJsonAdapterFactory())
                    .build()
            }

            fun getContext(): Context? {
                return context
            }

            fun setContext(context: Context?) {
                this.context = context
            }

            fun getIndustry4ConnectionFactory(): IIndustry4ConnectionFactory? {
                return industry4ConnectionFactory
            }

            fun setIndustry4ConnectionFactory(
                industry4ConnectionFactory: IIndustry4ConnectionFactory?
            ) {
                this.industry4ConnectionFactory = industry4ConnectionFactory
            }

            fun getConnectionPoolManager(): IConnectionPoolManager? {
                return connectionPoolManager
            }

            fun setConnectionPoolManager(
                connectionPoolManager: IConnectionPoolManager?
            ) {
                this.connectionPoolManager = connectionPoolManager
            }

            fun getPayloadMessageQueue(): IMessageQueue<ByteArray>? {
                return payloadMessageQueue
            }

            fun setPayloadMessageQueue(
                payloadMessageQueue: IMessageQueue<ByteArray>?
            ) {
                this.payloadMessageQueue = payloadMessageQueue
            }

            fun getBaseCommandMessageQueue(): IMessageQueue<DeviceCommand>? {
                return baseCommandMessageQueue
            }

            fun setBaseCommandMessageQueue(
                baseCommandMessageQueue: IMessageQueue<DeviceCommand>?
            ) {
                this.baseCommandMessageQueue = baseCommandMessageQueue
            }

            fun getCommandResponsePublisher(): ICommandResponsePublisher? {
                return commandResponsePublisher
            }

            fun setCommandResponsePublisher(
                commandResponsePublisher: ICommandResponsePublisher?
            ) {
                this.commandResponsePublisher = commandResponsePublisher
            }

            fun getDataSynchronizer(): IDataSynchronizer? {
                return dataSynchronizer
            }

            fun setDataSynchronizer(
                dataSynchronizer: IDataSynchronizer?
            ) {
                this.dataSynchronizer = dataSynchronizer
            }

            fun getGatewayID(): String? {
                return gatewayID
            }


            fun setGatewayID(
                gatewayID: String?
            ) {
                this.gatewayID = gatewayID
            }

            fun getCommandService(): ICommandService? {
                return commandService
            }

            fun setCommandService(
                commandService: ICommandService?
            ) {
                this.commandService = commandService
            }

            fun getBaseCommandValidator(): IValidator<DeviceCommand, CommandResponseStatus>? {
                return baseCommandValidator
            }

            fun setBaseCommandValidator(
                baseCommandValidator: IValidator<DeviceCommand, CommandResponseStatus>?
            ) {
                this.baseCommandValidator = baseCommandValidator
            }



            @Throws(IllegalArgumentException::class)
            fun build(): TexaIndustry4Gateway {

                // if the context is null throw an exception
                if (context == null) {
                    throw IllegalArgumentException("Context cannot be null")
                }

                // if the connection factory is null throw an exception
                if (industry4ConnectionFactory == null) {
                    // The factory is required even when a connectionPoolManager has been supplied
                    // and the factory would not be used to build one.
                    throw IllegalArgumentException("Connection Pool manager cannot be null")
                }

                // set the gateway ID
                if (gatewayID == null) {
                    // The generated ID is stored back into the builder, so later build() calls on
                    // this builder reuse it.
                    gatewayID = TexaCloudUtils.getUniqueDeviceId(context!!)
                }

                // if the queue is null create a new one, default location for db is under app package
                if (payloadMessageQueue == null) {

                    // create the default directory where to store the data db
                    val payloadQueueDatabasePath = context!!.getDatabasePath("TexaIndustry4PayloadDatabaseEnc")
                    // The payload queue and the command queue both default to the same database
                    // file name, so when neither is supplied they share one file.
                    payloadMessageQueue =
                        PayloadQueueSQLite(context!!, payloadQueueDatabasePath.absolutePath)

                }

                // if the queue is null create a new one, default location for db is under app package
                if (baseCommandMessageQueue == null) {

                    // create the default directory where to store the data db
                    val payloadQueueDatabasePath =
                        context!!.getDatabasePath("TexaIndustry4PayloadDatabaseEnc")
                    // This uses the same file as the payload queue default above.
                    baseCommandMessageQueue =
                        CommandQueueSQLite(
                            context!!,
                            payloadQueueDatabasePath.absolutePath,
                            moshiInstance,
                        )

                }

                // if the data synchronizer is null create a new one
                if (dataSynchronizer == null) {

                    // This must come after the payload queue default, otherwise
                    // payloadMessageQueue!! would throw.
                    dataSynchronizer =
                        DataSynchronizer(payloadMessageQueue!!, )

                }

                // if the command response publisher is null create a new one
                if (commandResponsePublisher == null) {


                    // The publisher is given the payload queue, not the command queue.
                    commandResponsePublisher =
                        CommandResponsePublisher(
                            payloadMessageQueue!!,
                            moshiInstance
                        )

                }
                if (baseCommandValidator == null) {
                    baseCommandValidator = CommandValidator()
                }

                // The validator, publisher and command queue defaults are all set above, so they
                // must be created before this.
                if (commandService == null) {
                    commandService = CommandService(
                        baseCommandValidator!!,
                        commandResponsePublisher!!,
                        baseCommandMessageQueue!!
                    )
                }

                // if the connection pool manager is null create a new one
                if (connectionPoolManager == null) {
                    // commandService has to be resolved first because the pool manager is built
                    // with it.
                    connectionPoolManager = ConnectionPoolManager(
                        industry4ConnectionFactory!!,
                        commandService!!,
                        moshiInstance,
                    )
                }

                // Both checks always pass here, since every earlier branch leaves these fields
                // set. This wiring runs after the pool manager exists, which closes the loop: pool
                // manager to commandService to publisher and back to the pool manager. It also
                // applies to a publisher the caller supplied.
                commandResponsePublisher?.let {
                    if (connectionPoolManager != null && dataSynchronizer != null) {

                        it.setConnectionPoolManager(connectionPoolManager!!)

                        it.setMessageSynchronizer(dataSynchronizer!!)
                    }
                }
                // Every !! here holds, because each field was either checked or given a default
                // above.
                return TexaIndustry4Gateway(
                    context!!,
                    connectionPoolManager!!,
                    payloadMessageQueue!!,
                    baseCommandMessageQueue!!,
                    dataSynchronizer!!,
                    commandResponsePublisher!!,
                    commandService!!,
                    baseCommandValidator!!,
                    gatewayID!!,
                    moshiInstance,
                )

            }
        }
    }

}
