/*
 * Resets the sanitizer's mechanical filters, stamped with a server timestamp, and then reloads its
 * maintenance data. The error from whichever step fails first becomes the result, so the reload
 * runs only after a reset that did not fail.
 */
package com.velnelin.air2san.app.maintenanceFilterReplacement.domain.usecase

import com.velnelin.air2san.core.data.failure.InvalidServiceCodeInstant
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class ReplaceMechanicalFiltersUseCase @Inject internal constructor(
    private val serviceApiRepository: ServiceApiRepository,
    private val sanitizerCommand: AIR2SanCommandInterface
) : QueuedUseCase<Boolean, None>() {

    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        // Without a timestamp, no reset command is sent.
        val timestamp = serviceApiRepository.getServerTimestamp()

        return if (timestamp != null) {
            val sendResponse = sanitizerCommand.resetMechanicalFilters(timestamp)
            if (sendResponse !is Result.Error) {
                // The reload result is returned as the use case result, so a failed reload still
                // ends in an error even though the reset was sent.
                sanitizerCommand.loadMaintenanceData()
            } else {
                sendResponse
            }
        } else {
            Result.Error(InvalidServiceCodeInstant())
        }
    }
}
