/*
 * Keeps a live list of sanitizer devices that merges records loaded through the device use cases
 * with BLE scan results, and starts or stops scanning as Bluetooth, location, permissions and
 * connection state allow. The init block publishes module status, tries a scan, seeds the map from
 * stored devices and registers module listeners. onActivityResumed syncs with stored devices,
 * observes communication status, retries the scan and starts collecting results, and
 * onActivityPaused undoes those steps. Scan results pass the optional deviceValidation and land in
 * sanitizerDeviceMap keyed by MAC address; every change posts a fresh snapshot through deviceList.
 * While status is Scanning, a timer reverts or drops entries that have not been seen for more than
 * five seconds.
 */
package com.velnelin.air2san.core.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.velnelin.air2san.app.dashboard.domain.usecase.LoadSpecificDeviceUseCase
import com.velnelin.air2san.app.dashboard.domain.usecase.StartScanUseCase
import com.velnelin.air2san.app.dashboard.domain.usecase.StopScanUseCase
import com.velnelin.air2san.app.setting.domain.usecase.LoadDevicesUseCase
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager
import com.velnelin.air2san.core.domain.providers.BluetoothModuleStatus
import com.velnelin.air2san.core.domain.providers.BluetoothStatusChangeListener
import com.velnelin.air2san.core.domain.providers.LocationModuleManager
import com.velnelin.air2san.core.domain.providers.LocationModuleStatus
import com.velnelin.air2san.core.domain.providers.LocationStatusChangeListener
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.extensions.safeResume
import com.velnelin.air2san.utils.logs.AppLog

import java.util.Date
import java.util.Timer

import kotlin.concurrent.timer

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Without loadDevicesUseCase no stored devices are loaded or synced. Without
 * loadSpecificDeviceUseCase stale scanned entries are always removed rather than reverted. Without
 * deviceValidation every scanned device is accepted.
 */
abstract class BaseScanViewModel(
    private val startScanUseCase: StartScanUseCase,
    private val stopScanUseCase: StopScanUseCase,
    private val communicatorService: CommunicatorService,
    private val communicationObserver: CommunicationObserver,
    private val bluetoothModuleManager: BluetoothModuleManager,
    private val locationModuleManager: LocationModuleManager,
    private val permissionVerifier: PermissionVerifier,
    private val loadDevicesUseCase: LoadDevicesUseCase? = null,
    private val loadSpecificDeviceUseCase: LoadSpecificDeviceUseCase? = null,
    private val deviceValidation: ((SanitizerDevice) -> Boolean)? = null
) : BaseViewModel() {

    /**
     * Set on resume; stopObserveScanResults clears it only if it still refers to the job being
     * cancelled.
     */
    private var scanResultJob: Job? = null

    /**
     * Runs the stale-entry sweep; it is scheduled only when communication status becomes Scanning.
     */
    private var cleanupTimer: Timer? = null

    private val _bluetoothStatusObservable = LiveEvent<BluetoothModuleStatus>()
    private val _locationStatusObservable = LiveEvent<LocationModuleStatus>()
    private val _deviceList = MediatorLiveData<List<SanitizerDevice>>()

    /**
     * Keyed by deviceMacAddress. It is also the lock for every access, because the flow collector,
     * the timer thread and use case callbacks all touch it.
     */
    private val sanitizerDeviceMap = mutableMapOf<String, SanitizerObject>()

    internal val bluetoothStatusObservable: LiveData<BluetoothModuleStatus> = _bluetoothStatusObservable
    internal val locationStatusObservable: LiveData<LocationModuleStatus> = _locationStatusObservable
    val deviceList: LiveData<List<SanitizerDevice>> = _deviceList

    /**
     * Bluetooth turning Off stops the scan and resets the map to stored devices. Turning On only
     * retries checkScan, which still needs location On and an idle or disconnected link. Other
     * statuses are just published.
     */
    private val bluetoothListener = object : BluetoothStatusChangeListener {
        override fun onModuleStatusChanged(oldStatus: BluetoothModuleStatus?, newStatus: BluetoothModuleStatus?) {
            _bluetoothStatusObservable.value = newStatus
            if (newStatus == BluetoothModuleStatus.Off) {
                stopScan(true)
            } else if (newStatus == BluetoothModuleStatus.On) {
                checkScan()
            }
        }
    }

    /**
     * Mirrors the Bluetooth listener: Off stops the scan with cleanup, and On retries checkScan.
     */
    private val locationListener = object : LocationStatusChangeListener {
        override fun onNewLocationStatus(oldStatus: LocationModuleStatus?, newStatus: LocationModuleStatus?) {
            _locationStatusObservable.value = newStatus
            if (newStatus == LocationModuleStatus.Off) {
                stopScan(true)
            } else if (newStatus == LocationModuleStatus.On) {
                checkScan()
            }
        }
    }

    /**
     * Status is published before any scan attempt. loadDBDevices loads here because the map starts
     * empty.
     */
    init {
        updateModuleStatus()
        checkScan()
        loadDBDevices()
        bluetoothModuleManager.addListener(bluetoothListener)
        locationModuleManager.addListener(locationListener)
    }

    /**
     * lastSeen stays null for entries built from stored records, so the cleanup sweep never
     * expires them. debounced marks an entry whose latest report was stored without notifying.
     */
    private data class SanitizerObject(
        var lastSeen: Long? = null,
        var sanitizerDevice: SanitizerDevice,
        var debounced: Boolean = false
    )

    private fun beginObserveScanResults() {
        scanResultJob = viewModelScope.launch {
            communicationObserver.deviceListFlow
                .catch { exception ->
                    AppLog.e(TAG, exception, "Error while observing deviceFlow")
                }.flatMapMerge {
                    // A one-element flow per device turns flatMapMerge into a filter, so devices
                    // rejected by deviceValidation emit nothing.
                    flow {
                        // Filter devices through the validation block, if provided.
                        val isValid = deviceValidation?.invoke(it) ?: true
                        if (isValid) {
                            emit(it)
                        }
                    }
                }.onEach {
                    synchronized(sanitizerDeviceMap) {
                        // A report counts as a change when its MAC is new or when the stored
                        // device is not equal to it.
                        var changed = ((sanitizerDeviceMap.containsKey(it.deviceMacAddress) && sanitizerDeviceMap[it.deviceMacAddress]?.sanitizerDevice != it) || // or value changed
                        !sanitizerDeviceMap.containsKey(it.deviceMacAddress)) // or is new

                        var debounce = false
                        // An inactive device seen for the first time is held back. So is one that
                        // just went from activated to inactive and was not already debounced.
                        // Example: the entry is activated with debounced false and the report has
                        // isActivated false, so it is stored as debounced with no update. The next
                        // inactive report fails this test and gets through.
                        if ((!sanitizerDeviceMap.containsKey(it.deviceMacAddress) && !it.isActivated) ||
                            (sanitizerDeviceMap.containsKey(it.deviceMacAddress) && !it.isActivated && sanitizerDeviceMap[it.deviceMacAddress]?.sanitizerDevice?.isActivated == true && sanitizerDeviceMap[it.deviceMacAddress]?.debounced == false)) {
                            AppLog.w(TAG, "debouncing device for activation status changed %1\$s", it.deviceName)
                            debounce = true
                            changed = false
                        }

                        // if the visibility of debounce has changed, even if the device hasn't changed, trigger an update
                        if (!changed && sanitizerDeviceMap[it.deviceMacAddress]?.debounced == true && !debounce) {
                            AppLog.w(TAG, "Forcing notification after debounce because state has not changed.")
                            changed = true
                        }
                        // Every report overwrites the entry and stamps lastSeen with the current
                        // time, which keeps it alive against the cleanup sweep.
                        sanitizerDeviceMap[it.deviceMacAddress] = SanitizerObject(Date().time, it, debounce)

                        if (changed) {
                            notifyDeviceList()
                        }
                    }
                }.launchIn(this)
        }
    }

    /**
     * Cancellation and join run in a new coroutine, so collection can still be winding down after
     * this returns. The identity check leaves a job started by a later resume untouched.
     */
    private fun stopObserveScanResults() {
        scanResultJob?.let { job ->
            viewModelScope.launch {
                job.cancel()
                job.cancelAndJoin()
                if (scanResultJob === job) scanResultJob = null
            }
        }
    }

    /**
     * Seeds only an empty map. Loaded devices get no lastSeen, so they stay until removed from
     * storage.
     */
    private fun loadDBDevices() {
        if (sanitizerDeviceMap.isEmpty())
            loadDevicesUseCase?.invoke(None()) {
                if (it is Result.Success) {
                    parseDeviceList(it.result)
                }
            }
    }

    /**
     * A scan starts only with both modules On and the communicator Idle or Disconnected, and only
     * when permissionVerifier reports a null or empty bluetoothPermissionList.
     */
    private fun checkScan() {
        if (bluetoothModuleManager.getModuleStatus() == BluetoothModuleStatus.On
            && locationModuleManager.getModuleStatus() == LocationModuleStatus.On
            && (communicatorService.communicationStatus == CommunicationStatus.Idle || communicatorService.communicationStatus == CommunicationStatus.Disconnected)) {
            if (permissionVerifier.bluetoothPermissionList.isNullOrEmpty()) {
                startScanUseCase.invoke(None()) {
                    if (it is Result.Error) {
                        AppLog.e(TAG, "Error while starting scan: %1\$s", it.error)
                    } else {
                        AppLog.i(TAG, "Scan successfully started")
                    }
                }
            }
        }
    }

    /**
     * The map is cleared and the reload requested under the lock. notifyDeviceList then posts
     * whatever the map holds at that point.
     */
    protected fun cleanUp() {
        synchronized(sanitizerDeviceMap) {
            sanitizerDeviceMap.clear()
            loadDBDevices()
        }
        notifyDeviceList()
    }

    /**
     * Cleanup runs in the stop callback, after the stop use case reports back. Pausing passes
     * false so the list survives; a module turning off passes true.
     */
    protected fun stopScan(shouldCleanup: Boolean) {
        stopScanUseCase.invoke(None()) {
            if (shouldCleanup) {
                cleanUp()
            }
        }
    }

    fun enableBluetooth() {
        bluetoothModuleManager.enableModule()
    }

    fun enableGPS() {
        locationModuleManager.enableModule()
    }

    private fun updateModuleStatus() {
        _bluetoothStatusObservable.value = bluetoothModuleManager.getModuleStatus()
        _locationStatusObservable.value = locationModuleManager.getModuleStatus()
    }

    /**
     * Only counts are compared. With fewer stored records than entries, entries whose MAC is not
     * stored are removed. For example, with two stored devices plus one scanned-only device in the
     * map, the scanned one is dropped. With more stored records, missing ones are added without
     * lastSeen. Equal counts leave the map as it is.
     */
    private fun syncWithDBDevices() {
        loadDevicesUseCase?.invoke(None()) {
            if (it is Result.Success) {
                synchronized(sanitizerDeviceMap) {
                    if (it.result.size != sanitizerDeviceMap.size) {
                        var changed = false
                        if (it.result.size < sanitizerDeviceMap.size) {
                            sanitizerDeviceMap.iterator().apply {
                                while (hasNext()) {
                                    val device = next()
                                    val storedDevice = it.result.find { entity ->
                                        device.value.sanitizerDevice.deviceMacAddress == entity.deviceMacAddress
                                    }
                                    if (storedDevice == null) {
                                        remove()
                                        changed = true
                                    }
                                }
                            }
                        } else {
                            it.result.forEach {
                                if (!sanitizerDeviceMap.containsKey(it.deviceMacAddress)) {
                                    sanitizerDeviceMap[it.deviceMacAddress] = SanitizerObject(sanitizerDevice = it)
                                    changed = true
                                }
                            }
                        }

                        if (changed) {
                            notifyDeviceList()
                        }
                    }
                }
            }
        }
    }

    /**
     * The status source is attached to _deviceList, so it fires only while deviceList has an
     * active observer. Disconnected retries the scan, Scanning starts the sweep and any other
     * status stops it.
     */
    override fun onActivityResumed() {
        syncWithDBDevices()
        updateModuleStatus()
        _deviceList.addSource(communicationObserver.communicationStatusLiveData) {
            if (it == CommunicationStatus.Disconnected) {
                checkScan()
            }

            if (it == CommunicationStatus.Scanning) {
                scheduleCleanUp()
            } else {
                stopCleanUp()
            }
        }
        checkScan()
        beginObserveScanResults()
        super.onActivityResumed()
    }

    /**
     * Reverses onActivityResumed. stopScan(false) stops scanning but keeps the current entries.
     */
    override fun onActivityPaused() {
        super.onActivityPaused()
        _deviceList.removeSource(communicationObserver.communicationStatusLiveData)
        stopObserveScanResults()
        stopCleanUp()
        stopScan(false)
    }

    /**
     * Listeners are removed only here, matching their registration in init rather than in resume.
     */
    override fun onCleared() {
        bluetoothModuleManager.removeListener(bluetoothListener)
        locationModuleManager.removeListener(locationListener)
        super.onCleared()
    }

    /**
     * postValue lets the timer thread and callbacks publish. The list is copied under the lock, so
     * observers get a snapshot.
     */
    private fun notifyDeviceList() {
        synchronized(sanitizerDeviceMap) {
            _deviceList.postValue(sanitizerDeviceMap.values.map { sanitizerObject -> sanitizerObject.sanitizerDevice })
        }
    }

    /**
     * Any earlier timer is cancelled first, so only one sweep runs. The first pass is at 3 s, then
     * one every 5 s.
     */
    private fun scheduleCleanUp() {
        stopCleanUp()
        cleanupTimer = timer(name = CLEANUP_TIMER_NAME, daemon = false, initialDelay = CLEANUP_START_DELAY, CLEANUP_DELAY) {
            var changed = false
            val currentTime = Date().time
            synchronized(sanitizerDeviceMap) {
                sanitizerDeviceMap.iterator().apply {
                    while (hasNext()) {
                        val device = next()

                        if (device.value.lastSeen != null) {
                            // An entry expires when unseen for more than CLEANUP_DELAY. For
                            // example, lastSeen at 0 and a pass at 8000 ms gives 8000 > 5000, so
                            // it expires.
                            if (currentTime - device.value.lastSeen!! > CLEANUP_DELAY) {
                                // The timer thread blocks, still holding the lock, until the
                                // stored-device lookup resumes.
                                val db = runBlocking {
                                    loadSpecificDevice(device.value.sanitizerDevice.deviceMacAddress)
                                }
                                db?.let {
                                    // A stored device replaces the scanned entry with null
                                    // lastSeen, so later passes ignore it until it is seen again.
                                    // An unknown device is removed.
                                    sanitizerDeviceMap[db.deviceMacAddress] = SanitizerObject(sanitizerDevice = it)
                                } ?: kotlin.run {
                                    remove()
                                }
                                changed = true
                            }
                        }
                    }
                }
            }

            if (changed) {
                notifyDeviceList()
            }
        }
    }

    /**
     * Each insert takes the lock separately, and one notification follows all of them.
     */
    private fun parseDeviceList(deviceList: List<SanitizerDevice>) {
        deviceList.forEach {
            synchronized(sanitizerDeviceMap) {
                sanitizerDeviceMap[it.deviceMacAddress] = SanitizerObject(sanitizerDevice = it)
            }
        }
        notifyDeviceList()
    }

    /**
     * Bridges the callback use case to a suspend call. A failure or a missing use case yields
     * null, which the sweep treats as not stored.
     */
    private suspend fun loadSpecificDevice(deviceMac: String): SanitizerDevice? {
        return suspendCancellableCoroutine { cont ->
            if (loadSpecificDeviceUseCase != null) {
                loadSpecificDeviceUseCase.invoke(deviceMac) {
                    if(it is Result.Success) cont.safeResume(it.result) else cont.safeResume(null)
                }
            } else {
                cont.safeResume(null)
            }
        }
    }

    /**
     * Cancelling stops future passes. The field keeps the cancelled timer until scheduleCleanUp
     * replaces it.
     */
    private fun stopCleanUp() {
        cleanupTimer?.cancel()
    }

    /**
     * For subclasses to call after permissions change, so a scan can start once the list is empty.
     */
    protected fun onPermissionChanged() {
        checkScan()
    }

    companion object {
        private const val TAG = "BaseScanViewModel"

        /**
         * Serves both as the sweep period and as the age at which unseen entries expire.
         */
        private const val CLEANUP_DELAY = 5 * 1000L

        private const val CLEANUP_START_DELAY = 3 * 1000L

        private const val CLEANUP_TIMER_NAME = "cleanUpTimer"
    }
}
