/*
 * Loads a stored SanitizerDevice by the string passed in, which goes to getDeviceFromMacAddress,
 * and returns it wrapped in a Result.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.usecase

import com.velnelin.air2san.app.dashboarddetail.domain.failure.NoMaintenanceDataFailure
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class LoadDeviceFromDBUseCase @Inject constructor(
    private val sanitizerDeviceDao: SanitizerDeviceDao
) : QueuedUseCase<SanitizerDevice, String>() {

    override suspend fun executeOnBackground(params: String): Result<SanitizerDevice> {

        val device = sanitizerDeviceDao.getDeviceFromMacAddress(params)
        // When no device matches, the error carries NoMaintenanceDataFailure, the same failure
        // LoadMaintenanceDataUseCase returns, so callers cannot tell the two misses apart by type.
        return if (device != null) Result.Success(device) else Result.Error(NoMaintenanceDataFailure())
    }
}
