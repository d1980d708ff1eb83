package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.OzoneSensorType
import com.velnelin.air2san.core.domain.model.SessionConfiguration
import com.velnelin.air2san.core.domain.model.SessionConfigurationOEM
import com.velnelin.air2san.core.domain.model.WorkingParameters
import java.time.Instant

/**
 * Every callback except onNewAlarmTriggered passes both the previous and the new value. Listeners
 * can therefore react to the change itself without keeping their own copy. Unlock status values
 * are nullable on both sides, matching AIR2SanCommandInterface.deviceUnlocked. onNewAlarmTriggered
 * carries no data, so alarm details must be read elsewhere.
 */
interface DataUpdateListener {
    /** Real time updates for the working mode */
    fun onNewWorkingMode(oldValue: DeviceWorkingMode, newValue: DeviceWorkingMode)
    /** Real time updates for the device date */
    fun onNewDeviceDate(oldValue: Instant?, newValue: Instant?)
    /** Real time updates for the procedure working parameters */
    fun onNewWorkingParameters(oldValue: WorkingParameters?, newValue: WorkingParameters?)
    /** Real time updates for the latest completed procedure data */
    fun onNewLastSession(oldValue: LastSession?, newValue: LastSession?)
    /** Real time updates for the latest started procedure configuration data */
    fun onNewSessionConfigurationData(oldValue: SessionConfiguration?, newValue: SessionConfiguration?)
    /** Real time updates for the latest OEM procedure configuration data */
    fun onNewSessionConfigurationOEMData(oldValue: SessionConfigurationOEM?, newValue: SessionConfigurationOEM?)
    /** Real time updates of new maintenance data */
    fun onNewMaintenanceData(oldValue: MaintenanceData?, newValue: MaintenanceData?)
    /** Device unlocking status */
    fun onUnlockStatusChanged(oldValue: Boolean?, newValue: Boolean?)
    /** An alarm has been triggered by the device */
    fun onNewAlarmTriggered()
    /** Real time updates for the OzoneSensor */
    fun onOzoneSensorType(oldValue: OzoneSensorType?, newValue: OzoneSensorType?)
}
