/*
 * Loads the first company record stored in the DAO. A null from the DAO, for example when nothing
 * has been saved yet, becomes an error holding NoCompanyFailure.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase

import com.velnelin.air2san.app.ootb.workshopInfo.domain.failure.NoCompanyFailure
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.repository.CompanyInfoDao
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase
import javax.inject.Inject

class LoadFirstWorkshopFromDBUseCase @Inject constructor(
    private val workshopDao: CompanyInfoDao
) : QueuedUseCase<CompanyInfo, None>() {
    override suspend fun executeOnBackground(params: None): Result<CompanyInfo> {
        // The Elvis operator turns a missing row into the failure case rather than a success.
        return workshopDao.getFirstCompanyInfo()?.let {
            Result.Success(it)
        } ?: Result.Error(NoCompanyFailure())
    }
}
