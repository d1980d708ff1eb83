/*
 * Contract of the command service: it exposes its validator, response publisher and command queue,
 * attaches it to or detaches it from a connection, and manages listeners that are told which
 * device had a command accepted.
 */
package com.velnelin.cloud.industry4.commandService

import com.velnelin.cloud.industry4.commandResponsePublisher.ICommandResponsePublisher
import com.velnelin.cloud.industry4.dataPublisher.IIndustry4Connection
import com.velnelin.cloud.industry4.messageQueue.IMessageQueue
import com.velnelin.cloud.industry4.models.commands.DeviceCommand
import com.velnelin.cloud.industry4.models.enums.CommandResponseStatus
import com.velnelin.cloud.industry4.validator.IValidator

interface ICommandService {
    fun getBaseCommandValidator(): IValidator<DeviceCommand, CommandResponseStatus>
    fun getCommandResponsePublisher(): ICommandResponsePublisher
    fun getBaseCommandMessageQueue(): IMessageQueue<DeviceCommand>
    fun bindConnection(connection: IIndustry4Connection)
    fun unbindConnection(connection: IIndustry4Connection)

    /**
     * [onCommandReceived] will be called after a message has been validated and inserted in the queue
     */
    fun addListener(listener: ICommandServiceListener)
    /**
     * In CommandService, removing a listener that was never added does nothing.
     */
    fun removeListener(listener: ICommandServiceListener)
}
