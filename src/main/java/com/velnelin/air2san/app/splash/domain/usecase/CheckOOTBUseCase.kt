/*
 * Picks the first-run step still pending by checking, in order, stored devices, permissions, then
 * the version 1 user license. The first check that fails sets the OOTBStatus, so later checks run
 * only after earlier ones pass.
 */
package com.velnelin.air2san.app.splash.domain.usecase

import com.velnelin.air2san.app.ootb.domain.model.OOTBStatus
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.domain.repository.UserLicenseDao
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.core.usecase.QueuedUseCase

import javax.inject.Inject

class CheckOOTBUseCase @Inject constructor(
    private val userLicenseDao: UserLicenseDao,
    private val sanitizerDeviceDao: SanitizerDeviceDao,
    private val permissionVerifier: PermissionVerifier
) : QueuedUseCase<OOTBStatus, None>() {

    override suspend fun executeOnBackground(params: None): Result<OOTBStatus> {
        val listOfPairedDevice = sanitizerDeviceDao.selectAllDevices()
        // A null list and an empty list both send the user to LaunchOOTB before permissions or
        // license are checked.
        if (listOfPairedDevice.isNullOrEmpty())
            return Result.Success(OOTBStatus.LaunchOOTB)
        if(permissionVerifier.shouldAskForPermission())
            return Result.Success(OOTBStatus.MissingPermission)
        val userLicense = userLicenseDao.getUserLicenseByVersion(1)
        // A missing version 1 license and an unaccepted one both give MissingLicense.
        return if (userLicense != null && userLicense.accepted) {
            Result.Success(OOTBStatus.Completed)
        } else {
            Result.Success(OOTBStatus.MissingLicense)
        }
    }
}
