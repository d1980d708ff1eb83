/*
 * Contract for enabling a Bluetooth module, reading its status (which may be null) and notifying
 * registered listeners of status changes.
 */
package com.velnelin.air2san.core.domain.providers

interface BluetoothModuleManager {
    fun addListener(listener: BluetoothStatusChangeListener)
    fun removeListener(listener: BluetoothStatusChangeListener)
    fun enableModule()
    fun getModuleStatus(): BluetoothModuleStatus?
}
