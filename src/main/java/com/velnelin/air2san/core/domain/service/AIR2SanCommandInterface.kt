package com.velnelin.air2san.core.domain.service

import com.velnelin.air2san.core.domain.model.Air2SanComponentData
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.OzoneSensorType
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.model.SessionConfiguration
import com.velnelin.air2san.core.domain.model.SessionConfigurationOEM
import com.velnelin.air2san.core.domain.model.WorkingParameters
import com.velnelin.air2san.core.usecase.Result
import java.time.Instant

/**
 * The read-only properties keep the latest values known for the device. The suspend functions
 * return only a Result<Boolean>, so new data reaches callers through DataUpdateListener callbacks,
 * each giving the old and the new value. Callers read these properties after the callback, not
 * from the Result. deviceUnlocked is nullable, so a third state sits apart from locked and
 * unlocked. Each reset and unlock call that changes stored dates takes currentDate from the
 * caller, not from the device clock in deviceDate. startProcedure takes nullable deferredStart and
 * sanificationDuration, so either may be left out while ambientType, ambientDimension and
 * sanificationPresetType are always needed.
 */
interface AIR2SanCommandInterface {

    //region Read
    /** Real time value updates for the device working mode */
    val workingMode: DeviceWorkingMode

    /** Real time value updates for the device date */
    val deviceDate: Instant?

    /** Data relative to the latest completed sanitization session */
    val lastSession: LastSession?

    /** Settings related to the last started sanitization session */
    val sessionConfiguration: SessionConfiguration?

    /** Last sanification session configuration done through the available OEM connection. */
    val sessionConfigurationOEM: SessionConfigurationOEM?

    /** Expected duration of the currently running sanitization session and current ozone emission  */
    val workingParameters: WorkingParameters?

    /** Information stored in the device related to the maintenance procedures */
    val maintenanceData: MaintenanceData?

    /** OzoneSensor type for the current device  */
    val ozoneSensorType: OzoneSensorType

    /** Device components information  */
    val components: List<Air2SanComponentData>

    /** Device unlocking status  */
    val deviceUnlocked: Boolean?
    //endregion

    //region Read
    /**
     * Get the maintenance information stored into the device
     * Upon getting the information, then [DataUpdateListener.onNewMaintenanceData] is triggered
     */
    suspend fun loadMaintenanceData(): Result<Boolean>

    /**
     * Load the OzoneSensor type for the current device
     * Upon getting the information, then [DataUpdateListener.onOzoneSensorType] is triggered
     */
    suspend fun loadOzoneSensorType(): Result<Boolean>

    /**
     * Get the information about the current running sanitization session
     * Upon getting the information, then [DataUpdateListener.onNewWorkingParameters] is triggered
     */
    suspend fun loadWorkingParameters(): Result<Boolean>

    /**
     * Get the configuration data which has been used to start the latest sanitization session
     * Upon getting the information, then [DataUpdateListener.onNewSessionConfigurationData] is triggered
     */
    suspend fun loadConfigurationSession(): Result<Boolean>

    /**
     * Reset the mechanical filter related values
     * */
    suspend fun resetMechanicalFilters(currentDate: Instant): Result<Boolean>

    /**
     * Reset the ozone tube related values
     * */
    suspend fun resetOzoneTube(currentDate: Instant): Result<Boolean>

    /**
     * Reset the ozone sensor related values
     * */
    suspend fun resetOzoneSensor(currentDate: Instant): Result<Boolean>

    /**
     * Reset the ongoing maintenance procedures
     * */
    suspend fun resetOngoingMaintenance(): Result<Boolean>
    //endregion

    //region Unlock

    /**
     * Unlock the device with an unlock code
     * */
    suspend fun unlockDevice(currentDate: Instant, unlockCode: String): Result<Boolean>
    //endregion

    //region Reset
    /**
     * Function which requests resetting the partial counters.
     */
    suspend fun resetPartialCounters(): Result<Boolean>

    /**
     * Function which requests resetting the last session values.
     */
    suspend fun resetLastSession(): Result<Boolean>
    //endregion

    //region Actions

    /**
     * Command the infrared AIR2SAN sanitizer to start a sanification session of the selected ambient type
     *
     * @param ambientDimension value for the number dimension which refers to the selected ambient type
     * @param currentDate current time
     * @param deferredStart optional delay parameter
     * @param sanificationPresetType type of mode for which the sanification procedure will be started
     * @param sanificationDuration optional duration parameter to override the defaults cycle length values
     * */
    suspend fun startProcedure(ambientType: AmbientType, ambientDimension: Int, currentDate: Instant, deferredStart: Long?, sanificationPresetType: SanificationPresetType, sanificationDuration: Long?): Result<Boolean>

    /**
     * Function which requests stopping the current sanification session
     * */
    suspend fun stopProcedure(): Result<Boolean>

    /**
     * Function which requests stopping the running sanitization procedure ignoring the possibly running safety timer
     * */
    suspend fun forceStopProcedure(): Result<Boolean>

    //endregion

    fun addListener(listener: DataUpdateListener)
    /**
     * Listeners are kept by the implementation until removed, so pass the same instance here that
     * was given to addListener.
     */
    fun removeListener(listener: DataUpdateListener)
}
