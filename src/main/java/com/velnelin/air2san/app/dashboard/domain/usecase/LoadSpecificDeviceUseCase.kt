/*
 * Looks up a stored sanitizer device by MAC address through the DAO. It returns the device as a
 * success, or an empty-result failure when no row matches.
 */
package com.velnelin.air2san.app.dashboard.domain.usecase

import com.velnelin.air2san.core.domain.failure.QueryDBFailure
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.usecase.BackgroundUseCase
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class LoadSpecificDeviceUseCase @Inject constructor(
    private val sanitizerDeviceDao: SanitizerDeviceDao
) : BackgroundUseCase<SanitizerDevice, String>() {
    override suspend fun executeOnBackground(params: String): Result<SanitizerDevice> {
        // The early return inside let runs only for a non-null device, so a null lookup falls
        // through to the error below.
        sanitizerDeviceDao.getDeviceFromMacAddress(params)?.let {
            return Result.Success(it)
        }
        return Result.Error(QueryDBFailure.ResultEmptyFailure())
    }
}
