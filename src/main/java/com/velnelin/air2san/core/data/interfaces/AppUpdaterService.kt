package com.velnelin.air2san.core.data.interfaces

import androidx.appcompat.app.AppCompatActivity
import com.velnelin.air2san.core.domain.model.AppUpdateModel
import com.velnelin.air2san.core.usecase.Result

interface AppUpdaterService {
    /**
     * Should launch the check for app updates in the system.
     */
    suspend fun checkForUpdates(): Result<AppUpdateModel>
    /**
     * Takes an AppCompatActivity, so it can only be started from a screen that has one.
     */
    suspend fun launchUpdate(activity: AppCompatActivity): Result<Boolean>
}
