package com.velnelin.air2san.core.data.providers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager
import com.velnelin.air2san.core.domain.providers.BluetoothModuleStatus
import com.velnelin.air2san.core.domain.providers.BluetoothStatusChangeListener

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Reports the Bluetooth adapter state, and its changes as the system broadcasts them (on the main
 * thread). The status is null on a phone with no Bluetooth.
 */
class BluetoothModuleManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : BluetoothModuleManager {

    private val callbacks: Cache<BluetoothStatusChangeListener, Any> = CacheBuilder.newBuilder().weakKeys().build()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val oldStatus = toStatus(intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.ERROR))
            val newStatus = toStatus(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR))
            callbacks.asMap().keys.forEach { it.onModuleStatusChanged(oldStatus, newStatus) }
        }
    }

    init {
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED,
        )
    }

    private val adapter: BluetoothAdapter?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter

    private fun toStatus(state: Int): BluetoothModuleStatus =
        when (state) {
            BluetoothAdapter.STATE_ON -> BluetoothModuleStatus.On
            BluetoothAdapter.STATE_TURNING_ON -> BluetoothModuleStatus.TurningOn
            BluetoothAdapter.STATE_OFF -> BluetoothModuleStatus.Off
            BluetoothAdapter.STATE_TURNING_OFF -> BluetoothModuleStatus.TurningOff
            else -> BluetoothModuleStatus.Undefined
        }

    override fun getModuleStatus(): BluetoothModuleStatus? = adapter?.let { toStatus(it.state) }

    /** Asks the user, through the system dialog, to switch Bluetooth on. */
    override fun enableModule() {
        context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun addListener(listener: BluetoothStatusChangeListener) {
        callbacks.put(listener, Any())
    }

    override fun removeListener(listener: BluetoothStatusChangeListener) {
        callbacks.invalidate(listener)
    }
}
