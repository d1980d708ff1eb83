/*
 * Looks up a sanitizer device by the given string through the DAO's getDeviceByName and returns it
 * as Success. A null result gives an Error carrying NoDealerDataFailure, the same failure type the
 * dealer lookup returns.
 */
package com.velnelin.air2san.app.ootb.pairingcompleted.domain.usecase

import com.velnelin.air2san.app.dashboarddetail.domain.failure.NoDealerDataFailure
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class GetDeviceBySerialUseCase @Inject constructor(private val deviceDao: SanitizerDeviceDao): QueuedUseCase<SanitizerDevice, String>() {
    override suspend fun executeOnBackground(params: String): Result<SanitizerDevice> {
        deviceDao.getDeviceByName(params)?.let {
            return Result.Success(it)
        } ?: run {
            return Result.Error(NoDealerDataFailure())
        }
    }
}
