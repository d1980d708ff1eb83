/*
 * Posts user notifications for service outcomes. It can also schedule or cancel a delayed
 * notification, identified by device serial.
 */
package com.velnelin.air2san.core.data.interfaces

interface NotificationService {
    fun checkNotificationChannels()
    fun notifyServiceAborted()
    fun notifyServiceInterrupted()
    fun notifyServiceCompleted()
    fun scheduleServiceNotification(deviceSerial: String, completionTimeMinutes: Long, notificationDelayInMinutes: Long)
    fun cancelScheduledNotificationService(deviceSerial: String)
    fun cancelNotificationStatus()
}
