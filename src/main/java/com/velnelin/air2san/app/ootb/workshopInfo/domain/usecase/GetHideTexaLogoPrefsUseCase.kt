/*
 * Reads the stored setting for hiding the logo from the company info DAO. It always wraps the
 * value in a success, so this method never returns an error result itself.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase

import com.velnelin.air2san.core.data.usecase.ApiBaseUseCase
import com.velnelin.air2san.core.domain.repository.CompanyInfoDao
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class GetHideTexaLogoPrefsUseCase @Inject constructor(
    private val companyInfoDao: CompanyInfoDao
) : ApiBaseUseCase<Boolean, None>() {
    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        return Result.Success(companyInfoDao.getHideTexaLogoPreference())
    }
}
