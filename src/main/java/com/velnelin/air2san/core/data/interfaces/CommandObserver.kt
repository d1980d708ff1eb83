/*
 * Exposes device-related state to observers as read-only LiveData streams: the device clock,
 * working mode, maintenance data, last session, session configuration, working parameters, and
 * unlock and alarm flags.
 */
package com.velnelin.air2san.core.data.interfaces

import androidx.lifecycle.LiveData
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.SessionConfiguration
import com.velnelin.air2san.core.domain.model.WorkingParameters
import java.time.Instant

interface CommandObserver {
    /**
     * Null is a legal value for the nullable streams, so observers must handle it. Working mode,
     * unlock status and the alarm flag are declared non-null.
     */
    val deviceDateLiveData: LiveData<Instant?>
    val workingModeLiveData: LiveData<DeviceWorkingMode>
    val maintenanceDataLiveData: LiveData<MaintenanceData?>
    val lastSessionLiveData: LiveData<LastSession?>
    val sessionConfigurationLiveData: LiveData<SessionConfiguration?>
    val workingParametersLiveData: LiveData<WorkingParameters?>
    val unlockStatusLiveData: LiveData<Boolean>
    val alarmTriggeredLiveData: LiveData<Boolean>
}
