package com.velnelin.air2san.core.data.providers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.velnelin.air2san.core.domain.providers.LocationModuleManager
import com.velnelin.air2san.core.domain.providers.LocationModuleStatus
import com.velnelin.air2san.core.domain.providers.LocationStatusChangeListener

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Reports whether location is on (BLE scans return nothing without it on older Android), and its
 * changes as the system broadcasts them (on the main thread).
 */
class LocationModuleManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : LocationModuleManager {

    private val callbacks: Cache<LocationStatusChangeListener, Any> = CacheBuilder.newBuilder().weakKeys().build()

    private var lastStatus: LocationModuleStatus = getModuleStatus()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val newStatus = getModuleStatus()
            val oldStatus = lastStatus
            if (newStatus == oldStatus) return
            lastStatus = newStatus
            callbacks.asMap().keys.forEach { it.onNewLocationStatus(oldStatus, newStatus) }
        }
    }

    init {
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), ContextCompat.RECEIVER_EXPORTED,
        )
    }

    override fun getModuleStatus(): LocationModuleStatus {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return LocationModuleStatus.Undefined
        return if (LocationManagerCompat.isLocationEnabled(locationManager)) LocationModuleStatus.On else LocationModuleStatus.Off
    }

    /** Opens the system location settings for the user to switch location on. */
    override fun enableModule() {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun addListener(listener: LocationStatusChangeListener) {
        callbacks.put(listener, Any())
    }

    override fun removeListener(listener: LocationStatusChangeListener) {
        callbacks.invalidate(listener)
    }
}
