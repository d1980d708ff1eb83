/*
 * Receives device commands, validates them, and answers each with a command response through the
 * publisher. A valid command is queued for its device, answered with Accepted, and announced to
 * registered listeners on the main thread. An invalid one is only answered with the validator's
 * error status and description; it is not queued and listeners are not notified. The service joins
 * a connection by registering itself as that connection's command receiver. Listeners are held
 * weakly, so registering one does not keep it alive.
 */
package com.velnelin.cloud.industry4.commandService

import android.os.Handler
import android.os.Looper
import com.google.common.cache.CacheBuilder
import com.velnelin.cloud.core.logging.TexaCloudLog
import com.velnelin.cloud.industry4.commandResponsePublisher.ICommandResponsePublisher
import com.velnelin.cloud.industry4.dataPublisher.CommandReceiver
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4Connection
import com.velnelin.cloud.industry4.messageQueue.IMessageQueue
import com.velnelin.cloud.industry4.models.commands.CommandResponse
import com.velnelin.cloud.industry4.models.commands.DeviceCommand
import com.velnelin.cloud.industry4.models.enums.CommandResponseStatus
import com.velnelin.cloud.industry4.validator.IValidator
import com.velnelin.cloud.industry4.validator.ValidationResult

class CommandService(private val baseCommandValidator: IValidator<DeviceCommand, CommandResponseStatus>,
                     private val commandResponsePublisher: ICommandResponsePublisher,
                     private val baseCommandMessageQueue: IMessageQueue<DeviceCommand>
) : ICommandService, CommandReceiver {

    /**
     * Guava cache used as a weak set: weak keys compare listeners by identity and let a
     * garbage-collected listener drop out, and the value is a throwaway placeholder. Adding the
     * same listener twice leaves one entry.
     */
    private val callbacks = CacheBuilder.newBuilder().weakKeys().build<ICommandServiceListener, Any>()

    override fun getBaseCommandValidator(): IValidator<DeviceCommand, CommandResponseStatus> = baseCommandValidator
    override fun getCommandResponsePublisher(): ICommandResponsePublisher = commandResponsePublisher
    override fun getBaseCommandMessageQueue(): IMessageQueue<DeviceCommand> = baseCommandMessageQueue

    /**
     * Builds a [CommandResponse] object with gateway id & the statusCode (plus optionally
     * an error description) and adds it to response queue.
     */
    override fun onCommandReceived(deviceID: String, gatewayID: String, deviceCommand: DeviceCommand) {
        TexaCloudLog.i(TAG, "Received message $deviceCommand")

        // Any result other than Error counts as success.
        when (val validationResult = baseCommandValidator.validate(deviceCommand)) {
            is ValidationResult.Error -> {
                TexaCloudLog.w(TAG, "Command invalid, responding with ${validationResult.error} status")
                // respond with @statusCode
                commandResponsePublisher.publishCommandResponse(
                    deviceID,
                    prepareResponse(
                        deviceCommand,
                        gatewayID,
                        validationResult.error,
                        validationResult.statusDescription
                    )
                )
            }
            else -> {
                TexaCloudLog.v(TAG, "Command validated, putting in queue and responding with accepted status")
                // add command to queue
                baseCommandMessageQueue.insertQueueMessageItem(deviceID, deviceCommand)
                // respond with ACCEPTED status
                commandResponsePublisher.publishCommandResponse(
                    deviceID,
                    prepareResponse(deviceCommand, gatewayID, CommandResponseStatus.Accepted)
                )

                notifyCallbacks(deviceID)
            }
        }
    }

    override fun bindConnection(connection: IIndustry4Connection) = connection.addCommandReceiver(this)

    override fun unbindConnection(connection: IIndustry4Connection) = connection.removeCommandReceiver(this)

    override fun addListener(listener: ICommandServiceListener) = callbacks.put(listener, Any())

    override fun removeListener(listener: ICommandServiceListener) = callbacks.invalidate(listener)

    /**
     * Prepare response to send to specific device and its command.
     */
    private fun prepareResponse(
        requestBase: DeviceCommand,
        gatewayID: String,
        status: CommandResponseStatus,
        statusDescription: String? = null
    ): CommandResponse {
        // The builder copies the request's fields first, then the three assignments override
        // status, gateway ID and description. For Accepted, the description stays null through the
        // default argument.
        return CommandResponse.Companion.Builder()
            .initFromCommandRequest(requestBase)
            .apply {
                commandResponseStatus = status
                this.gatewayID = gatewayID
                commandResponseStatusDescription = statusDescription
            }
            .build()
    }

    private fun notifyCallbacks(deviceId: String) {
        // Posting to the main looper makes listeners run on the main thread after
        // onCommandReceived returns. The listeners used are whichever are registered when the post
        // executes.
        Handler(Looper.getMainLooper()).post {
            callbacks.asMap().keys.forEach {
                it?.onCommandReceived(deviceId)
            }
        }
    }

    companion object {
        private const val TAG = "CommandService"
    }
}
