/*
 * Contract for enabling the location module, reading its status and notifying listeners; unlike
 * the Bluetooth manager, its status is never null.
 */
package com.velnelin.air2san.core.domain.providers

interface LocationModuleManager {
    fun addListener(listener: LocationStatusChangeListener)
    fun removeListener(listener: LocationStatusChangeListener)
    fun enableModule()
    fun getModuleStatus(): LocationModuleStatus
}
