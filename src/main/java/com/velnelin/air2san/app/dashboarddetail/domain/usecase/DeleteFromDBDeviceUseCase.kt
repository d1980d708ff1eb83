/*
 * Deletes the given SanitizerDevice through SanitizerDeviceDao on the queued use-case background
 * path. It returns Success(true) once deleteDevice returns and never returns false, and nothing
 * here catches an exception from the DAO.
 */
package com.velnelin.air2san.app.dashboarddetail.domain.usecase

import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class DeleteFromDBDeviceUseCase @Inject constructor(
    private val sanitizerDeviceDao: SanitizerDeviceDao
) : QueuedUseCase<Boolean, SanitizerDevice>() {

    override suspend fun executeOnBackground(params: SanitizerDevice): Result<Boolean> {

        sanitizerDeviceDao.deleteDevice(params)
        return Result.Success(true)
    }
}
