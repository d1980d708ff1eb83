/*
 * Posts the app's sanitation status notifications and schedules a delayed reminder through
 * WorkManager. On Android O and later, checkNotificationChannels should run before anything is
 * posted, because every builder here targets the channel whose id is NOTIFICATION_CHANNEL_NAME.
 * The completed, interrupted and aborted messages all start from getBaseNotification, which reads
 * the current device from communicatorService. They also share one notification id, so each
 * replaces the previous one. scheduleServiceNotification packs the device serial, the duration and
 * an expiry time into input data for NotificationWorker. The work is named per device, so a later
 * call for the same serial replaces the pending one.
 */
package com.velnelin.air2san.core.data.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboarddetail.presentation.DashboardDetailActivity
import com.velnelin.air2san.core.data.interfaces.NotificationService
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotificationServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val communicatorService: CommunicatorService
) : NotificationService {
    companion object {
        /**
         * Status messages use STAT_NOTIFICATION_ID, while NotificationWorker posts under
         * SERVICE_NOTIFICATION_ID, so a reminder and a status message can be shown at the same
         * time.
         */
        const val SERVICE_NOTIFICATION_ID = 102
        private const val STAT_NOTIFICATION_ID = 101
        const val NOTIFICATION_CHANNEL_NAME = "Air2San_channel"
        const val NOTIFICATION_CHANNEL_DESC = "Air2San Notification"
        private const val TAG = "NotificationServiceImpl"
    }

    override fun checkNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getNotificationManager()
            val listAttached = notificationManager.notificationChannels
            // A channel is created only when the app has no channels at all; if any channel
            // already exists, nothing here is created or changed.
            if (listAttached.isNullOrEmpty()) {
                // The constant called NAME is passed as the channel id and DESC as the
                // user-visible channel name; renaming the id would break the channel lookup in
                // every builder here and in NotificationWorker.
                val channel = NotificationChannel(
                    NOTIFICATION_CHANNEL_NAME,
                    NOTIFICATION_CHANNEL_DESC,
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.setShowBadge(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    override fun notifyServiceCompleted() {
        val builder = getBaseNotification().setContentText(context.getString(R.string.service_completed))
        getNotificationManager().notify(STAT_NOTIFICATION_ID, builder.build())
    }

    override fun notifyServiceInterrupted() {
        val builder = getBaseNotification().setContentText(context.getString(R.string.service_interrupted))
        getNotificationManager().notify(STAT_NOTIFICATION_ID, builder.build())

    }

    override fun notifyServiceAborted() {
        val builder = getBaseNotification()
            .setContentText(context.getString(R.string.service_aborted))
        getNotificationManager().notify(STAT_NOTIFICATION_ID, builder.build())
    }

    override fun cancelNotificationStatus() {
        // Removes every notification this app has posted, including a reminder already shown by
        // NotificationWorker, but leaves scheduled work pending;
        // cancelScheduledNotificationService cancels that.
        getNotificationManager().cancelAll()
    }

    override fun scheduleServiceNotification(deviceSerial: String, completionTimeMinutes: Long, notificationDelayInMinutes: Long) {
        AppLog.i(TAG, "Scheduling notification for device %1\$s in %2\$s minutes", deviceSerial, notificationDelayInMinutes)
        // This unique work name must be built the same way as in
        // cancelScheduledNotificationService, or a cancel would miss the enqueued request.
        val workerSerial = deviceSerial.plus("_notification")
        // These keys are read back by NotificationWorker under the same strings. Worked TTL: with
        // a 10-minute delay, the value is now + 600000 ms + 1800000 ms, which is 40 minutes from
        // now in epoch milliseconds.
        val paramsBuilder = Data.Builder()
        paramsBuilder.putString("SANITIZER_SERIAL", deviceSerial)
        paramsBuilder.putLong("SANITATION_DURATION", completionTimeMinutes)
        // the notification stays valid for 30 minutes after its scheduled time
        paramsBuilder.putLong("WORKER_TTL", Date().time + 60 * notificationDelayInMinutes * 1000 + 1800000L)


        val notificationWorker =
            OneTimeWorkRequestBuilder<NotificationWorker>()
                .setInitialDelay(notificationDelayInMinutes, TimeUnit.MINUTES)
                .setInputData(paramsBuilder.build())
                .build()
        // REPLACE cancels any request still pending under the same name, so only the latest
        // schedule per device survives.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(workerSerial, ExistingWorkPolicy.REPLACE, notificationWorker)
    }

    override fun cancelScheduledNotificationService(deviceSerial: String) {
        val workerSerial = deviceSerial.plus("_notification")
        WorkManager.getInstance(context)
            .cancelUniqueWork(workerSerial)
    }

    private fun getBaseNotification(): NotificationCompat.Builder {
        // When no device is current, the name falls back to empty, so the title is formatted with
        // an empty string.
        val deviceName = communicatorService.currentDevice?.deviceName.orEmpty()
        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_NAME)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(context.getString(R.string.sanitification_title_notification).formatLocalizeString(deviceName))
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
        val intent = Intent(context, DashboardDetailActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT makes every status notification reuse one
        // PendingIntent; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        return notificationBuilder
    }


    private fun getNotificationManager(): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }
}
