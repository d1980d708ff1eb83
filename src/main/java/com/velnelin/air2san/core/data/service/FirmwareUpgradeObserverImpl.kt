/*
 * Bridges firmware updater callbacks to observers: one listener, registered with the injected
 * updater on construction, copies each new status, percentage, completion or failure into a
 * matching LiveEvent and a matching SharedFlow. Both outputs carry the same values, so UI code can
 * observe LiveData while coroutine code collects flows; previous values passed to callbacks are
 * ignored.
 */
package com.velnelin.air2san.core.data.service

import androidx.lifecycle.LiveData

import com.velnelin.air2san.core.data.interfaces.FirmwareUpgradeObserver
import com.velnelin.air2san.core.domain.model.FWUpgradeStatus
import com.velnelin.air2san.core.domain.service.FirmwareUpdater
import com.velnelin.air2san.core.domain.service.FirmwareUpdaterListener
import com.velnelin.air2san.core.domain.service.UpdateErrorCode
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.utils.logs.AppLog

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class FirmwareUpgradeObserverImpl @Inject constructor(
    firmwareUpdater: FirmwareUpdater
) : FirmwareUpgradeObserver {

    companion object {
        private val TAG = javaClass.simpleName
    }

    /**
     * Created before init so it can be registered there; each callback forwards only newValue, to
     * the LiveEvent first and then to the flow.
     */
    private val listener = object : FirmwareUpdaterListener {
        override fun onFirmwareUpgradeStatusChanged(oldValue: FWUpgradeStatus, newValue: FWUpgradeStatus) {
            _upgradeStatusLiveData.value = newValue
            // tryEmit does not suspend, so these non-suspending callbacks can call it; a false
            // result is only logged and the value is not retried.
            if (!_upgradeStatusFlow.tryEmit(newValue)) {
                AppLog.e(TAG, "Unable to offer upgrade percentage to channel")
            }
        }

        override fun onPercentageChanged(oldValue: Int, newValue: Int) {
            _currentUpgradePercentageLiveData.value = newValue
            if (!_currentUpgradePercentageFlow.tryEmit(newValue)) {
                AppLog.e(TAG, "Unable to offer upgrade percentage to channel")
            }
        }

        // Completion carries no payload, so a constant true is posted to both outputs.
        override fun onUpdateCompleted() {
            _updateCompletedLiveData.value = true
            if (!_updateCompletedFlow.tryEmit(true)) {
                AppLog.e(TAG, "Unable to offer update completed to channel")
            }
        }

        override fun onUpdateFailed(errorMsg: UpdateErrorCode) {
            _updateFailedLiveData.value = errorMsg
            if (!_updateFailedFlow.tryEmit(errorMsg)) {
                AppLog.e(TAG, "Unable to offer update failed code to channel")
            }
        }
    }

    /**
     * The updater holds this listener from here on; nothing in this class removes it.
     */
    init {
        firmwareUpdater.addListener(listener)
    }

    private val _currentUpgradePercentageLiveData = LiveEvent<Int>()
    override val currentUpgradePercentageLiveData: LiveData<Int> = _currentUpgradePercentageLiveData

    private val _upgradeStatusLiveData = LiveEvent<FWUpgradeStatus>()
    override val upgradeStatusLiveData: LiveData<FWUpgradeStatus> = _upgradeStatusLiveData

    private val _updateCompletedLiveData = LiveEvent<Boolean>()
    override val updateCompletedLiveData: LiveData<Boolean> = _updateCompletedLiveData

    private val _updateFailedLiveData = LiveEvent<UpdateErrorCode>()
    /**
     * Declared nullable, though this class only posts the non-null codes received by
     * onUpdateFailed.
     */
    override val updateFailedLiveData: LiveData<UpdateErrorCode?> = _updateFailedLiveData

    /**
     * Replay of 1 hands a new collector the latest value, and with one extra slot and DROP_OLDEST
     * a slow collector causes older values to be dropped instead of making emitters wait.
     */
    private val _currentUpgradePercentageFlow = MutableSharedFlow<Int>(1, 1, BufferOverflow.DROP_OLDEST)
    override val currentUpgradePercentageFlow: Flow<Int> = _currentUpgradePercentageFlow

    private val _upgradeStatusFlow = MutableSharedFlow<FWUpgradeStatus>(1, 1, BufferOverflow.DROP_OLDEST)
    override val upgradeStatusFlow: Flow<FWUpgradeStatus> = _upgradeStatusFlow

    private val _updateCompletedFlow = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)
    override val updateCompletedFlow: Flow<Boolean> = _updateCompletedFlow

    private val _updateFailedFlow = MutableSharedFlow<UpdateErrorCode>(1, 1, BufferOverflow.DROP_OLDEST)
    override val updateFailedFlow: Flow<UpdateErrorCode> = _updateFailedFlow
}
