/*
 * Drives the maintenance scan screen by adding connect-and-unlock handling on top of the shared
 * scan behaviour of BaseScanViewModel. A device choice comes in through connectTo, or through
 * unlockDevice, which first sets the isUnlocking flag and then connects. When the authentication
 * observer reports completion while the service is Connected, that flag decides between two paths:
 * running the unlock-code lookup followed by the unlock command, or going straight to the
 * maintenance detail screen. Communication status changes reach statusObservable only between
 * onActivityResumed and onActivityPaused, which add and remove that source. exit calls stopScan
 * and shouldFinishParent only when the last published status is Idle, Disconnected or Scanning.
 */
package com.velnelin.air2san.app.maintenanceScan.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.velnelin.air2san.app.dashboard.domain.usecase.StartScanUseCase
import com.velnelin.air2san.app.dashboard.domain.usecase.StopScanUseCase
import com.velnelin.air2san.app.maintenanceScan.domain.model.MaintenanceScanStatus
import com.velnelin.air2san.app.maintenanceScan.domain.usecase.GetUnlockCodeUseCase
import com.velnelin.air2san.app.splash.domain.providers.PermissionVerifier
import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.data.usecase.ConnectUseCase
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.data.usecase.UnlockDeviceUseCase
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.core.domain.providers.BluetoothModuleManager
import com.velnelin.air2san.core.domain.providers.LocationModuleManager
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseScanViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog

import javax.inject.Inject

/**
 * View model of the maintenance scan screen. It extends [BaseScanViewModel] for handling the scanning logic,
 * and adds the logic for connecting to and unlocking the device within the maintenance activity.
 */
class MaintenanceScanViewModel @Inject constructor(
        bluetoothModuleManager: BluetoothModuleManager,
        gpsModuleObserver: LocationModuleManager,
        startScanUseCase: StartScanUseCase,
        stopScanUseCase: StopScanUseCase,
        private val permissionVerifier: PermissionVerifier,
        private val communicatorObserver: CommunicationObserver,
        private val communicatorService: CommunicatorService,
        private val connectUseCase: ConnectUseCase,
        private val disconnectUseCase: DisconnectUseCase,
        private val getUnlockCodeUseCase: GetUnlockCodeUseCase,
        private val unlockDeviceUseCase: UnlockDeviceUseCase,
        private val authenticationObserver: AuthenticationObserver
) : BaseScanViewModel(startScanUseCase, stopScanUseCase, communicatorService, communicatorObserver, bluetoothModuleManager, gpsModuleObserver, permissionVerifier) {

    /**
     * Merges two inputs into one status stream: the authentication source, added once in init, and
     * the communication status source, added on each resume.
     */
    private val _activityStatus = MediatorLiveData<MaintenanceScanStatus>()
    private val _permissionList = MutableLiveData<Array<String>>()

    /**
     * Set only by unlockDevice. It is cleared when a Disconnected status arrives, when connect
     * fails, or when connectTo refuses because a connection is already under way. It is read when
     * authentication completes.
     */
    private var isUnlocking = false

    val statusObservable: LiveData<MaintenanceScanStatus>
        get() = _activityStatus

    val permissionList: LiveData<Array<String>>
        get() = _permissionList

    init {
        // Runs at construction, so if no Bluetooth permissions are pending, the base permission
        // handling starts right away.
        checkPermission()

        // Both conditions must hold. A true completion that arrives while the status is anything
        // other than Connected changes nothing.
        _activityStatus.addSource(authenticationObserver.authenticationCompletedLiveData) { authenticationCompleted ->
            if (authenticationCompleted && communicatorService.communicationStatus == CommunicationStatus.Connected) {
                if (isUnlocking) {
                    _activityStatus.value = MaintenanceScanStatus.Unlocking
                    invokeUnlock()
                } else {
                    _activityStatus.value = MaintenanceScanStatus.Connected
                    navigateTo(NavigationTarget.MaintenanceDetail)
                }
            }
        }
    }

    override fun onActivityResumed() {
        super.onActivityResumed()

        // Each resume adds this source again, so the matching removeSource in onActivityPaused is
        // required. MediatorLiveData throws IllegalArgumentException if the same LiveData is added
        // a second time with a different observer.
        _activityStatus.addSource(communicatorObserver.communicationStatusLiveData) { status ->
            when (status) {
                CommunicationStatus.Idle -> _activityStatus.value = MaintenanceScanStatus.Idle
                CommunicationStatus.Connecting -> _activityStatus.value = MaintenanceScanStatus.Connecting
                CommunicationStatus.Scanning -> _activityStatus.value = MaintenanceScanStatus.Scanning
                // Clearing the flag here means that a later plain connection is not taken for an
                // unlock.
                CommunicationStatus.Disconnected -> {
                    _activityStatus.value = MaintenanceScanStatus.Disconnected
                    isUnlocking = false
                }
                else -> {}
            }
        }
    }

    private fun invokeUnlock() {
        // If the service has no current device, nothing is requested and the status stays
        // Unlocking.
        communicatorService.currentDevice?.let {
            // This is a two-stage asynchronous chain: the code is looked up by device name and
            // then sent through unlockDeviceUseCase. An error at either stage publishes
            // UnlockFailed and disconnects.
            getUnlockCodeUseCase.invoke(it.deviceName) { unlockCodeResult ->
                if (unlockCodeResult is Result.Error) {
                    AppLog.e(TAG, "Received error while getting unlock device: %1\$s", unlockCodeResult.error)
                    _activityStatus.value = MaintenanceScanStatus.UnlockFailed
                    disconnect()
                } else {
                    (unlockCodeResult as Result.Success<String>).let {
                        unlockDeviceUseCase.invoke(it.result) { unlockProcedureResult ->
                            if (unlockProcedureResult is Result.Error) {
                                AppLog.e(TAG, "Received error while sending unlock device to device: %1\$s", unlockProcedureResult.error)
                                _activityStatus.value = MaintenanceScanStatus.UnlockFailed
                                disconnect()
                            } else {
                                AppLog.i(TAG, "Device successfully unlocked")
                                _activityStatus.value = MaintenanceScanStatus.UnlockCompleted
                                // Navigation happens only after UnlockCompleted has been
                                // published.
                                navigateTo(NavigationTarget.MaintenanceDetail)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun disconnect() {
        disconnectUseCase.invoke(None())
    }

    override fun onActivityPaused() {
        super.onActivityPaused()
        _activityStatus.removeSource(communicatorObserver.communicationStatusLiveData)
    }

    fun checkPermission() {
        val bluetoothPermissionList = permissionVerifier.bluetoothPermissionList

        // A non-empty array means permissions are still outstanding and is published through
        // permissionList. An empty array hands control to the base class.
        if (bluetoothPermissionList.isNotEmpty()) {
            _permissionList.value = bluetoothPermissionList
        } else {
            super.onPermissionChanged()
        }
    }

    fun unlockDevice(sanitizerDevice: SanitizerDevice) {
        isUnlocking = true
        connectTo(sanitizerDevice)
    }

    fun connectTo(sanitizerDevice: SanitizerDevice) {
        // Prevents a second connect while one is Connecting or Connected. In that case a pending
        // unlock request is dropped, so calling unlockDevice on an already connected device sets
        // the flag and then immediately clears it.
        if (communicatorService.communicationStatus != CommunicationStatus.Connecting && communicatorService.communicationStatus != CommunicationStatus.Connected) {
            connectUseCase.invoke(sanitizerDevice) { result ->
                if (result is Result.Success) {
                    AppLog.i(TAG, "Connection command returned true")
                } else if (result is Result.Error) {
                    isUnlocking = false
                    // After a failed connect, a disconnect is issued so the service returns to a
                    // disconnected state.
                    disconnectUseCase.invoke(None())
                }
            }
        } else {
            isUnlocking = false
        }
    }

    fun exit() {
        // Compares against the last published status. When the status is Connecting, Connected,
        // Unlocking, or not yet set (null), nothing happens.
        if (_activityStatus.value == MaintenanceScanStatus.Idle || _activityStatus.value == MaintenanceScanStatus.Disconnected || _activityStatus.value == MaintenanceScanStatus.Scanning) {
            stopScan(false)
            shouldFinishParent()
        }
    }

    companion object {
        /**
         * Tag used for every AppLog call in this class.
         */
        const val TAG = "MaintenanceScanViewModel"
    }
}
