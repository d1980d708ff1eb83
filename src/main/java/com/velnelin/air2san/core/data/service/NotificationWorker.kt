/*
 * Runs as a delayed WorkManager job that posts the reminder scheduled by NotificationServiceImpl.
 * doWork posts only when appStatusObserver reports the app in the background and the clock has not
 * passed the WORKER_TTL value from the input data. Otherwise it only logs the reason. The reminder
 * uses the shared channel id and SERVICE_NOTIFICATION_ID, and tapping it opens MainActivity. Any
 * exception thrown while checking, building or posting makes doWork return Result.retry.
 */
package com.velnelin.air2san.core.data.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.velnelin.air2san.R
import com.velnelin.air2san.app.main.presentation.MainActivity
import com.velnelin.air2san.core.data.interfaces.AppStatusObserver
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.utils.logs.AppLog
import java.util.Date

class NotificationWorker constructor(appContext: Context, private val params: WorkerParameters) : CoroutineWorker(appContext, params) {
    companion object {
        private const val TAG = "NotificationWorker"
    }

    /**
     * The constructor does not set this; NotificationWorkerFactory assigns it right after creating
     * the worker, and doWork reads it first.
     */
    internal lateinit var appStatusObserver: AppStatusObserver

    override suspend fun doWork(): Result {
        return try {
            AppLog.i(TAG, "Started scheduled notification")
            if (appStatusObserver.isAppInBackground()) {
                // A missing TTL defaults to 1 ms after the epoch, which any real clock exceeds, so
                // the reminder is treated as expired.
                val runValidationTime = params.inputData.getLong("WORKER_TTL", 1)
                val currentTime = Date().time
                if (currentTime <= runValidationTime) {
                    // The duration is shown as plain text, so 45 becomes "45" in the message; a
                    // missing value shows 1.
                    val totalSanitationTime = params.inputData.getLong("SANITATION_DURATION", 1).toString()
                    val serial = params.inputData.getString("SANITIZER_SERIAL")
                    // Unlike the status notifications, the title here is formatted with the stored
                    // serial rather than a device name, and with an empty string when the serial
                    // is missing.
                    val notificationBuilder = NotificationCompat.Builder(applicationContext, NotificationServiceImpl.NOTIFICATION_CHANNEL_NAME)
                        .setContentTitle(applicationContext.getString(R.string.sanitification_title_notification).formatLocalizeString(serial.orEmpty()))
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setContentText(applicationContext.getString(R.string.service_max_time_notification).formatLocalizeString(totalSanitationTime))
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                    val intent = Intent(applicationContext, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    notificationBuilder.setContentIntent(
                        PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    )
                    NotificationManagerCompat.from(applicationContext).notify(NotificationServiceImpl.SERVICE_NOTIFICATION_ID, notificationBuilder.build())
                } else {
                    AppLog.w(TAG, "Notification cancelled due TTL Expired, notification expired at: %1\$s", runValidationTime)
                }
            } else {
                AppLog.w(TAG, "Notification cancelled due to app in foreground")
            }
            // Skipped reminders also return success, so WorkManager does not run them again.
            Result.success() // Worker finished successfully
        } catch (e: Exception) {
            AppLog.e(TAG, e, "Error while starting scheduled notification")
            Result.retry()
        }
    }
}
