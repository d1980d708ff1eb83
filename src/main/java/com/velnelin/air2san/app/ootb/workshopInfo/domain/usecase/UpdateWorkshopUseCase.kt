/*
 * Hands the given company info to the company-info DAO's update and reports true once that call
 * returns.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase

import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.repository.CompanyInfoDao
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class UpdateWorkshopUseCase @Inject constructor(
    private val companyInfoDao: CompanyInfoDao
) :  QueuedUseCase<Boolean, CompanyInfo>() {

    override suspend fun executeOnBackground(params: CompanyInfo): Result<Boolean> {
       companyInfoDao.updateCompanyInfo(params)

       // The result is always true, because nothing returned from the update is inspected.
       return Result.Success(true)
    }
}
