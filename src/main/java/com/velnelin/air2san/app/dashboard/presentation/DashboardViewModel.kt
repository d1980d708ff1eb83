/*
 * Drives the dashboard screen by turning the communication status stream into a screen status and,
 * once connected, waiting for device data before emitting where to navigate. Scanning, permissions
 * and device loading are handled by the base scan view model, which gets a predicate that is true
 * only for devices that are known and not in bootloader. The status source is attached on resume
 * and detached on pause, so the screen follows the connection only while it is visible. An app
 * update check also runs on each resume. The remaining methods emit one-shot navigation or ID
 * events, and connectTo starts a connection unless one is already in progress or established.
 */
package com.velnelin.air2san.app.dashboard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.velnelin.air2san.app.dashboard.domain.model.DashboardFragmentStatus
import com.velnelin.air2san.app.dashboard.domain.usecase.LoadSpecificDeviceUseCase
import com.velnelin.air2san.app.dashboard.domain.usecase.StartScanUseCase
import com.velnelin.air2san.app.dashboard.domain.usecase.StopScanUseCase
import com.velnelin.air2san.app.dashboard.domain.usecase.WaitDeviceDataUseCase
import com.velnelin.air2san.app.ootb.workshopInfo.domain.usecase.LoadFirstWorkshopFromDBUseCase
import com.velnelin.air2san.app.setting.domain.usecase.LoadDevicesUseCase
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier
import com.velnelin.air2san.core.data.interfaces.CommandObserver
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.data.usecase.CheckAppUpdateUseCase
import com.velnelin.air2san.core.data.usecase.ConnectUseCase
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.domain.model.AppUpdateModel
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.CompanyInfo
import com.velnelin.air2san.core.domain.model.NavigationData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager
import com.velnelin.air2san.core.domain.providers.LocationModuleManager
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseScanViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.utils.logs.AppLog

import javax.inject.Inject

/**
 * Constructor parameters without val are only handed to the base class; the private ones are used
 * directly by the methods below.
 */
class DashboardViewModel @Inject constructor(
    bluetoothModuleManager: BluetoothModuleManager,
    gpsModuleObserver: LocationModuleManager,
    startScanUseCase: StartScanUseCase,
    stopScanUseCase: StopScanUseCase,
    loadDevicesUseCase: LoadDevicesUseCase,
    loadSpecificDeviceUseCase: LoadSpecificDeviceUseCase,
    permissionVerifier: PermissionVerifier,
    private val connectUseCase: ConnectUseCase,
    private val disconnectUseCase: DisconnectUseCase,
    private val commandObserver: CommandObserver,
    private val communicatorObserver: CommunicationObserver,
    private val communicatorService: CommunicatorService,
    private val appUpdateUseCase: CheckAppUpdateUseCase,
    private val loadFirstWorkshopFromDBUseCase: LoadFirstWorkshopFromDBUseCase,
    private val waitDeviceDataUseCase: WaitDeviceDataUseCase,
) : BaseScanViewModel(
    startScanUseCase,
    stopScanUseCase,
    communicatorService,
    communicatorObserver,
    bluetoothModuleManager,
    gpsModuleObserver,
    permissionVerifier,
    loadDevicesUseCase,
    loadSpecificDeviceUseCase,
    { device -> device.isKnown && !device.isInBootloader }
) {

    // A MediatorLiveData, so other LiveData can be added as sources; views see it only through the
    // read-only statusObservable.
    private val _activityStatus: MediatorLiveData<DashboardFragmentStatus> = MediatorLiveData()
    internal val statusObservable: LiveData<DashboardFragmentStatus>
        get() = _activityStatus

    // A LiveEvent, used for one-shot navigation requests, so one value leads to one navigation;
    // set by the Connected branch, showSettings and showFAQ.
    private val _navigationTarget = LiveEvent<NavigationData>()
    internal val navigationTarget: LiveData<NavigationData>
        get() = _navigationTarget

    // Receives the texaID of the first workshop loaded by goToMyTexa.
    private val _myTexaID = LiveEvent<String>()
    internal val myTexaID: LiveData<String>
        get() = _myTexaID

    override fun onActivityResumed() {
        super.onActivityResumed()
        // Registered on every resume and removed in onActivityPaused, so only one status mapping
        // is attached at a time. Statuses not listed in the when leave the screen status
        // unchanged.
        _activityStatus.addSource(communicatorObserver.communicationStatusLiveData) { status ->
            when (status) {
                CommunicationStatus.Idle -> _activityStatus.value = DashboardFragmentStatus.Idle
                CommunicationStatus.Scanning -> _activityStatus.value =
                    DashboardFragmentStatus.Scanning

                CommunicationStatus.Connecting -> _activityStatus.value =
                    DashboardFragmentStatus.Connecting

                CommunicationStatus.Connected -> {
                    // LoadingData stays visible until waitDeviceDataUseCase answers; Connected and
                    // the navigation event are set only on success, and on error a disconnect is
                    // requested so the status moves on from LoadingData.
                    _activityStatus.value = DashboardFragmentStatus.LoadingData
                    // For example, Connected with a successful result moves the status from
                    // LoadingData to Connected and then emits the returned navigation target. An
                    // error logs the failure and asks for a disconnect, so a later Disconnected
                    // status replaces LoadingData.
                    waitDeviceDataUseCase.invoke(None()) { navTarget ->
                        when (navTarget) {
                            is Result.Success -> {
                                _activityStatus.value = DashboardFragmentStatus.Connected
                                _navigationTarget.value = NavigationData(navTarget.result)
                            }
                            is Result.Error -> {
                                AppLog.e(TAG, "Error while evaluating nav target on connection %1\$s", navTarget.error)
                                disconnectUseCase.invoke(None())
                            }
                        }
                    }
                }

                CommunicationStatus.Disconnected -> _activityStatus.value =
                    DashboardFragmentStatus.Disconnected
                else -> {
                    // no op
                }
            }
        }
        // Runs on every resume. A successful check is published through _appUpdateLiveData, which
        // is held by the base class, and failures are only logged.
        appUpdateUseCase.invoke(None()) {
            when (it) {
                is Result.Success -> _appUpdateLiveData.value = it.result
                is Result.Error -> AppLog.e(TAG, "Error while checking app Update %1\$s", it.error)
            }
        }
    }

    override fun onActivityPaused() {
        super.onActivityPaused()
        // Undoes the addSource from onActivityResumed, so status changes while paused no longer
        // touch the screen status.
        _activityStatus.removeSource(communicatorObserver.communicationStatusLiveData)
        _activityStatus.removeSource(commandObserver.lastSessionLiveData)
    }

    // Loads the first stored workshop and emits its texaID. On error nothing is emitted and the
    // error is only logged.
    fun goToMyTexa() {
        loadFirstWorkshopFromDBUseCase.invoke(None()) {
            when (it) {
                is Result.Success -> _myTexaID.value = it.result.texaID
                is Result.Error -> AppLog.e(
                    TAG,
                    "Error while loading first company info: %1\$s",
                    it.error
                )
            }
        }
    }

    // Emits a one-shot request to open the settings screen.
    fun showSettings() {
        AppLog.i(TAG, "Launching settings")
        _navigationTarget.value = NavigationData(NavigationTarget.SettingsActivity)
    }

    // Emits a one-shot request to open the FAQ screen.
    fun showFAQ() {
        AppLog.i(TAG, "Launching FAQ")
        _navigationTarget.value = NavigationData(NavigationTarget.FAQActivity)
    }

    // region Communication
    fun connectTo(device: SanitizerDevice) {
        // Calls made while the service is already Connecting or Connected are ignored without any
        // log, so a repeated tap does not start a second connection.
        if (communicatorService.communicationStatus != CommunicationStatus.Connecting
            && communicatorService.communicationStatus != CommunicationStatus.Connected
        ) {
            AppLog.i(TAG, "Connecting to device..")
            connectUseCase.invoke(device) {
                when (it) {
                    is Result.Success -> AppLog.i(TAG, "Connection command returned true")
                    is Result.Error -> {
                        AppLog.e(TAG, "Connection failed: %1\$s", it.error)
                        // A failed connect is followed by a disconnect, which brings the
                        // communication status back to a state from which connectTo can try again.
                        disconnectUseCase.invoke(None())
                    }
                }
            }
        }
    }
    // endregion

    companion object {
        /**
         * Log tag used by every AppLog call in this class.
         */
        private const val TAG = "DashboardViewModel"
    }
}
