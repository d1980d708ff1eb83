/*
 * Mirrors an AIR2SanCommandInterface's device state into LiveData fields: working mode, working
 * parameters, device date, last session, maintenance data, session configuration, unlock status
 * and an alarm flag. All but the alarm flag start from the interface's current values when the
 * object is built. After that, a registered DataUpdateListener replaces each value when the
 * interface reports a change. OEM session configuration and ozone sensor type changes arrive but
 * are dropped, and no Flow is offered.
 */
package com.velnelin.air2san.core.data.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velnelin.air2san.core.data.interfaces.CommandObserver
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.OzoneSensorType
import com.velnelin.air2san.core.domain.model.SessionConfiguration
import com.velnelin.air2san.core.domain.model.SessionConfigurationOEM
import com.velnelin.air2san.core.domain.model.WorkingParameters
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.DataUpdateListener

import java.time.Instant

import javax.inject.Inject

/**
 * This class implements the [CommandObserver] interface and listens for command events from an [AIR2SanCommandInterface].
 * It uses LiveData to provide observable command events.  This class does not use Flow for command data.
 *
 * @param aiR2SanCommandInterface The [AIR2SanCommandInterface] to observe for command events.
 */
class CommandObserverImpl @Inject constructor(
    aiR2SanCommandInterface: AIR2SanCommandInterface,
) : CommandObserver {
    /**
     * Each callback passes on only newValue and ignores oldValue. Because it sets LiveData.value,
     * each callback must run on the main thread.
     */
    private val listener = object : DataUpdateListener {
        override fun onNewWorkingMode(oldValue: DeviceWorkingMode, newValue: DeviceWorkingMode) {
            _workingModeLiveData.value = newValue
        }

        override fun onNewWorkingParameters(
            oldValue: WorkingParameters?,
            newValue: WorkingParameters?,
        ) {
            _workingParametersLiveData.value = newValue
        }

        override fun onNewDeviceDate(oldValue: Instant?, newValue: Instant?) {
            _deviceDateLiveData.value = newValue
        }

        override fun onNewLastSession(oldValue: LastSession?, newValue: LastSession?) {
            _lastSessionLiveData.value = newValue
        }

        override fun onNewSessionConfigurationOEMData(
            oldValue: SessionConfigurationOEM?,
            newValue: SessionConfigurationOEM?,
        ) {
            //will not be used
        }

        override fun onOzoneSensorType(oldValue: OzoneSensorType?, newValue: OzoneSensorType?) {
            //will not be used
        }

        override fun onNewMaintenanceData(oldValue: MaintenanceData?, newValue: MaintenanceData?) {
            _maintenanceDataLiveData.value = newValue
        }

        override fun onNewSessionConfigurationData(
            oldValue: SessionConfiguration?,
            newValue: SessionConfiguration?,
        ) {
            _sessionConfigurationLiveData.value = newValue
        }

        override fun onUnlockStatusChanged(oldValue: Boolean?, newValue: Boolean?) {
            _unlockStatusLiveData.value = newValue
        }

        override fun onNewAlarmTriggered() {
            _alarmTriggeredLiveData.value = true
        }
    }

    /**
     * Registration happens before the fields below are initialized. A callback fired during
     * addListener would find them unset. The seeds are read after registration, so a change that
     * arrives later still overwrites them.
     */
    init {
        aiR2SanCommandInterface.addListener(listener)
    }

    /**
     * Seeding from the interface's current working mode gives a new observer a value at once
     * instead of waiting for the first change.
     */
    private val _workingModeLiveData: MutableLiveData<DeviceWorkingMode> =
        MutableLiveData(aiR2SanCommandInterface.workingMode)
    override val workingModeLiveData: LiveData<DeviceWorkingMode> = _workingModeLiveData

    /**
     * The nullable seeds below show the same snapshot pattern. A null from the interface or from a
     * callback is stored as is and passed to observers.
     */
    private val _workingParametersLiveData: MutableLiveData<WorkingParameters?> =
        MutableLiveData(aiR2SanCommandInterface.workingParameters)
    override val workingParametersLiveData: LiveData<WorkingParameters?> =
        _workingParametersLiveData

    private val _deviceDateLiveData: MutableLiveData<Instant?> =
        MutableLiveData(aiR2SanCommandInterface.deviceDate)
    override val deviceDateLiveData: LiveData<Instant?> = _deviceDateLiveData

    private val _lastSessionLiveData: MutableLiveData<LastSession?> =
        MutableLiveData(aiR2SanCommandInterface.lastSession)
    override val lastSessionLiveData: LiveData<LastSession?> = _lastSessionLiveData

    private val _maintenanceDataLiveData: MutableLiveData<MaintenanceData?> =
        MutableLiveData(aiR2SanCommandInterface.maintenanceData)
    override val maintenanceDataLiveData: LiveData<MaintenanceData?> = _maintenanceDataLiveData

    private val _sessionConfigurationLiveData: MutableLiveData<SessionConfiguration?> =
        MutableLiveData(aiR2SanCommandInterface.sessionConfiguration)
    override val sessionConfigurationLiveData: LiveData<SessionConfiguration?> =
        _sessionConfigurationLiveData

    /**
     * The seed comes from deviceUnlocked. Later updates come from onUnlockStatusChanged, whose
     * newValue is a nullable Boolean.
     */
    private val _unlockStatusLiveData: MutableLiveData<Boolean> =
        MutableLiveData(aiR2SanCommandInterface.deviceUnlocked)
    override val unlockStatusLiveData: LiveData<Boolean> =
        _unlockStatusLiveData

    /**
     * There is no seed, so observers get nothing until the first onNewAlarmTriggered. This class
     * only ever sets it to true and never clears it, so once an alarm has fired every new observer
     * receives true.
     */
    private val _alarmTriggeredLiveData: MutableLiveData<Boolean> =
        MutableLiveData()
    override val alarmTriggeredLiveData: LiveData<Boolean> =
        _alarmTriggeredLiveData
}
