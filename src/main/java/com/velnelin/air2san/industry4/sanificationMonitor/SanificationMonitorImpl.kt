/*
 * Tracks one sanitization session on the connected device. It records humidity, temperature and
 * ozone readings at the session's start and end, stores them per device and session, and sends
 * them out once the session ends. Listeners on the command interface and the communicator are
 * registered at construction. Session updates then run under a mutex on an IO scope: load stored
 * values, save start data when the session enters Running, save end data at a terminal status,
 * then send telemetry. Working-mode changes schedule or cancel a service notification, and leaving
 * Idle or disconnecting resets the per-session state through clearData.
 */
package com.velnelin.air2san.industry4.sanificationMonitor

import com.velnelin.air2san.core.data.interfaces.AppStatusObserver
import com.velnelin.air2san.core.data.interfaces.NotificationService
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.LastSession
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.OzoneSensorType
import com.velnelin.air2san.core.domain.model.SanificationData
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.model.SessionConfiguration
import com.velnelin.air2san.core.domain.model.SessionConfigurationOEM
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.model.WorkingParameters
import com.velnelin.air2san.core.domain.repository.SanitizerDeviceDao
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.CommunicatorServiceListener
import com.velnelin.air2san.core.domain.service.DataUpdateListener
import com.velnelin.air2san.core.domain.service.DataValue
import com.velnelin.air2san.industry4.manager.Industry4Manager
import com.velnelin.air2san.utils.DerivedParams
import com.velnelin.air2san.utils.logs.AppLog
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SanificationMonitorImpl @Inject constructor(
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val communicatorService: CommunicatorService,
    private val appStatusObserver: AppStatusObserver,
    private val notificationService: NotificationService,
    private val industry4Manager: Industry4Manager,
    private val sanitizerDeviceDao: SanitizerDeviceDao
    ) : SanificationMonitor {
    /**
     * Readings for the current session, null until they are taken from the device, loaded from the
     * database, or after clearData resets them.
     */
    private var startHumidity: Int? = null
    private var endHumidity: Int? = null
    private var startTemperature: Int? = null
    private var endTemperature: Int? = null
    private var startOzoneLevel: Int? = null
    private var endOzoneLevel: Int? = null
    /**
     * One-shot flags for the session: each step flips its flag after running, and only clearData
     * restores the initial values, so start save, end save and telemetry happen at most once
     * between resets.
     */
    private var telemetrySent: Boolean = false
    private var waitingForStartData: Boolean = true
    private var notificationScheduled: Boolean = false
    private var waitingForEndData: Boolean = true
    /**
     * Set once loadSanificationDataFromDB has got past its key and device checks, even if no row
     * was found, so the database is read at most once per session.
     */
    private var dataLoaded: Boolean = false

    private val localScope = CoroutineScope(Dispatchers.IO)
    /**
     * Serialises the session-update coroutines so two consecutive updates cannot interleave their
     * loads, saves and flag changes.
     */
    private val sessionMutex = Mutex()

    private val dataListener: DataUpdateListener = object: DataUpdateListener {
        override fun onNewLastSession(
            oldValue: LastSession?,
            newValue: LastSession?
        ) {

            // Notifies only on a transition from a status containing Running to one without it;
            // the first match of Interrupted, Completed, Aborted wins, in that order.
            if (appStatusObserver.isAppInBackground()) {
                // Notify user if needed
                if (oldValue?.status?.contains(SessionStatus.Running) == true) {
                    // Example: old [Running], new [Completed] calls notifyServiceCompleted; a null
                    // newValue yields null rather than false, so nothing is notified.
                    if (newValue?.status?.contains(SessionStatus.Running) == false) {
                        when {
                            newValue.status.contains(SessionStatus.Interrupted) -> {
                                notificationService.notifyServiceInterrupted()
                            }

                            newValue.status.contains(SessionStatus.Completed) -> {
                                notificationService.notifyServiceCompleted()
                            }

                            newValue.status.contains(SessionStatus.Aborted) -> {
                                notificationService.notifyServiceAborted()
                            }
                        }
                    }
                }
            }

            // The rest runs in a coroutine, so this callback returns before any data is loaded,
            // saved or sent.
            localScope.launch { sessionMutex.withLock {
                // An Aborted or Interrupted status cancels the pending notification for the
                // current device, if there is one.
                if (newValue?.status?.contains(SessionStatus.Aborted) == true || newValue?.status?.contains(
                        SessionStatus.Interrupted
                    ) == true) {
                    AppLog.w(TAG, "Cancelling notification due to aborted or interrupted status")
                    communicatorService.currentDevice?.let {
                        notificationService.cancelScheduledNotificationService(it.deviceName)
                    }

                }

                // Pulls in readings already stored under this session's key, so they are present
                // in memory before the start/end steps below decide whether to overwrite them.
                loadSanificationDataFromDB()

                // Start data is captured on the first update whose status enters Running. Live
                // working parameters may stand in only when oldValue had a known non-Running
                // status; with a null oldValue the live readings may not reflect the session
                // start.
                if (waitingForStartData) {
                    if (newValue?.status?.contains(SessionStatus.Running) == true) {
                        if (oldValue?.status?.contains(SessionStatus.Running) != true) {
                            // start data not recorded yet
                            saveStartData(oldValue?.status?.contains(SessionStatus.Running) == false)
                            waitingForStartData = false
                        }
                    }
                }

                // Only a non-empty status that has neither Running nor Invalid goes on to end data
                // and telemetry; null, empty, running or invalid updates stop here.
                val isValidStatus = newValue?.status != null
                        && newValue.status.isNotEmpty() &&
                        !newValue.status.contains(SessionStatus.Running) &&
                        !newValue.status.contains(SessionStatus.Invalid)
                if (!isValidStatus) {
                    return@launch
                }

                // If the monitor first sees the session already finished (oldValue null) with no
                // start saved, start data is taken from the session report alone. Live readings
                // may fill end values only when the previous status was Running, i.e. the device
                // has just finished.
                if (waitingForEndData) {
                    if (oldValue == null && waitingForStartData) {
                        // start data was never saved for this session
                        saveStartData(false)
                    }
                    saveEndData(oldValue?.status?.contains(SessionStatus.Running) == true)
                    waitingForEndData = false
                }

                // newValue is non-null here because isValidStatus required a non-null status.
                if (!telemetrySent) {
                    sendLastSessionData(newValue)
                    telemetrySent = true
                }
            } }

        }

        override fun onNewAlarmTriggered() {
            //not used
        }

        override fun onNewDeviceDate(
            oldValue: Instant?,
            newValue: Instant?
        ) {
            // not used
        }

        override fun onNewMaintenanceData(
            oldValue: MaintenanceData?,
            newValue: MaintenanceData?
        ) {
            // not used
        }

        override fun onNewSessionConfigurationData(
            oldValue: SessionConfiguration?,
            newValue: SessionConfiguration?
        ) {
            // not used
        }

        override fun onNewSessionConfigurationOEMData(
            oldValue: SessionConfigurationOEM?,
            newValue: SessionConfigurationOEM?
        ) {
            // not used
        }

        override fun onNewWorkingParameters(
            oldValue: WorkingParameters?,
            newValue: WorkingParameters?
        ) {
            // not used
        }

        override fun onOzoneSensorType(oldValue: OzoneSensorType?, newValue: OzoneSensorType?) {
            // not used
        }

        override fun onUnlockStatusChanged(oldValue: Boolean?, newValue: Boolean?) {
            // not used
        }

        override fun onNewWorkingMode(
            oldValue: DeviceWorkingMode,
            newValue: DeviceWorkingMode
        ) {
            // Leaving Idle for a real mode starts a new session, so the session state is reset
            // and telemetry is allowed to be sent again at its end.
            if (oldValue == DeviceWorkingMode.Idle && newValue != DeviceWorkingMode.Idle && newValue != DeviceWorkingMode.Undefined) {
                clearData()
            }

            // Idle clears the scheduled flag and cancels the pending notification. Any other mode
            // except Undefined and OxGenModeCancellable schedules one, but only if none is
            // scheduled yet.
            if (newValue == DeviceWorkingMode.Idle) {
                notificationScheduled = false
                communicatorService.currentDevice?.let {
                    notificationService.cancelScheduledNotificationService(it.deviceName)
                }
            } else if (newValue != DeviceWorkingMode.Undefined && newValue != DeviceWorkingMode.OxGenModeCancellable && !notificationScheduled) {
                //Working mode changed, we must set suggested schedulation from here
                localScope.async {
                    // Up to three attempts, 500 ms apart, waiting for both lastSession and
                    // workingParameters. If they never arrive, nothing is scheduled and
                    // notificationScheduled stays false, so a later mode change can try again.
                    for (retries in 0..2) {
                        if (aiR2SanCommandInterface.workingParameters != null && aiR2SanCommandInterface.lastSession != null) {
                            val session = aiR2SanCommandInterface.lastSession!!
                            val parameters = aiR2SanCommandInterface.workingParameters!!
                            scheduleServiceNotification(
                                session,
                                parameters
                            )
                            // Set after the call even when scheduleServiceNotification skipped
                            // scheduling for an unknown device or a too-short time.
                            notificationScheduled = true
                            break
                        }
                        delay(500)
                    }
                }
            }
        }

    }

    private val communicatorListener: CommunicatorServiceListener = object : CommunicatorServiceListener {
        override fun onNewDeviceFound(device: SanitizerDevice) {
            // Only a known device reported as Idle cancels its scheduled notification.
            if (device.deviceStatus == DeviceWorkingMode.Idle && device.isKnown) {
                //If we find an idle device, remove scheduled notification.
                notificationService.cancelScheduledNotificationService(device.deviceName)
            }
        }

        override fun onDataReceived(dataValue: DataValue) {
            //not used
        }

        override fun onBootloaderModeEntered() {
            // not used
        }

        override fun onCommunicationStatusChanged(
            oldValue: CommunicationStatus,
            newValue: CommunicationStatus
        ) {
            // A disconnect resets all session state, so after reconnecting the next session update
            // reloads stored data and can record and send again.
            if (newValue == CommunicationStatus.Disconnected) {
                clearData()
            }
        }

    }

    /**
     * Both listeners are registered once at construction; nothing in this class removes them.
     */
    init {
        aiR2SanCommandInterface.addListener(dataListener)
        communicatorService.addListener(communicatorListener)
    }

    /**
     * Returns a snapshot of the in-memory readings with the current session key; any reading not
     * yet recorded is null.
     */
    override fun getSanificationData(): SanificationData {
        return SanificationData(
            getSanificationKey(),
            startHumidity,
            endHumidity,
            startOzoneLevel,
            endOzoneLevel,
            startTemperature,
            endTemperature
        )
    }

    private fun scheduleServiceNotification(
        session: LastSession,
        parameters: WorkingParameters
    ) {
        var timeToCompletion: Long
        var timeToRegeneration: Long
        // Schedules only for a known current device; otherwise nothing happens and nothing is
        // logged.
        if (communicatorService.currentDevice != null && communicatorService.currentDevice?.isKnown == true) {

            // Seconds from now to the cycle start (negative once it has begun), plus the estimated
            // duration added as seconds. Example: cycle began 300 s ago, estimate 1800 gives -300
            // + 1800 = 1500 s, which is over 60, so 25 minutes are passed. A missing cycle date
            // counts as 0.
            timeToCompletion = (if (session.beginSanificationCycleDate == null) 0 else session.beginSanificationCycleDate!!.toEpochMilli() - Date().time) / 1000
            timeToCompletion += parameters.estimatedSanificationDuration ?: 0

            if (timeToCompletion > 60) {
                timeToCompletion /= 60
                // The regeneration estimate for the session's cubic metres (0 if unknown) and
                // preset is divided by 60, truncating like the completion time.
                timeToRegeneration =
                    DerivedParams.getEstimatedSecondRegenerationDuration(
                        session.cubicMetres ?: 0,
                        session.programPreset
                    ).toLong() / 60

                notificationService.scheduleServiceNotification(
                    communicatorService.currentDevice!!.deviceName,
                    timeToRegeneration,
                    timeToCompletion

                )
            } else {
                AppLog.w(TAG, "Invalid schedulation time, aborted")
            }
        }
    }

    /**
     * If the key or the device is missing, this returns before setting dataLoaded, so the next
     * session update tries again. A missing row leaves the fields unchanged.
     */
    private suspend fun loadSanificationDataFromDB () {
        if (dataLoaded) return

        val key = getSanificationKey() ?: return
        val currentDevice = communicatorService.currentDevice ?: return
        AppLog.d(TAG, "Loading data for sanification key: %1\$s", key)

        val data = sanitizerDeviceDao.getSanificationParameters(currentDevice.deviceName, key)
        if (data != null) {
            startHumidity = data.humidityAtStart
            endHumidity = data.humidityAtEnd
            startTemperature = data.temperatureAtStart
            endTemperature = data.temperatureAtEnd
            startOzoneLevel = data.ozoneLevelAtStart
            endOzoneLevel = data.ozoneLevelAtEnd

            AppLog.d(
                TAG,
                "Data from db. Humidity S: %1\$s E: %2\$s, Temperature S: %3\$s E: %4\$s, Ozone S: %5\$s E: %6\$s",
                startHumidity.toString(),
                endHumidity.toString(),
                startTemperature.toString(),
                endTemperature.toString(),
                startOzoneLevel.toString(),
                endOzoneLevel.toString()
            )
        }

        dataLoaded = true

    }

    /**
     * Builds "deviceName||epochMillis" from the session's begin date, e.g. "A||1000" for device A.
     * It returns null if either part is missing, and the load and save steps then skip the
     * database.
     */
    private fun getSanificationKey(): String? {
        return if (communicatorService.currentDevice != null && aiR2SanCommandInterface.lastSession?.beginSessionDate != null) {
            communicatorService.currentDevice!!.deviceName +
                    "||" +
                    aiR2SanCommandInterface.lastSession!!.beginSessionDate!!.toEpochMilli()
        } else {
            null
        }
    }

    /**
     * Runs in localScope and reads getSanificationData when the coroutine executes, so it sends
     * whatever values are in memory at that moment.
     */
    private fun sendLastSessionData(
        value: LastSession
    ) {
        localScope.async {
            if (communicatorService.currentDevice != null) {
                industry4Manager.sendLastSessionStatus(
                    communicatorService.currentDevice!!,
                    value,
                    getSanificationData()
                )
            } else {
                AppLog.w(TAG, "Unable to send last session data, current device is null")
            }
        }
    }

    /**
     * Each start reading prefers the value reported in the last session and uses the live working
     * parameter only when the fallback is allowed. Ozone is taken only from live parameters, so
     * with the fallback off it stays as it was. A missing reading leaves the previous or database
     * value in place.
     */
    private suspend fun saveStartData(
        useCurrentParamAsFallback: Boolean
    ) {
        AppLog.i(TAG, "Saving start information")
        if (aiR2SanCommandInterface.lastSession?.humidityAtStart != null) {
            startHumidity = aiR2SanCommandInterface.lastSession?.humidityAtStart
        } else {
            if (aiR2SanCommandInterface.workingParameters?.humidity != null && useCurrentParamAsFallback) {
                startHumidity = aiR2SanCommandInterface.workingParameters?.humidity
            } else {
                AppLog.e(TAG, "Invalid humidity rate while asking for start data")
            }
        }

        if (aiR2SanCommandInterface.lastSession?.temperatureAtStart != null) {
            startTemperature = aiR2SanCommandInterface.lastSession?.temperatureAtStart
        } else {
            if (aiR2SanCommandInterface.workingParameters?.temperature != null && useCurrentParamAsFallback) {
                startTemperature = aiR2SanCommandInterface.workingParameters?.temperature
            } else {
                AppLog.e(
                    TAG,
                    "Invalid temperature while asking for start data"
                )
            }
        }

        if (aiR2SanCommandInterface.workingParameters?.ozonePPMLevel != null && useCurrentParamAsFallback) {
            startOzoneLevel = aiR2SanCommandInterface.workingParameters?.ozonePPMLevel

        } else {
            AppLog.e(TAG, "Invalid ozone rate while asking for start data")
        }

        AppLog.d(
            TAG,
            "Saving start data, humidity: $startHumidity temp: $startTemperature ozone: $startOzoneLevel"
        )

        // The values are stored only for a known device with a valid session key; otherwise they
        // remain in memory only.
        if (communicatorService.currentDevice != null && communicatorService.currentDevice?.isKnown == true) {
            val key = getSanificationKey()
            if (key != null) {
                sanitizerDeviceDao.updateSanificationStartParameters(
                    communicatorService.currentDevice!!.deviceName,
                    key,
                    startHumidity,
                    startTemperature,
                    startOzoneLevel
                )
            }
        } else {
            AppLog.w(TAG, "Invalid start parameter, unable to save data.")
        }
    }

    /**
     * Same order of preference as saveStartData, except that end ozone can also come from the
     * session report before falling back to live parameters.
     */
    private suspend fun saveEndData(
        useCurrentParamAsFallback: Boolean
    ) {
        AppLog.i(TAG, "Saving End information")
        if (aiR2SanCommandInterface.lastSession?.humidityAtEnd != null) {
            this.endHumidity = aiR2SanCommandInterface.lastSession?.humidityAtEnd
        } else {
            if (aiR2SanCommandInterface.workingParameters?.humidity != null && useCurrentParamAsFallback) {
                this.endHumidity = aiR2SanCommandInterface.workingParameters?.humidity
            } else {
                AppLog.e(TAG, "Invalid humidity rate while asking for end data")
            }
        }

        if (aiR2SanCommandInterface.lastSession?.temperatureAtEnd != null) {
            this.endTemperature = aiR2SanCommandInterface.lastSession?.temperatureAtEnd
        } else {
            if (aiR2SanCommandInterface.workingParameters?.temperature != null && useCurrentParamAsFallback) {
                this.endTemperature = aiR2SanCommandInterface.workingParameters?.temperature
            } else {
                AppLog.e(
                    TAG,
                    "Invalid temperature while asking for end data"
                )
            }
        }

        if (aiR2SanCommandInterface.lastSession?.ozoneLevelAtEnd != null) {
            this.endOzoneLevel = aiR2SanCommandInterface.lastSession?.ozoneLevelAtEnd
        } else {
            if (aiR2SanCommandInterface.workingParameters?.ozonePPMLevel != null && useCurrentParamAsFallback) {
                this.endOzoneLevel = aiR2SanCommandInterface.workingParameters?.ozonePPMLevel
            } else {
                AppLog.e(TAG, "Invalid ozone level while asking for end data")
            }
        }

        AppLog.d(
            TAG,
            "Saving end data, humidity: " + endHumidity + " temp: " + endTemperature + " ozone: " + endOzoneLevel
        )

        // Stores the end values under the same device-and-session key used for the start values.
        if (communicatorService.currentDevice != null && communicatorService.currentDevice?.isKnown == true) {
            val key = getSanificationKey()
            if (key != null) {
                sanitizerDeviceDao.updateSanificationEndParameters(
                    communicatorService.currentDevice!!.deviceName,
                    key,
                    endHumidity,
                    endTemperature,
                    endOzoneLevel
                )
            }
        } else {
            AppLog.w(TAG, "Invalid start parameter, unable to save data.")
        }
    }

    /**
     * Restores every reading and flag to its initial value. This runs when the device leaves Idle
     * for a real mode and on disconnect, so each new session starts with nothing recorded or sent.
     */
    private fun clearData() {
        AppLog.i(TAG, "Requested clear data")
        this.startHumidity = null
        this.startTemperature = null
        this.startOzoneLevel = null
        this.endHumidity = null
        this.endTemperature = null
        this.endOzoneLevel = null
        this.telemetrySent = false
        this.waitingForStartData = true
        this.notificationScheduled = false
        this.waitingForEndData = true
        this.dataLoaded = false
    }

    companion object {
        private const val TAG: String = "SanificationMonitorImpl"
    }
}
