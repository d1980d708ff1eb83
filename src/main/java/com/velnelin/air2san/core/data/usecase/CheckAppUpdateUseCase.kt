/*
 * Checks for an app update through the injected service and gives up after 15 seconds.
 */
package com.velnelin.air2san.core.data.usecase

import com.velnelin.air2san.core.data.failure.AppUpdateCheckTimeout
import com.velnelin.air2san.core.data.interfaces.AppUpdaterService
import com.velnelin.air2san.core.domain.model.AppUpdateModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result

import javax.inject.Inject

import kotlinx.coroutines.withTimeoutOrNull

class CheckAppUpdateUseCase @Inject constructor(
    private val appUpdaterService: AppUpdaterService
) : QueuedUseCase<AppUpdateModel, None>() {
    override suspend fun executeOnBackground(params: None): Result<AppUpdateModel> {
        // withTimeoutOrNull yields null on timeout, which becomes AppUpdateCheckTimeout; any
        // Result the service returns, error or success, passes through unchanged.
        return withTimeoutOrNull(15000L) {
            appUpdaterService.checkForUpdates()
        } ?: Result.Error(AppUpdateCheckTimeout())
    }
}
