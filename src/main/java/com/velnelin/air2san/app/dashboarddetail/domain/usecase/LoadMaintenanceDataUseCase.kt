/*
 * Fetches the MaintenanceData stored for a SanitizerDevice through MaintenanceDataDao and returns
 * it as a Result.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.usecase

import com.velnelin.air2san.app.dashboarddetail.domain.failure.NoMaintenanceDataFailure
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class LoadMaintenanceDataUseCase @Inject constructor(
    private val maintenanceDataDao: MaintenanceDataDao
) : QueuedUseCase<MaintenanceData, SanitizerDevice>() {

    override suspend fun executeOnBackground(params: SanitizerDevice): Result<MaintenanceData> {

        val data = maintenanceDataDao.getMaintenanceForDevice(params)
        // A null from getMaintenanceForDevice becomes Result.Error(NoMaintenanceDataFailure()), so
        // callers branch on Success or Error instead of checking for null.
        return if (data != null) Result.Success(data) else Result.Error(NoMaintenanceDataFailure())
    }
}
