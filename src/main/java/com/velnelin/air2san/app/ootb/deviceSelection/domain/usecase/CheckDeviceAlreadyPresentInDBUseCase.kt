/*
 * Checks through the DAO whether a device with the given name is already stored, as a
 * QueuedUseCase that takes the name string.
 */
package com.velnelin.air2san.app.ootb.deviceSelection.domain.usecase

import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class CheckDeviceAlreadyPresentInDBUseCase @Inject constructor(
    private val sanitizerDeviceDao: SanitizerDeviceDao
) : QueuedUseCase<Boolean, String>() {

    override suspend fun executeOnBackground(params: String): Result<Boolean> {
        // This method only returns Success, and any DAO exception escapes it uncaught.
        return Result.Success(sanitizerDeviceDao.isDeviceInDBWithName(params))
    }

}
