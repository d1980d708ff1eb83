/*
 * Starts an app update for the given activity through the updater service, as a queued use case
 * with a Boolean result, and gives up after three seconds.
 */
package com.velnelin.air2san.core.data.usecase

import androidx.appcompat.app.AppCompatActivity
import com.velnelin.air2san.core.data.failure.AppUpdateStartTimeout
import com.velnelin.air2san.core.data.interfaces.AppUpdaterService
import com.velnelin.air2san.core.usecase.QueuedUseCase
import com.velnelin.air2san.core.usecase.Result
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull

class LaunchAppUpdateUseCase @Inject constructor(
    private val appUpdaterService: AppUpdaterService
) : QueuedUseCase<Boolean, AppCompatActivity>() {
    override suspend fun executeOnBackground(params: AppCompatActivity): com.velnelin.air2san.core.usecase.Result<Boolean> {
        // On timeout this yields null, which the elvis below turns into an AppUpdateStartTimeout
        // error.
        return withTimeoutOrNull(3000L) {
            appUpdaterService.launchUpdate(params)
        } ?: com.velnelin.air2san.core.usecase.Result.Error(AppUpdateStartTimeout())
    }
}
