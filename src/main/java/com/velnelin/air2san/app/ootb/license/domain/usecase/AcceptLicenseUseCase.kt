/*
 * Records the user's acceptance of a licence by handing the given UserLicense to the DAO's insert,
 * then reports success.
 */
package com.velnelin.air2san.app.ootb.license.domain.usecase

import com.velnelin.air2san.core.domain.model.UserLicense
import com.velnelin.air2san.core.domain.repository.UserLicenseDao
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class AcceptLicenseUseCase @Inject constructor(
    private val licenseDao: UserLicenseDao
) : QueuedUseCase<Boolean, UserLicense>() {

    /**
     * Answers Success(true) once the insert returns, so this method never yields false; an
     * exception from the DAO is not caught here.
     */
    override suspend fun executeOnBackground(params: UserLicense): Result<Boolean> {
        licenseDao.insertLicense(params)
        return Result.Success(true)
    }
}
