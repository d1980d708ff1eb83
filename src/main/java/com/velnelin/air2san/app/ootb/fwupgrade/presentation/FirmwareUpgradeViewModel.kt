/*
 * Drives a firmware update for the screen and exposes its progress as LiveData. The object
 * registers a listener on the FirmwareUpdater in init and removes it in onCleared; the listener
 * copies status and percentage into LiveData and records failures. Setting startMode to true, or
 * calling onBeginFWUpgrade, runs the start use case unless an update is already running. After a
 * failure, each change in communication status is checked, and a Disconnected or Idle status then
 * emits connectionDropped with the last error text.
 */
package com.velnelin.air2san.app.ootb.fwupgrade.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.app.ootb.fwupgrade.domain.usecase.StartFirmwareUpdateUseCase
import com.velnelin.air2san.core.data.failure.OperationAlreadyRunningFailure
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.FWUpgradeStatus
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.domain.service.FirmwareUpdater
import com.velnelin.air2san.core.domain.service.FirmwareUpdaterListener
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.DistinctMutableLiveData
import com.velnelin.air2san.extensions.forceRefresh
import com.velnelin.air2san.utils.logs.AppLog
import javax.inject.Inject

class FirmwareUpgradeViewModel
    @Inject constructor(communicationObserver: CommunicationObserver,
        private val firmwareUpdater: FirmwareUpdater,
        private val communicatorService: CommunicatorService,
        private val startFirmwareUpdateUseCase: StartFirmwareUpdateUseCase) : BaseViewModel() {

    // Any start or update failure sets this, and a non-error start result clears it;
    // checkCommunication only acts while it is true.
    private var hasFailed: Boolean = false
    // Holds the description of the latest updater failure, sent with connectionDropped; it stays
    // null until onUpdateFailed runs.
    private var lastErrorCode: String? = null

    var startMode: Boolean? = null
        set(value) {
            // Only a change of value acts, so setting true twice starts once. The field is written
            // before onBeginFWUpgrade is called, so that method's null check passes.
            if (field != value) {
                field = value
                if (value == true) onBeginFWUpgrade()
            }
        }

    private val _currentUpgradePercentage = MutableLiveData<Int>()
    val currentUpgradePercentage: LiveData<Int> get() = _currentUpgradePercentage

    private val _upgradeStatus = MutableLiveData<FWUpgradeStatus>()
    val upgradeStatus: LiveData<FWUpgradeStatus> get() = _upgradeStatus

    private val _updateCompleted = MutableLiveData<Boolean>()
    val updateCompleted: LiveData<Boolean> get() = _updateCompleted

    private val _updateFailed = MediatorLiveData<UpdateErrorCode>()
    val updateFailed: LiveData<UpdateErrorCode> get() = _updateFailed

    private val _connectionDropped = DistinctMutableLiveData<String>()
    val connectionDropped: LiveData<String> get() = _connectionDropped

    private val listener = object : FirmwareUpdaterListener {
        override fun onFirmwareUpgradeStatusChanged(oldValue: FWUpgradeStatus, newValue: FWUpgradeStatus) {
            _upgradeStatus.value = newValue
        }

        override fun onPercentageChanged(oldValue: Int, newValue: Int) {
            _currentUpgradePercentage.value = newValue
        }

        override fun onUpdateCompleted() {
            _updateCompleted.value = true
        }

        override fun onUpdateFailed(errorMsg: UpdateErrorCode) {
            _updateFailed.value = errorMsg
            lastErrorCode = errorMsg.description
            _updateFailed.value = errorMsg
            // hasFailed must be set before checkCommunication, which ignores the status while it
            // is false.
            hasFailed = true
            checkCommunication()
        }
    }

    override fun onCleared() {
        super.onCleared()
        firmwareUpdater.removeListener(listener)
    }

    init {
        firmwareUpdater.addListener(listener)
        // Each communication status emission reruns checkCommunication. A MediatorLiveData only
        // listens to its sources while it has an active observer.
        _updateFailed.addSource(communicationObserver.communicationStatusLiveData) {
            checkCommunication()
        }
    }

    private fun checkCommunication() {
        if (hasFailed && (communicatorService.communicationStatus == CommunicationStatus.Disconnected || communicatorService.communicationStatus == CommunicationStatus.Idle)) {
            // A failure without a recorded description is sent as an empty string.
            _connectionDropped.value = lastErrorCode ?: ""
        }
    }

    fun onBeginFWUpgrade() {
        // Nothing starts until startMode has been set once, to either value.
        if (startMode != null && !firmwareUpdater.isRunning) {
            startFirmwareUpdateUseCase.invoke(None()) {
                when (it) {
                    is Result.Error -> {
                        AppLog.e(TAG, "Error while starting fw upgrade, %1\$s", it.error)
                        // An already-running failure is only logged. Other errors either re-emit
                        // the current failure through forceRefresh or publish a GenericError when
                        // there is none, so the screen shows the retry state again.
                        if (it.error !is OperationAlreadyRunningFailure) {
                            if (_updateFailed.value != null) {
                                _updateFailed.forceRefresh()
                            } else {
                                _updateFailed.value = UpdateErrorCode.GenericError()
                            }
                            hasFailed = true
                        }
                    }
                    else -> hasFailed = false
                }
            }
        }

    }

    fun skipFWUpdate() {
        shouldFinishParent()
    }

    companion object {
        private const val TAG = "FirmwareUpgradeViewModel"
    }
}
