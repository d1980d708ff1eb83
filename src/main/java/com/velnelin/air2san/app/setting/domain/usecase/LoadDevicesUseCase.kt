/*
 * Loads every stored sanitizer device from the DAO and wraps the list in a success result, taking
 * no parameters.
 */
package com.velnelin.air2san.app.setting.domain.usecase

import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.usecase.BackgroundUseCase
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject

class LoadDevicesUseCase @Inject constructor(private val sanitizerDeviceDao: SanitizerDeviceDao) :
    BackgroundUseCase<List<SanitizerDevice>, None>() {
    override suspend fun executeOnBackground(params: None): Result<List<SanitizerDevice>> {
        // No failure result is built here, so an empty table still yields Success with an empty
        // list, which SettingsViewModel treats as having no device.
        return Result.Success(sanitizerDeviceDao.selectAllDevices())
    }
}
