/*
 * Callback that receives the previous and the new Bluetooth status, either of which may be null.
 */
package com.velnelin.air2san.core.domain.providers

interface BluetoothStatusChangeListener {
    fun onModuleStatusChanged(oldStatus: BluetoothModuleStatus?, newStatus: BluetoothModuleStatus?)
}
