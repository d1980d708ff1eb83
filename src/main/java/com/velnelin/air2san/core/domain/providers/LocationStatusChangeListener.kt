/*
 * Callback that receives the previous and the new location status, both nullable even though the
 * manager's getter is not.
 */
package com.velnelin.air2san.core.domain.providers

interface LocationStatusChangeListener {
    fun onNewLocationStatus(oldStatus: LocationModuleStatus?, newStatus: LocationModuleStatus?)
}
