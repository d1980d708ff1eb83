/*
 * Gets company info from the service API by passing the given string to the repository's lookup by
 * serial number. This method only ever returns success, so a failed lookup can show up only as a
 * thrown exception.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase

import com.velnelin.air2san.core.data.usecase.ApiBaseUseCase
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.repository.ServiceApiRepository
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class LoadCompanyInfoFromServiceCodeUseCase @Inject constructor(
    private val serviceApiRepository: ServiceApiRepository
) : ApiBaseUseCase<CompanyInfo, String>() {

    override suspend fun executeOnBackground(params: String): Result<CompanyInfo> {
        return Result.Success(serviceApiRepository.getCompanyInfoBySerialNumber(params))
    }
}
