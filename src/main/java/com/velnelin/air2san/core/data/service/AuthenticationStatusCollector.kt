/*
 * Reacts to each authentication status by logging it and then starting five data loads and
 * subscriptions on the supplied scope, where they run concurrently.
 */
package com.velnelin.air2san.core.data.service

import com.velnelin.air2san.utils.logs.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class AuthenticationStatusCollector(private val scope :CoroutineScope,
                                             private val impl: AIR2SanCommandInterfaceImpl) {
    /**
     * The value is only logged: the same work starts for both true and false, and invoke returns
     * without awaiting the started jobs.
     */
    suspend operator fun invoke(value: Boolean) {
        AppLog.i(AIR2SanCommandInterfaceImpl.TAG, "Received authentication status: %1\$s", value)
        // Reload the device data concurrently on every authentication status update
        scope.async { impl.loadMaintenanceData() }
        scope.async { impl.loadWorkingParameters() }
        scope.async { impl.loadOzoneSensorType() }
        scope.async { impl.subscribeToExtendedStatus() }
        scope.async { impl.loadConfigurationSession() }
    }
}
