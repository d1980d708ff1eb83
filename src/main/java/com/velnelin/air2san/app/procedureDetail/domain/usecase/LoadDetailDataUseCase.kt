/*
 * Loads the configuration session and then the maintenance data through the command interface, one
 * after the other, and folds the two results into one.
 */
package com.velnelin.air2san.app.procedureDetail.domain.usecase

import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class LoadDetailDataUseCase @Inject constructor(
    private val sanitizerCommand: AIR2SanCommandInterface,
) : QueuedUseCase<Boolean, None>() {
    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        val configurationResult = sanitizerCommand.loadConfigurationSession()
        val maintenanceResult = sanitizerCommand.loadMaintenanceData()

        // Both loads always run; the first error found is reported
        return when {
            // A configuration error wins over a maintenance error. When neither load fails, the
            // configuration result is returned, so its value is the one the caller sees.
            configurationResult is Result.Error -> configurationResult
            maintenanceResult is Result.Error -> maintenanceResult
            else -> configurationResult
        }
    }
}
