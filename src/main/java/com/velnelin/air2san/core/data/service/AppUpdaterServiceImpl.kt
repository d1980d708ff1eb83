/*
 * Wraps Play Core in-app update calls as suspending functions that return Result instead of
 * throwing. checkForUpdates reads update info and throttles with a timestamp kept in private
 * shared preferences, so an available update is not reported again within TIMEOUT_DELAY of the
 * last recorded request. It then maps availability to AppUpdateStatus. launchUpdate fetches update
 * info again and starts an immediate update flow on the given activity. Each method suspends until
 * the task's success or failure listener resumes the continuation through safeResume.
 */
package com.velnelin.air2san.core.data.service

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.velnelin.air2san.core.data.failure.AppAlreadyUpdatedFailure
import com.velnelin.air2san.core.data.failure.AppUpdateCheckFailure
import com.velnelin.air2san.core.data.failure.AppUpdateCheckRequestWaitFailure
import com.velnelin.air2san.core.data.failure.AppUpdateStartFailure
import com.velnelin.air2san.core.data.interfaces.AppUpdaterService
import com.velnelin.air2san.core.domain.model.AppUpdateModel
import com.velnelin.air2san.core.domain.model.AppUpdateStatus
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.safeResume
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

class AppUpdaterServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val appUpdateManager: AppUpdateManager,
) : AppUpdaterService {

    /**
     * The preference key holds the epoch milliseconds of the last recorded request, and
     * TIMEOUT_DELAY is the throttle window in milliseconds.
     */
    companion object {
        private const val UPDATE_PREFERENCE_FILE_NAME = "PREFERENCE_UPD"
        private const val ID_KEY_LAST_REQUEST = "ID_KEY_LAST_REQUEST"
        private const val TIMEOUT_DELAY = 900_000L // 15 minutes
    }

    private val appStoreUrl = "https://play.google.com/store/apps/details?id=com.velnelin.air2san"

    override suspend fun checkForUpdates(): Result<AppUpdateModel> = suspendCancellableCoroutine { continuation ->
        val appUpdateResult = appUpdateManager.getAppUpdateInfo()
        appUpdateResult.addOnSuccessListener { appUpdateInfo ->
            val sharedPref = context.getSharedPreferences(UPDATE_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)
            // True only when a nonzero timestamp is stored and less than TIMEOUT_DELAY has passed.
            // For example, a timestamp stored 600_000 ms ago gives 600_000 < 900_000, so true; a
            // stored 0 means nothing was recorded, so false.
            val activeDelay = (sharedPref.getLong(ID_KEY_LAST_REQUEST, 0L) != 0L).and(
                    Instant.now().toEpochMilli().minus(
                        sharedPref.getLong(ID_KEY_LAST_REQUEST, 0L)
                    ) < TIMEOUT_DELAY
                )

            // if an update is available but was already requested recently, wait before checking again
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && activeDelay) {
                continuation.safeResume(Result.Error(AppUpdateCheckRequestWaitFailure()))
                return@addOnSuccessListener
            }
            // When no update exists the call ends here, so the timestamp below is not touched and
            // the throttle window is not restarted.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                continuation.safeResume(Result.Error(AppAlreadyUpdatedFailure()))
                return@addOnSuccessListener
            }

            // Reached only after both early exits, so Available outside the window, Running and
            // other states each restart the throttle window.
            sharedPref.edit().putLong(ID_KEY_LAST_REQUEST, Instant.now().toEpochMilli()).apply()

            // A developer-triggered update already in progress becomes Running, and any other
            // remaining availability value becomes NotAvailable.
            val status: AppUpdateStatus = when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> AppUpdateStatus.Available
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> AppUpdateStatus.Running
                else -> AppUpdateStatus.NotAvailable
            }
            continuation.safeResume(
                Result.Success(
                    AppUpdateModel(
                        status = status,
                        canUpdateImmediately = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE),
                        storeURL = appStoreUrl
                    )
                )
            )

        }
        // If the info task fails, the exception's message is carried into the failure so callers
        // can see why the check failed.
        appUpdateResult.addOnFailureListener { e ->
            continuation.safeResume(Result.Error(AppUpdateCheckFailure(e.message)))

        }

    }

    /**
     * Resumes with the Boolean returned by startUpdateFlowForResult right after that call returns.
     * It does not wait for the user to finish or cancel the update.
     */
    override suspend fun launchUpdate(activity: AppCompatActivity): Result<Boolean> = suspendCancellableCoroutine { coroutine ->

        val appUpdateResult = appUpdateManager.getAppUpdateInfo()
        appUpdateResult.addOnSuccessListener { appUpdateInfo ->
            val updateResult = appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                104
            )
            coroutine.safeResume(Result.Success(updateResult))
        }
        // Unlike checkForUpdates, this drops the exception's message and reports only a generic
        // start failure.
        appUpdateResult.addOnFailureListener { e ->
            coroutine.safeResume(Result.Error(AppUpdateStartFailure()))
        }
    }

}
