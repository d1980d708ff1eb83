/*
 * Keeps a cached copy of a sanitizer device's state and sends it commands through
 * CommunicatorService. On construction it collects three flows. Losing the connection clears the
 * cache. A true authentication result subscribes to status notifications and requests several
 * reads. Incoming characteristic payloads are sent by UUID to SanitizerPacketParser. Each parsed
 * value goes through a store-then-notify pair: it replaces the cached field and, only when it
 * differs from the old value, calls the matching DataUpdateListener method on the main dispatcher
 * with both values. Command methods build a little-endian buffer that starts with a command byte,
 * pass it through appendCRC1021AndSize and write it to the Command characteristic.
 */
package com.velnelin.air2san.core.data.service

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.domain.failure.CommunicationFailures
import com.velnelin.air2san.core.domain.model.AIR2SanCharacteristic
import com.velnelin.air2san.core.domain.model.Air2SanComponentData
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.ComponentReplacement
import com.velnelin.air2san.core.domain.model.ComponentStatus
import com.velnelin.air2san.core.domain.model.ComponentType
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.OzoneSensorType
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.model.SanitizerCommands
import com.velnelin.air2san.core.domain.model.SessionConfiguration
import com.velnelin.air2san.core.domain.model.SessionConfigurationOEM
import com.velnelin.air2san.core.domain.model.WorkingParameters
import com.velnelin.air2san.core.domain.providers.SanitizerPacketParser
import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.DataUpdateListener
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.appendCRC1021AndSize
import com.velnelin.air2san.extensions.errorMask
import com.velnelin.air2san.extensions.getTimeSecondsForDevice
import com.velnelin.air2san.extensions.getUUID
import com.velnelin.air2san.extensions.isHepaFilterAboutToExpire
import com.velnelin.air2san.extensions.isOzoneSensorAboutToExpire
import com.velnelin.air2san.extensions.isOzoneTubeAboutToExpire
import com.velnelin.air2san.extensions.putUnsignedByte
import com.velnelin.air2san.extensions.putUnsignedInt
import com.velnelin.air2san.extensions.putUnsignedShort
import com.velnelin.air2san.extensions.toByteBuffer
import com.velnelin.air2san.utils.logs.AppLog

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The public getters expose private fields that are written only through the update functions
 * below or resetData. They stay null or Undefined until the matching payload has been parsed after
 * authentication, and they return to that state after a disconnect.
 */
class AIR2SanCommandInterfaceImpl @Inject constructor(
    private val communicatorService: CommunicatorService,
    private val communicatorObserver: CommunicationObserver,
    private val packetParser: SanitizerPacketParser,
    private val maintenanceDataDao: MaintenanceDataDao,
    private val authenticationObserver: AuthenticationObserver,
) : AIR2SanCommandInterface {

    /**
     * Listeners are held as weak keys, so a listener no longer referenced elsewhere drops out even
     * without removeListener. The value is a placeholder; only the key set is ever read. Guava
     * compares weak keys by identity.
     */
    private val callbacks: Cache<DataUpdateListener, Any> = CacheBuilder.newBuilder().weakKeys().build()
    /**
     * Every listener callback is launched here, so listeners run on the main dispatcher and only
     * after the cached field has already been replaced.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Used only to write maintenance records to the DAO, so the database insert does not hold up
     * payload parsing.
     */
    private val backgroundScope = CoroutineScope(Dispatchers.IO)

    private var _workingMode = DeviceWorkingMode.Undefined
    override val workingMode: DeviceWorkingMode
        get() = _workingMode

    private var _workingParameters: WorkingParameters? = null
    override val workingParameters: WorkingParameters?
        get() = _workingParameters

    private var _deviceDate: Instant? = null
    override val deviceDate: Instant?
        get() = _deviceDate

    private var _lastSession: LastSession? = null
    override val lastSession: LastSession?
        get() = _lastSession

    private var _maintenanceData: MaintenanceData? = null
    override val maintenanceData: MaintenanceData?
        get() = _maintenanceData

    private var _sessionConfiguration: SessionConfiguration? = null
    override val sessionConfiguration: SessionConfiguration?
        get() = _sessionConfiguration

    private var _sessionConfigurationOEM: SessionConfigurationOEM? = null
    override val sessionConfigurationOEM: SessionConfigurationOEM?
        get() = _sessionConfigurationOEM

    private var _deviceUnlocked: Boolean? = null
    override val deviceUnlocked: Boolean?
        get() = _deviceUnlocked

    private var _ozoneSensorType: OzoneSensorType = OzoneSensorType.Undefined
    override val ozoneSensorType: OzoneSensorType
        get() = _ozoneSensorType

    private var _components: List<Air2SanComponentData> = emptyList()
    override val components: List<Air2SanComponentData>
        get() = _components

    /**
     * Last nonzero error mask that raised an alarm. updateLastSession compares new masks against
     * it, and only resetData sets it back to zero.
     */
    private var errorMask: Long = 0

    init {
        // The three collectors share this scope's plain Job, so an exception escaping one
        // collector would cancel the other two as well.
        CoroutineScope(Dispatchers.IO).launch {
            // Any status other than Connected clears the cache, so listeners get old-to-null or
            // old-to-Undefined changes on disconnect. A second non-Connected status raises no
            // callbacks, because every value already equals its reset value.
            communicatorObserver.communicationStatusFlow.filter {
                it != CommunicationStatus.Connected
            }.catch {
                AppLog.e(TAG, "Error while handling communicationStatusFlow -> $it")
            }.onEach {
                this@AIR2SanCommandInterfaceImpl.resetData()
            }.launchIn(this)

            // Only true values pass. The calls run in a child launch so this collector stays free
            // for the next event. Their Result values are discarded; the cache is filled only when
            // the matching payloads arrive on dataReceivedFlow.
            authenticationObserver.authenticationCompletedFlow.filter {
                it
            }.catch {
                AppLog.e(TAG, "Error while handling authenticationCompletedFlow -> $it")
            }.onEach {
                launch {
                    // The steps run one after another, each suspending until the communicator
                    // returns. An error Result from one step does not stop the later ones.
                    this@AIR2SanCommandInterfaceImpl.subscribeToExtendedStatus()
                    this@AIR2SanCommandInterfaceImpl.loadOzoneSensorType()
                    this@AIR2SanCommandInterfaceImpl.loadWorkingParameters()
                    this@AIR2SanCommandInterfaceImpl.loadMaintenanceData()
                    this@AIR2SanCommandInterfaceImpl.loadConfigurationSession()
                }
            }.launchIn(this)

            // This catch only sees failures from upstream of it. Exceptions thrown by the parsers
            // inside onEach are caught by the inner try, which keeps one malformed payload from
            // ending this collector and, through the shared Job, the other two.
            communicatorObserver.dataReceivedFlow.flowOn(Dispatchers.IO).catch {
                AppLog.e(TAG, "Error while handling dataReceivedFlow -> $it")
            }.onEach { (characteristic, payload) ->
                try {
                when (characteristic) {
                    // Polled Status reads and StatusNotification pushes are both handled by
                    // parseStatus. Payloads from any other characteristic are dropped.
                    AIR2SanCharacteristic.Status.getUUID(),
                    AIR2SanCharacteristic.StatusNotification.getUUID() -> this@AIR2SanCommandInterfaceImpl.parseStatus(payload)
                    AIR2SanCharacteristic.MaintenanceData.getUUID() -> this@AIR2SanCommandInterfaceImpl.parseMaintenance(payload)
                    AIR2SanCharacteristic.SessionConfiguration.getUUID() -> this@AIR2SanCommandInterfaceImpl.parseSessionConfiguration(payload)
                    AIR2SanCharacteristic.SessionConfigurationOEM.getUUID() -> this@AIR2SanCommandInterfaceImpl.parseSessionConfigurationOEM(payload)
                    AIR2SanCharacteristic.OzoneSensorType.getUUID() -> this@AIR2SanCommandInterfaceImpl.parseOzoneSensorType(payload)
                    else -> Unit
                }
                } catch (e: Exception) {
                    AppLog.e(TAG, "Error while handling dataReceivedFlow -> $e")
                }
            }.launchIn(this)
        }
    }

    /**
     * Synchronized with parseStatus on this instance, so a disconnect reset cannot land between a
     * status parse's five updates. Components are cleared directly, with no listener callback.
     * errorMask returns to zero so that the next nonzero mask after reconnecting raises an alarm
     * again.
     */
    @Synchronized
    internal fun resetData() {
        updateWorkingMode(DeviceWorkingMode.Undefined)
        updateWorkingParameters(null)
        updateDeviceDate(null)
        updateLastSession(null)
        updateMaintenanceData(null)
        updateSessionConfiguration(null)
        updateSessionConfigurationOEM(null)
        updateUnlockStatus(null)
        updateOzoneSensorType(OzoneSensorType.Undefined)
        _components = emptyList()
        errorMask = 0
    }

    /**
     * Errors are only logged and nothing is returned, so the init sequence cannot react to a
     * failed subscription.
     */
    internal suspend fun subscribeToExtendedStatus() {
        when (val result = communicatorService.changeNotificationStatus(AIR2SanCharacteristic.StatusNotification, true)) {
            is Result.Error -> {
                AppLog.e(TAG, "Error while enabling notification for %1\$s Error: %2\$s", AIR2SanCharacteristic.StatusNotification.getUUID(), result.error)
            }

            else -> {
                AppLog.i(TAG, "Successfully enabled notification for %1\$s", AIR2SanCharacteristic.StatusNotification.getUUID())
            }
        }
    }

    /**
     * The returned Result is the communicator's own. The values themselves reach workingParameters
     * and the other status fields later, through parseStatus.
     */
    override suspend fun loadWorkingParameters(): Result<Boolean> {
        return communicatorService.readValue(AIR2SanCharacteristic.Status)
    }

    override suspend fun loadMaintenanceData(): Result<Boolean> {
        return communicatorService.readValue(AIR2SanCharacteristic.MaintenanceData)
    }

    /**
     * When the standard read fails with InvalidCharacteristic, the OEM characteristic is read
     * instead and its Result is returned. Success, or any other error, is returned unchanged.
     */
    override suspend fun loadConfigurationSession(): Result<Boolean> {
        val result = communicatorService.readValue(AIR2SanCharacteristic.SessionConfiguration)
        if (result is Result.Error) {
            if (result.error is CommunicationFailures.InvalidCharacteristic) {
                return loadConfigurationSessionOEM()
            }
        }
        return result
    }

    private suspend fun loadConfigurationSessionOEM(): Result<Boolean> {
        return communicatorService.readValue(AIR2SanCharacteristic.SessionConfigurationOEM)
    }

    /**
     * Each command method that checks the link refuses with InvalidModuleStatus unless the
     * communicator reports Connected. The 1-byte buffer holds only the command byte before
     * appendCRC1021AndSize extends it.
     */
    override suspend fun resetPartialCounters(): Result<Boolean> {
        if (communicatorService.communicationStatus != CommunicationStatus.Connected) {
            return Result.Error(CommunicationFailures.InvalidModuleStatus())
        }

        val commandData =
            ByteBuffer.allocate(1).apply {
                // LITTLE_ENDIAN puts the least significant byte of multi-byte fields first; for a
                // lone command byte it changes nothing.
                order(ByteOrder.LITTLE_ENDIAN)
                put(SanitizerCommands.ResetPartialCounter.commandByte)
            }.array()

        return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
    }

    /**
     * The 5-byte buffer is the command byte followed by the four-byte device time derived from
     * currentDate. resetOzoneSensor and resetOzoneTube use the same layout with their own command
     * byte.
     */
    override suspend fun resetMechanicalFilters(currentDate: Instant): Result<Boolean> {
        if (communicatorService.communicationStatus != CommunicationStatus.Connected) {
            return Result.Error(CommunicationFailures.InvalidModuleStatus())
        }

        val commandData =
            ByteBuffer.allocate(5).apply {
                order(ByteOrder.LITTLE_ENDIAN)
                put(SanitizerCommands.ResetBothFilters.commandByte)
                putUnsignedInt(currentDate.getTimeSecondsForDevice())
            }.array()

        return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
    }

    override suspend fun resetOzoneSensor(currentDate: Instant): Result<Boolean> {
        if (communicatorService.communicationStatus != CommunicationStatus.Connected) {
            return Result.Error(CommunicationFailures.InvalidModuleStatus())
        }

        val commandData =
            ByteBuffer.allocate(5).apply {
                order(ByteOrder.LITTLE_ENDIAN)
                put(SanitizerCommands.OzoneSensorActivation.commandByte)
                putUnsignedInt(currentDate.getTimeSecondsForDevice())
            }.array()

        return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
    }

    override suspend fun resetOzoneTube(currentDate: Instant): Result<Boolean> {
        if (communicatorService.communicationStatus != CommunicationStatus.Connected) {
            return Result.Error(CommunicationFailures.InvalidModuleStatus())
        }

        val commandData =
            ByteBuffer.allocate(5).apply {
                order(ByteOrder.LITTLE_ENDIAN)
                put(SanitizerCommands.ResetOzoneTube.commandByte)
                putUnsignedInt(currentDate.getTimeSecondsForDevice())
            }.array()

        return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
    }

    override suspend fun resetOngoingMaintenance(): Result<Boolean> {
        if (communicatorService.communicationStatus != CommunicationStatus.Connected) {
            return Result.Error(CommunicationFailures.InvalidModuleStatus())
        }

        val commandData =
            ByteBuffer.allocate(1).apply {
                order(ByteOrder.LITTLE_ENDIAN)
                put(SanitizerCommands.ResetOngoingMaintenance.commandByte)
            }.array()

        return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
    }

    override suspend fun loadOzoneSensorType(): Result<Boolean> {
        return communicatorService.readValue(AIR2SanCharacteristic.OzoneSensorType)
    }

    /**
     * Wraps the raw payload in a ByteBuffer for the parser and pushes the result through the
     * store-then-notify pair.
     */
    internal fun parseOzoneSensorType(payload: ByteArray) {
        val data = payload.toByteBuffer()
        updateOzoneSensorType(packetParser.parseOzoneSensorType(data))
    }

    /**
     * Each update function stores the new value before notifying. The notify half compares with ==
     * and launches nothing when the value is unchanged, so re-reading an identical payload stays
     * silent.
     */
    private fun updateOzoneSensorType(ozoneSensorType: OzoneSensorType) {
        val oldValue = _ozoneSensorType
        this._ozoneSensorType = ozoneSensorType
        updateSensorType(oldValue, ozoneSensorType)
    }

    private fun updateSensorType(
        oldValue: OzoneSensorType,
        newValue: OzoneSensorType,
    ) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onOzoneSensorType(oldValue, newValue)
            }
        }
    }

    internal fun parseSessionConfiguration(payload: ByteArray) {
        val data = payload.toByteBuffer()
        updateSessionConfiguration(packetParser.getConfigurationSession(data))
    }

    internal fun parseSessionConfigurationOEM(payload: ByteArray) {
        val data = payload.toByteBuffer()
        updateSessionConfigurationOEM(packetParser.getConfigurationSessionOEM(data))
    }

    /**
     * updateSessionConfiguration is overloaded: the one-argument form stores and the two-argument
     * form notifies. Maintenance data, last session and device date follow the same pattern.
     */
    private fun updateSessionConfiguration(sessionConfiguration: SessionConfiguration?) {
        val oldValue = _sessionConfiguration
        this._sessionConfiguration = sessionConfiguration
        updateSessionConfiguration(oldValue, sessionConfiguration)
    }

    private fun updateSessionConfiguration(
        oldValue: SessionConfiguration?,
        newValue: SessionConfiguration?,
    ) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewSessionConfigurationData(oldValue, newValue)
            }
        }
    }

    private fun updateSessionConfigurationOEM(sessionConfigurationOem: SessionConfigurationOEM?) {
        val oldValue = _sessionConfigurationOEM
        this._sessionConfigurationOEM = sessionConfigurationOem
        notifySessionConfigurationOEM(oldValue, sessionConfigurationOem)
    }

    private fun notifySessionConfigurationOEM(
        oldValue: SessionConfigurationOEM?,
        newValue: SessionConfigurationOEM?,
    ) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewSessionConfigurationOEMData(oldValue, newValue)
            }
        }
    }

    /**
     * The record is saved only when a current device exists and is marked known. The insert is
     * launched on backgroundScope and not awaited, so the in-memory update below happens whether
     * or not the save finishes.
     */
    internal fun parseMaintenance(payload: ByteArray) {
        val data = payload.toByteBuffer()
        val maintenanceData = packetParser.getMaintenanceData(data)
        communicatorService.currentDevice?.let {
            if (it.isKnown) {
                backgroundScope.launch {
                    maintenanceDataDao.insertMaintenanceDataForDevice(maintenanceData, it)
                }
            }
        }
        // Components are rebuilt before maintenanceData is stored, so when the launched listener
        // callback runs, components already matches the new data.
        updateComponentsList(maintenanceData)
        updateMaintenanceData(maintenanceData)
    }

    /**
     * Builds one entry each for HepaFilter, OzoneTube and OzoneSensor. A component is Expired when
     * its replacement flag is present, otherwise AboutToExpire when the matching extension says
     * so, otherwise Ok. A null argument empties the list. This list changes without any listener
     * callback.
     */
    private fun updateComponentsList(maintenanceData: MaintenanceData?) {
        if (maintenanceData == null) {
            _components = emptyList()
        } else {
            _components =
                mutableListOf<Air2SanComponentData>().apply {
                    this.add(
                        Air2SanComponentData(
                            ComponentType.HepaFilter,
                            when {
                                // The HEPA entry is Expired if either the HEPA filter or the
                                // catalyst replacement flag is present; a set holding only
                                // CatalystReplacement still marks HepaFilter Expired.
                                maintenanceData.replacement.contains(ComponentReplacement.HepaFilterReplacement).or(
                                    maintenanceData.replacement.contains(ComponentReplacement.CatalystReplacement)) -> ComponentStatus.Expired
                                maintenanceData.isHepaFilterAboutToExpire() -> ComponentStatus.AboutToExpire
                                else -> ComponentStatus.Ok
                            },
                        ),
                    )
                    this.add(
                        Air2SanComponentData(
                            ComponentType.OzoneTube,
                            when {
                                maintenanceData.replacement.contains(ComponentReplacement.OzoneTubeReplacement) -> ComponentStatus.Expired
                                maintenanceData.isOzoneTubeAboutToExpire() -> ComponentStatus.AboutToExpire
                                else -> ComponentStatus.Ok
                            },
                        ),
                    )
                    this.add(
                        Air2SanComponentData(
                            ComponentType.OzoneSensor,
                            when {
                                maintenanceData.replacement.contains(ComponentReplacement.OzoneSensorReplacement) -> ComponentStatus.Expired
                                maintenanceData.isOzoneSensorAboutToExpire() -> ComponentStatus.AboutToExpire
                                else -> ComponentStatus.Ok
                            },
                        ),
                    )
                    // Sorted by ComponentStatus's natural order. sortBy is stable, so entries with
                    // equal status keep the HepaFilter, OzoneTube, OzoneSensor order.
                    this.sortBy { it.status }
                }
        }
    }

    private fun updateMaintenanceData(maintenanceData: MaintenanceData?) {
        val oldValue = _maintenanceData
        this._maintenanceData = maintenanceData
        updateMaintenanceData(oldValue, maintenanceData)
    }

    private fun updateMaintenanceData(
        oldValue: MaintenanceData?,
        newValue: MaintenanceData?,
    ) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewMaintenanceData(oldValue, newValue)
            }
        }
    }

    /**
     * All five fields come from one payload. Each is stored and notified separately, so listeners
     * get up to five callbacks per payload, one for each field that changed.
     */
    @Synchronized
    internal fun parseStatus(payload: ByteArray) {
        val data = payload.toByteBuffer()
        updateUnlockStatus(packetParser.getActivationStatus(data))
        updateWorkingMode(packetParser.getStatus(data))
        updateLastSession(packetParser.getLastSession(data))
        updateWorkingParameters(packetParser.getWorkingParametersCharacteristicReadData(data))
        updateDeviceDate(packetParser.getDeviceDate(data))
    }

    private fun updateUnlockStatus(status: Boolean?) {
        val oldValue = _deviceUnlocked
        this._deviceUnlocked = status
        notifyUnlockChange(oldValue, status)
    }

    private fun notifyUnlockChange(
        oldValue: Boolean?,
        newValue: Boolean?,
    ) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onUnlockStatusChanged(oldValue, newValue)
            }
        }
    }

    /**
     * An alarm fires only for a nonzero mask that differs from the stored one, and a zero or null
     * mask leaves the stored mask in place. For example, the masks 0, 4, 4, 0, 4 raise one alarm,
     * at the first 4: the repeated 4 matches, the 0 is skipped, and the last 4 still matches the
     * stored 4.
     */
    private fun updateLastSession(lastSession: LastSession?) {
        val oldValue = _lastSession
        this._lastSession = lastSession
        updateLastSession(oldValue, lastSession)
        val newErrorMask = lastSession?.errorMask ?: 0L
        if (newErrorMask != 0L && newErrorMask != errorMask) {
            errorMask = newErrorMask
            notifyNewAlarm()
        }
    }

    private fun updateLastSession(
        oldValue: LastSession?,
        newValue: LastSession?,
    ) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewLastSession(oldValue, newValue)
            }
        }
    }

    private fun updateDeviceDate(deviceDate: Instant?) {
        val oldValue = _deviceDate
        this._deviceDate = deviceDate
        updateDeviceDate(oldValue, deviceDate)
    }

    private fun updateDeviceDate(
        oldValue: Instant?,
        newValue: Instant?,
    ) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewDeviceDate(oldValue, newValue)
            }
        }
    }

    private fun updateWorkingParameters(workingParameters: WorkingParameters?) {
        val oldValue = _workingParameters
        this._workingParameters = workingParameters
        notifyWorkingParameterChanged(oldValue, workingParameters)
    }

    private fun notifyWorkingParameterChanged(
        oldValue: WorkingParameters?,
        newValue: WorkingParameters?,
    ) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewWorkingParameters(oldValue, newValue)
            }
        }
    }

    private fun updateWorkingMode(workingMode: DeviceWorkingMode) {
        val oldValue = _workingMode
        this._workingMode = workingMode
        notifyWorkingModeChanged(oldValue, workingMode)
    }

    private fun notifyWorkingModeChanged(
        oldValue: DeviceWorkingMode,
        newValue: DeviceWorkingMode,
    ) {
        if (newValue == oldValue) return
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewWorkingMode(oldValue, newValue)
            }
        }
    }

    /**
     * The code must be exactly six characters. The 11-byte buffer holds the command byte, four
     * bytes of device time and one byte per character, each written as its numeric value; for
     * example, "123456" sends the bytes 1 through 6.
     */
    override suspend fun unlockDevice(
        currentDate: Instant,
        unlockCode: String,
    ): Result<Boolean> {
        if (unlockCode.length != 6) {
            return Result.Error(CommunicationFailures.InvalidCodeLengthFailure())
        }

        val commandData =
            ByteBuffer.allocate(11).apply {
                order(ByteOrder.LITTLE_ENDIAN)
                put(SanitizerCommands.UnlockDevice.commandByte)
                putUnsignedInt(currentDate.getTimeSecondsForDevice())
                // each digit of the code is sent as its own byte
                unlockCode.forEach { char ->
                    putUnsignedByte(Character.getNumericValue(char))
                }
            }.array()

        return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
    }

    /**
     * Gated on the cached working mode, not the link status: only Idle is accepted. Because a
     * disconnect resets the mode to Undefined, this also refuses while disconnected.
     */
    override suspend fun resetLastSession(): Result<Boolean> {
        if (_workingMode != DeviceWorkingMode.Idle) {
            return Result.Error(CommunicationFailures.InvalidDeviceStatus())
        }

        val commandData =
            ByteBuffer.allocate(1).apply {
                order(ByteOrder.LITTLE_ENDIAN)
                put(SanitizerCommands.SoftReset.commandByte)
            }.array()

        return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
    }

    /**
     * An Undefined preset fails before anything is written. The Standard layout is 12 bytes:
     * command byte, two-byte dimension, four-byte time, one-byte ambient type and four-byte start
     * time. Other presets add a one-byte preset and a four-byte duration, for 17 bytes.
     */
    override suspend fun startProcedure(
        ambientType: AmbientType,
        ambientDimension: Int,
        currentDate: Instant,
        deferredStart: Long?,
        sanificationPresetType: SanificationPresetType,
        sanificationDuration: Long?,
    ): Result<Boolean> {
        val now = currentDate.getTimeSecondsForDevice()

        return when (sanificationPresetType) {
            SanificationPresetType.Undefined -> {
                Result.Error(CommunicationFailures.InvalidSanificationSelection())
            }
            SanificationPresetType.Standard -> {
                val commandData =
                    ByteBuffer.allocate(12).apply {
                        order(ByteOrder.LITTLE_ENDIAN)
                        put(SanitizerCommands.Start.commandByte)
                        putUnsignedShort(ambientDimension)
                        putUnsignedInt(now)
                        putUnsignedByte(
                            if (ambientType == AmbientType.Vehicle && ambientDimension > 12) {
                                AmbientType.BigVehicle.value
                            } else {
                                ambientType.value
                            },
                        )
                        // A null deferredStart writes the current device time, so the start time
                        // equals now.
                        putUnsignedInt(deferredStart ?: now)
                    }.array()

                return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
            }
            else -> {
                val commandData =
                    ByteBuffer.allocate(17).apply {
                        order(ByteOrder.LITTLE_ENDIAN)
                        put(SanitizerCommands.StartWithPreset.commandByte)
                        putUnsignedShort(ambientDimension)
                        putUnsignedInt(now)
                        putUnsignedByte(
                            if (ambientType == AmbientType.Vehicle && ambientDimension > 12) {
                                AmbientType.BigVehicle.value
                            } else {
                                ambientType.value
                            },
                        )
                        putUnsignedInt(deferredStart ?: now)
                        putUnsignedByte(sanificationPresetType.value)
                        // A null duration is written as zero.
                        putUnsignedInt(sanificationDuration ?: 0L)
                    }.array()

                return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
            }
        }
    }

    /**
     * stopProcedure and forceStopProcedure differ only in their command byte, and both need a
     * Connected link.
     */
    override suspend fun stopProcedure(): Result<Boolean> {
        if (communicatorService.communicationStatus != CommunicationStatus.Connected) {
            return Result.Error(CommunicationFailures.InvalidModuleStatus())
        }

        val commandData =
            ByteBuffer.allocate(1).apply {
                order(ByteOrder.LITTLE_ENDIAN)
                put(SanitizerCommands.Stop.commandByte)
            }.array()

        return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
    }

    override suspend fun forceStopProcedure(): Result<Boolean> {
        if (communicatorService.communicationStatus != CommunicationStatus.Connected) {
            return Result.Error(CommunicationFailures.InvalidModuleStatus())
        }

        val commandData =
            ByteBuffer.allocate(1).apply {
                order(ByteOrder.LITTLE_ENDIAN)
                put(SanitizerCommands.ForceStop.commandByte)
            }.array()

        return communicatorService.writeValue(AIR2SanCharacteristic.Command, commandData.appendCRC1021AndSize())
    }

    /**
     * Carries no data; by the time this runs, the triggering mask is already stored in
     * lastSession.
     */
    private fun notifyNewAlarm() {
        mainScope.launch {
            callbacks.asMap().keys.forEach {
                it.onNewAlarmTriggered()
            }
        }
    }

    companion object {
        const val TAG = "AIR2SanCommandInterfaceImpl"
    }

    /**
     * Putting an already registered listener only replaces its placeholder value, so that listener
     * is still called once per change.
     */
    override fun addListener(listener: DataUpdateListener) {
        callbacks.put(listener, Any())
    }

    /**
     * invalidate on a listener that was never added does nothing.
     */
    override fun removeListener(listener: DataUpdateListener) {
        callbacks.invalidate(listener)
    }
}
