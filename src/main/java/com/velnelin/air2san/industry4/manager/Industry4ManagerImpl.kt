/*
 * Connects a sanitizer device's connection lifecycle to an Industry 4.0 cloud gateway, and builds
 * and queues the telemetry and report messages sent through it. When constructed, it registers a
 * listener with the communicator service. A change to Connected records the service's current
 * device and tells the gateway. A change from Connected to Disconnected first queues that device's
 * maintenance telemetry and then tells the gateway about the disconnection. The report and
 * session-status methods are called from outside: each one builds a payload, wraps it in a base
 * message with serial, firmware version, device info and gateway ID, and queues it by device name.
 */
package com.velnelin.air2san.industry4.manager

import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.ComponentReplacement
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.SanificationData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.repository.FirmwareVersionDao
import com.velnelin.air2san.core.domain.repository.MaintenanceDataDao
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.extensions.toIndustryType
import com.velnelin.air2san.industry4.deviceInfo.DeviceInfoProvider
import com.velnelin.air2san.industry4.gatewayID.GatewayIDProvider
import com.velnelin.air2san.utils.logs.AppLog
import com.velnelin.cloud.industry4.gateway.TexaIndustry4Gateway
import com.velnelin.cloud.industry4.models.base.CloudMessageBaseObject
import com.velnelin.cloud.industry4.models.base.DevicePayloadMessage
import com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport.Air2SanReportData
import com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport.Air2SanReportRoomPayloadMessage
import com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport.Air2SanReportVehiclePayloadMessage
import com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport.Air2SanRoomInfo
import com.velnelin.cloud.industry4.models.devices.air2san.sanificationReport.Air2SanVehicleInfo
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.Air2SanComponentStatus
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.Air2SanSessionTelemetryPayloadMessage
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.Air2SanTelemetryPayloadMessage
import com.velnelin.cloud.industry4.models.devices.air2san.telemetry.enums.Air2SanComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The gateway does two jobs here: it receives connect and disconnect notices, and it queues every
 * outgoing message. Every outgoing message is keyed by the device's name, which is also used as
 * the serial number in the base message.
 */
class Industry4ManagerImpl @Inject constructor(private val communicationService: CommunicatorService,
                                               private val maintenanceDataDao: MaintenanceDataDao,
                                               private val sanitizerDeviceDao: SanitizerDeviceDao,
                                               private val firmwareVersionDao: FirmwareVersionDao,
                                               private val deviceInfoProvider: DeviceInfoProvider,
                                               private val gatewayIDProvider: GatewayIDProvider,
                                               private val gateway: TexaIndustry4Gateway):Industry4Manager {
    companion object {
        private const val TAG = "Industry4ManagerImpl"
    }

    /**
     * Holds the device recorded at the last connection. It is set by onDeviceConnection and
     * cleared inside the disconnect coroutine, and it is the device whose maintenance data gets
     * flushed on disconnection.
     */
    private var currentDevice: SanitizerDevice? = null
    /**
     * Connection and disconnection work started by the listener runs here on the IO dispatcher, so
     * DAO reads and gateway calls stay off the callback's thread.
     */
    private val localScope = CoroutineScope(Dispatchers.IO)

    /**
     * Only status changes cause any work here; the device-found, bootloader and data callbacks do
     * nothing.
     */
    private val listener = object : CommunicatorServiceListener {
        override fun onNewDeviceFound(device: SanitizerDevice) {
        }

        // Any change that ends in Connected triggers the connection path, including Connected to
        // Connected. Only Connected to Disconnected triggers the disconnection path. Every other
        // pair of old and new values is ignored.
        override fun onCommunicationStatusChanged(oldValue: CommunicationStatus, newValue: CommunicationStatus) {
            if (newValue == CommunicationStatus.Connected) {
                onDeviceConnection()
            } else if (oldValue == CommunicationStatus.Connected &&
                newValue == CommunicationStatus.Disconnected
            ) {
                onDeviceDisconnection()
            }
        }

        override fun onBootloaderModeEntered() {
        }

        override fun onDataReceived(dataValue: DataValue) {
        }

    }

    /**
     * Registration happens in init, so status changes are seen as soon as the instance exists.
     */
    init {
        communicationService.addListener(listener)
    }

    /**
     * The service's device is copied into the shared field and into a local. If it is null, the
     * field stays null, the gateway is not told, and a later disconnection takes the null branch.
     */
    private fun onDeviceConnection() {
        currentDevice = communicationService.currentDevice
        val device = currentDevice

        if (device == null) {
            AppLog.e(TAG, "Unable to connect, current device is null!")
            return
        }

        // The coroutine uses the device captured when the callback fired, not the shared field.
        localScope.launch {
            // The device name is the identifier the gateway gets here. The disconnect notice and
            // every queued message for this device use the same identifier.
            AppLog.i(TAG, "I4 Gateway, request connect for: %1\$s", device.deviceName)
            gateway.connectedToDevice(device.deviceName)
        }
    }

    /**
     * The shared field is read inside the coroutine, not when the callback fires, so whatever
     * device is recorded at that moment is the one flushed and reported.
     */
    private fun onDeviceDisconnection() {

        localScope.launch {
            // Reached when no device was recorded, for example after a failed connection or a
            // second disconnection. In that case nothing is flushed and the gateway gets no
            // disconnect notice.
            if (currentDevice == null) {
                AppLog.e(TAG, "Unable to disconnect, current device is null!")
                currentDevice = null
                return@launch
            }

            // From here on, the let parameter holds the device, so clearing the field below does
            // not affect the flush or the gateway call.
            currentDevice?.let { device ->
                // This is cleared before any suspension, so a device that connects during the
                // flush is kept, and a second disconnect with no new connection in between takes
                // the null branch above.
                currentDevice = null

                // Maintenance data is flushed before the gateway is told about the disconnection
                sendMaintenances(device)

                AppLog.i(TAG, "I4 Gateway, request disconnect for: %1\$s", device.deviceName)
                // This runs even if the flush failed, because sendMaintenances catches its own
                // exceptions and returns normally.
                gateway.disconnectedFromDevice(device.deviceName)
            }

        }
    }

    /**
     * Reads the stored maintenance record, turns it into a telemetry payload, wraps it, and queues
     * it. Each stage can yield null, and any null ends the chain without queuing anything.
     * Exceptions from the DAO or the firmware lookup are caught here, while builder failures are
     * caught and logged inside the helpers.
     */
    private suspend fun sendMaintenances(device: SanitizerDevice) {
        AppLog.d(TAG, "About to send maintenance data")

        try {
            val data = maintenanceDataDao.getMaintenanceForDevice(device)

            AppLog.d(TAG, "Found valid data: %1\$s", data != null)

            // The nested lets mean a message reaches the queue only when the record, the payload
            // and the envelope are all non-null.
            data?.let {
                val payloadData = generateMaintenancePayload(data)

                payloadData?.let { base ->
                    val message = composeBaseMessage(
                        device.deviceName,
                        getFirmwareVersion(device),
                        base
                    )

                    message?.let {
                        AppLog.d(TAG, "Sending maintenance payload...")
                        gateway.addMessageToQueue(device.deviceName, message)
                    }

                }
            }

            // Checked apart from the chain above, so a missing record gets its own error log. A
            // payload or envelope that fails to build is logged only by its helper.
            if (data == null) {
                AppLog.e(TAG, "Unable to send maintenance data. No data found.")
            }

        } catch (e: Exception) {
            AppLog.e(TAG, e, "An error occurred while preparing maintenance payload data")
        }


    }

    /**
     * Builds one component status for each of four parts. needReplacement is true when the
     * record's replacement set contains that part's flag. Installation and scheduled replacement
     * instants become epoch milliseconds; for example, an instant two seconds after the epoch
     * gives 2000.
     */
    private fun generateMaintenancePayload(maintenanceData: MaintenanceData): Air2SanTelemetryPayloadMessage? {
        return try {
            Air2SanTelemetryPayloadMessage.Companion.Builder().run {
                // The HEPA filter, the catalyst and the ozone tube each carry remaining lifespan,
                // usage seconds and sanification count along with their dates.
                hepaFilterStatus = (Air2SanComponentStatus.Companion.Builder().run {
                    componentType = Air2SanComponent.HepaFilter
                    needReplacement = maintenanceData.replacement.contains(ComponentReplacement.HepaFilterReplacement)
                    installationDate = maintenanceData.hepaFilterInstallation.toEpochMilli()
                    estimatedReplacementDate = maintenanceData.hepaFilterScheduledReplacement.toEpochMilli()
                    componentLifespan = maintenanceData.hepaFilterRemainingLifespanInSeconds
                    totalWorkingAmountInSeconds = maintenanceData.hepaFilterUsageInSeconds
                    totalSanificationsAmount = maintenanceData.hepaFilterSanificationAmount
                    build()
                })

                catalystStatus = (Air2SanComponentStatus.Companion.Builder().run {
                    componentType = Air2SanComponent.Catalyst
                    needReplacement = maintenanceData.replacement.contains(ComponentReplacement.CatalystReplacement)
                    installationDate = maintenanceData.catalystInstallation.toEpochMilli()
                    estimatedReplacementDate = maintenanceData.catalystScheduledReplacement.toEpochMilli()
                    componentLifespan = maintenanceData.catalystRemainingLifespanInSeconds
                    totalWorkingAmountInSeconds = maintenanceData.catalystUsageInSeconds
                    totalSanificationsAmount = maintenanceData.catalystSanificationAmount
                    build()
                })

                // The ozone sensor sets only its type, replacement flag and two dates. Its
                // lifespan, usage and count fields are left at whatever the builder holds by
                // default.
                ozoneSensorStatus = (Air2SanComponentStatus.Companion.Builder().run {
                    componentType = Air2SanComponent.OzoneSensor
                    needReplacement = maintenanceData.replacement.contains(ComponentReplacement.OzoneSensorReplacement)
                    installationDate = maintenanceData.ozoneSensorInstallation.toEpochMilli()
                    estimatedReplacementDate = maintenanceData.ozoneSensorScheduledReplacement.toEpochMilli()
                    build()
                })

                ozoneEmissionTube = (Air2SanComponentStatus.Companion.Builder().run {
                    componentType = Air2SanComponent.OzoneEmissionTube
                    needReplacement = maintenanceData.replacement.contains(ComponentReplacement.OzoneTubeReplacement)
                    installationDate = maintenanceData.ozoneTubeInstallation.toEpochMilli()
                    estimatedReplacementDate = maintenanceData.ozoneTubeScheduledReplacement.toEpochMilli()
                    componentLifespan = maintenanceData.ozoneTubeRemainingLifespanInSeconds
                    totalWorkingAmountInSeconds = maintenanceData.ozoneTubeUsageInSeconds
                    totalSanificationsAmount = maintenanceData.ozoneTubeSanificationAmount
                    build()
                })

                // The ongoing-maintenance flag comes from the same replacement set as the
                // per-component flags, not from a separate field.
                maintenanceOnGoing = maintenanceData.replacement.contains(ComponentReplacement.MaintenanceOnGoing)
                // The totals cover all sanification cycles, and the partial fields cover only
                // partial cycles. Each pair gives a count and a duration in seconds.
                totalSanificationDuration = maintenanceData.totalSanificationCyclesAmountInSeconds
                totalSanificationCycles = maintenanceData.totalSanificationCyclesAmount
                partialSanificationCycles = maintenanceData.partialSanificationCyclesAmount
                partialSanificationDuration = maintenanceData.partialSanificationCyclesInSeconds

                build()
            }

        } catch (e: Exception){
            AppLog.e(TAG, e, "Error while preparing telemetry data")
            null
        }
    }

    /**
     * Only the major and minor parts are used; for example, major 3 and minor 12 give "3.12". If
     * there is no version record, null is returned and placed in the envelope as the firmware
     * version.
     */
    private suspend fun getFirmwareVersion(device: SanitizerDevice): String? {
        val fwData = firmwareVersionDao.getMainAppFWVersionForDevice(device)

        return if (fwData != null) {
            "${fwData.major}.${fwData.minor}"
        } else {
            null
        }
    }

    /**
     * Wraps any payload in the common envelope. Device info and the gateway ID are fetched again
     * on every call, not cached. Builder exceptions are logged and turned into null, so the caller
     * skips queuing.
     */
    private fun composeBaseMessage(
        deviceSerial: String,
        firmwareVersion: String?,
        base: CloudMessageBaseObject
    ): DevicePayloadMessage? {
        return try {
            DevicePayloadMessage.Companion.Builder().run {
                deviceSerialNumber = deviceSerial
                data = base
                deviceInfo = deviceInfoProvider.provideDeviceInfo()
                gatewayID = gatewayIDProvider.provideGatewayID()
                this.firmwareVersion = firmwareVersion
                build()
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e, "Error while preparing base message payload")
            null
        }
    }

    /**
     * Builds a room report from the client, the ambient description, the optional room number, the
     * session timing and the start and end environment readings, then queues it. Any exception,
     * including from the firmware lookup, is caught and logged, and the caller gets no result
     * back.
     */
    override suspend fun sendRoomSanificationReport(sanitizerDevice: SanitizerDevice, lastSession: LastSession, client: String, ambientDescription:String, roomNumber: String?, sanificationData: SanificationData) {
        AppLog.d(TAG, "Sending room report data...")

        try {
            val data = Air2SanReportRoomPayloadMessage.Companion.Builder().run {
                roomInfo = (
                    Air2SanRoomInfo.Companion.Builder().run {
                        clientName = client
                        this.ambientDescription = ambientDescription
                        roomNumberOrName = roomNumber
                        build()
                    }
                )
                // Start and end are set only when the cycle start is known. The end is the start
                // plus the cycle duration multiplied by 1000; for example, a start of 5_000 ms and
                // a duration of 600 give an end of 605_000.
                lastSession.beginSanificationCycleDate?.let {
                    startDate = it.toEpochMilli()
                    endDate = it.toEpochMilli() + (lastSession.sanificationCycleDuration * 1000)
                }
                reportData = (
                    Air2SanReportData.Companion.Builder().run {
                        humidityRateAtStart = sanificationData.humidityAtStart
                        humidityRateAtEnd = sanificationData.humidityAtEnd
                        ambientTemperatureAtStart = sanificationData.temperatureAtStart
                        ambientTemperatureAtEnd = sanificationData.temperatureAtEnd
                        ozoneValueAtEnd = sanificationData.ozoneLevelAtEnd
                        ozoneValueAtStart = sanificationData.ozoneLevelAtStart
                        build()
                    }
                )
                // The ambient size comes from the session's cubic metres, and the program preset
                // is mapped with toIndustryType.
                ambientDimension = lastSession.cubicMetres
                programPreset = lastSession.programPreset.toIndustryType()
                // The sanification key is copied as is. Unlike sendLastSessionStatus, this method
                // does no null check and no duplicate check.
                sanificationKey = sanificationData.sanificationKey
                build()
            }.also {
                val message = composeBaseMessage(
                    sanitizerDevice.deviceName,
                    getFirmwareVersion(sanitizerDevice),
                    it
                )

                message?.let { finalPayload ->
                    gateway.addMessageToQueue(sanitizerDevice.deviceName, finalPayload)
                    AppLog.i(TAG, "Room report data sent...")
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e, "Error while preparing vehicle sanification Data")
        }
    }

    /**
     * Same flow as the room report, with vehicle info in place of room info. The plate must be
     * non-null, while brand, model and client may be null and are passed through unchanged.
     */
    override suspend fun sendVehicleSanificationReport(
        sanitizerDevice: SanitizerDevice,
        lastSession: LastSession,
        vehiclePlate: String,
        brand: String?,
        model: String?,
        client: String?,
        sanificationData: SanificationData
    ) {
        AppLog.d(TAG, "Sending vehicle report data...")

        try {
            val data = Air2SanReportVehiclePayloadMessage.Companion.Builder().run {
                vehicleInfo = (
                    Air2SanVehicleInfo.Companion.Builder().run {
                        this.vehiclePlate = vehiclePlate
                        vehicleModel = model
                        vehicleBrand = brand
                        clientName = client
                        build()
                    }
                )
                lastSession.beginSanificationCycleDate?.let {
                    startDate = it.toEpochMilli()

                    // Same end-date rule as the room report: the start plus the cycle duration
                    // times 1000, and only when the cycle start exists.
                    endDate = it.toEpochMilli() + (lastSession.sanificationCycleDuration * 1000)
                }
                reportData = (
                    Air2SanReportData.Companion.Builder().run {
                        humidityRateAtStart = sanificationData.humidityAtStart
                        humidityRateAtEnd = sanificationData.humidityAtEnd
                        ambientTemperatureAtStart = sanificationData.temperatureAtStart
                        ambientTemperatureAtEnd = sanificationData.temperatureAtEnd
                        ozoneValueAtEnd = sanificationData.ozoneLevelAtEnd
                        ozoneValueAtStart = sanificationData.ozoneLevelAtStart
                        build()
                    }
                )
                ambientDimension = lastSession.cubicMetres
                programPreset = lastSession.programPreset.toIndustryType()
                sanificationKey = sanificationData.sanificationKey
                build()
            }.also {
                val message = composeBaseMessage(
                    sanitizerDevice.deviceName,
                    getFirmwareVersion(sanitizerDevice),
                    it
                )

                // The info log is written only after the message has been handed to the gateway
                // queue.
                message?.let { finalPayload ->
                    gateway.addMessageToQueue(sanitizerDevice.deviceName, finalPayload)

                    AppLog.i(TAG, "Vehicle report data sent...")
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e, "Error while preparing vehicle sanification Data")
        }
    }

    /**
     * Sends the session status at most once per sanification key and device. A null key returns at
     * once. A key already recorded as sent returns without building anything. Otherwise the
     * payload is built and queued, and then the key is recorded.
     */
    override suspend fun sendLastSessionStatus(sanitizerDevice: SanitizerDevice, lastSession: LastSession, sanificationData: SanificationData) {
        AppLog.d(TAG, "About to send last status")

        val key = sanificationData.sanificationKey
        if (key == null) {
            AppLog.e(TAG, "Sanification key cannot be null!")
            return
        }

        // Duplicates are tracked by device name, not by the device object.
        val devName = sanitizerDevice.deviceName

        // Skip sessions whose key was already reported for this device
        if (sanitizerDeviceDao.getLastSanificationKeySent(devName, key)) {
            AppLog.e(TAG, "Payload with same sanification key has been sent already.")
            return
        }

        try {
            val payloadData = generateLastStatusPayload(lastSession, sanificationData)

            // If the payload or the envelope is null, nothing is queued, but execution still
            // continues to the key recording below.
            payloadData?.let { base ->
                val message = composeBaseMessage(
                    sanitizerDevice.deviceName,
                    getFirmwareVersion(sanitizerDevice),
                    base
                )

                message?.let {
                    AppLog.d(TAG, "Sending last session...")
                    gateway.addMessageToQueue(sanitizerDevice.deviceName, message)
                }
            }

            // Recorded only after the queuing step. So an exception while queuing leaves the key
            // unrecorded and a later call tries again, while a payload that silently failed to
            // build is still marked as sent.
            sanitizerDeviceDao.setLastSanificationKey(devName, key)
            AppLog.i(TAG, "last status sent.")

        } catch (e: Exception) {
            AppLog.e(TAG, e, "An error occurred while preparing last session payload data")
        }
    }

    /**
     * Turns the session into a status telemetry payload. Each session flag is true when the status
     * set contains the matching value, and the raw status bits are included as well. Builder
     * exceptions are logged and turned into null.
     */
    private fun generateLastStatusPayload(lastSession: LastSession, sanificationData: SanificationData): Air2SanSessionTelemetryPayloadMessage? {
        return try {
            Air2SanSessionTelemetryPayloadMessage.Companion.Builder().run {
                reportData = (
                    Air2SanReportData.Companion.Builder().run {
                        humidityRateAtStart = sanificationData.humidityAtStart
                        humidityRateAtEnd = sanificationData.humidityAtEnd
                        ambientTemperatureAtStart = sanificationData.temperatureAtStart
                        ambientTemperatureAtEnd = sanificationData.temperatureAtEnd
                        ozoneValueAtEnd = sanificationData.ozoneLevelAtEnd
                        ozoneValueAtStart = sanificationData.ozoneLevelAtStart
                        build()
                    }
                )
                sanificationKey = sanificationData.sanificationKey
                // The raw status bits travel next to the decoded flags, so a receiver can read
                // flags that have no named field.
                lastSessionFlagsRawData = lastSession.statusRawData

                sessionOnGoing = lastSession.status.contains(SessionStatus.Running)
                sessionCompleted = lastSession.status.contains(SessionStatus.Completed)
                sessionAborted = lastSession.status.contains(SessionStatus.Aborted)
                sessionInterrupted = lastSession.status.contains(SessionStatus.Interrupted)
                sessionFanError = lastSession.status.contains(SessionStatus.FanError)
                sessionPendingReplacement = lastSession.status.contains(SessionStatus.PendingReplacement)
                sessionWaitingTimer = lastSession.status.contains(SessionStatus.WaitingTimer)
                sessionPowerOffError = lastSession.status.contains(SessionStatus.PowerOffError)
                sessionDurationEstimationTooHigh = lastSession.status.contains(SessionStatus.DurationEstimationTooHigh)
                sessionErrorOzoneGeneration = lastSession.status.contains(SessionStatus.OzoneGenerationError)
                sessionErrorOzoneSensor = lastSession.status.contains(SessionStatus.OzoneSensorError)
                sessionDoorOpened = lastSession.status.contains(SessionStatus.DoorOpenedError)
                sessionNotStarted = lastSession.status.contains(SessionStatus.SessionNotStarted)
                sessionAmbientTooSmall = lastSession.status.contains(SessionStatus.AmbientTooSmallError)
                sessionOzoneLevelTooHigh = lastSession.status.contains(SessionStatus.OzoneLevelTooHighError)

                // Missing dates and phase durations are sent as 0, not left unset; for example, a
                // session with no begin date reports a sessionStart of 0.
                sessionStart = lastSession.beginSessionDate?.toEpochMilli() ?: 0
                sanificationCycleStart = lastSession.beginSanificationCycleDate?.toEpochMilli() ?: 0
                autocheckPhaseDuration = lastSession.autoCheckPhaseDuration ?: 0
                ozoneGenerationDuration = lastSession.ozoneGenModeDuration ?: 0
                ozoneWaitDuration = lastSession.ozoneWaitModeDuration ?: 0
                oxigenGenerationDuration = lastSession.oxGenModeDuration ?: 0

                ambientDimension = lastSession.cubicMetres
                // The ambient type is optional, so a null type stays null instead of being mapped.
                ambientType = lastSession.ambientType?.toIndustryType()
                programPreset = lastSession.programPreset.toIndustryType()
                programDuration = lastSession.programDuration
                ozoneAtSanificationStart = lastSession.ozoneAtSanificationStart
                ozoneAtOzGenerationEnd = lastSession.ozoneAtOzGenerationEnd
                currentAtOzGenerationEnd = lastSession.currentAtOzGenerationEnd
                ozoneAtSanificationEnd = lastSession.ozoneAtSanificationEnd
                // The remaining ozone, current and regeneration values are copied unchanged from
                // the session, with no null defaulting.
                regenerationEndTime = lastSession.regenerationEndTime
                build()
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e, "Error while preparing last status telemetry data")
            null
        }
    }
}
