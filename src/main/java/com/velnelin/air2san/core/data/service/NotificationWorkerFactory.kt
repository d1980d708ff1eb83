/*
 * Builds NotificationWorker instances for WorkManager and hands each one the shared
 * AppStatusObserver, which the worker's constructor cannot receive. Any other worker class name
 * returns null, so WorkManager falls back to its default creation for that class.
 */
package com.velnelin.air2san.core.data.service

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.velnelin.air2san.core.data.interfaces.AppStatusObserver

class NotificationWorkerFactory(
    private val appStatusObserver: AppStatusObserver
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        NotificationWorker::class.java.name -> {
            NotificationWorker(appContext, workerParameters).apply {
                this.appStatusObserver = this@NotificationWorkerFactory.appStatusObserver
            }
        }
        else -> null
    }
}
