/*
 * Answers whether licence version 1 has a stored record marked as accepted, reading it through the
 * DAO.
 */
package com.velnelin.air2san.app.ootb.license.domain.usecase

import com.velnelin.air2san.core.domain.repository.UserLicenseDao
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class CheckLicenseAcceptedUseCase @Inject constructor(
    private val licenseDao: UserLicenseDao
) : QueuedUseCase<Boolean, None>() {
    override suspend fun executeOnBackground(params: None): Result<Boolean> {
        // Only version 1 is looked up; a missing record (null) and a record with accepted false
        // both give Success(false), so callers cannot tell them apart.
        val license = licenseDao.getUserLicenseByVersion(1)
        return Result.Success(license?.accepted == true)
    }
}
