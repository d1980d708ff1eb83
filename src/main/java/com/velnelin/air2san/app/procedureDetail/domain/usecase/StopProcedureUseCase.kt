/*
 * Stops the sanitizer's running procedure, cancels the current device's scheduled notification,
 * then reloads working parameters, all within one minute.
 */
package com.velnelin.air2san.app.procedureDetail.domain.usecase

import com.velnelin.air2san.core.data.interfaces.NotificationService
import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull

class StopProcedureUseCase @Inject constructor(
    private val sanitizerCommand: AIR2SanCommandInterface,
    private val communicatorService: CommunicatorService,
    private val notificationService: NotificationService

) : QueuedUseCase<Boolean, None>() {

    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        // Null after 60000 ms becomes ConnectionTimeout below, whichever of the three steps
        // overran.
        return withTimeoutOrNull(60000L) {

            val stopResult = sanitizerCommand.stopProcedure()

            // A failed stop returns its own error, skipping cancellation and reload.
            if (stopResult is Result.Error) return@withTimeoutOrNull stopResult

            val device = communicatorService.currentDevice

            // Without a current device only the cancel is skipped and the reload still runs.
            if (device != null) {
                notificationService.cancelScheduledNotificationService(
                    device.deviceName
                )
            }

            // The reload's result is what callers receive when nothing times out.
            sanitizerCommand.loadWorkingParameters()
        } ?: Result.Error(CommunicationFailures.ConnectionTimeout())
    }
}
