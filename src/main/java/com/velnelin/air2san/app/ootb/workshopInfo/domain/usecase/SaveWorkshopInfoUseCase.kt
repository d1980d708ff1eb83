/*
 * Saves company info against the device that the communicator service is currently working with,
 * and returns true once the DAO insert is done. When there is no current device, it stops early
 * with an InvalidTargetDevice error and writes nothing.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase

import com.velnelin.air2san.app.ootb.pairingcompleted.domain.failure.InvalidTargetDevice
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.repository.CompanyInfoDao
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class SaveWorkshopInfoUseCase @Inject constructor(
    private val communicatorService: CommunicatorService,
    private val companyInfoDao: CompanyInfoDao
) : QueuedUseCase<Boolean, CompanyInfo>() {

    override suspend fun executeOnBackground(params: CompanyInfo): Result<Boolean> {
        // This early return protects the non-null assertion below, which would otherwise throw
        // instead of giving an error result.
        if(communicatorService.currentDevice == null) return Result.Error(InvalidTargetDevice())

        val currentDevice = communicatorService.currentDevice!!
        companyInfoDao.insertCompanyInfoForDevice(params, currentDevice)
        return Result.Success(true)
    }
}
