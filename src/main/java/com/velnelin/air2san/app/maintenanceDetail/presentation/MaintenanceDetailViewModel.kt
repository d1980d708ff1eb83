/*
 * Backs the maintenance detail screen by turning the device's maintenance data into display
 * strings and routing the screen's actions. Cached data from the command interface goes through
 * updateMaintenanceData into updateCycles, which fills the counter, working-time and title
 * LiveData fields. The shared flag showingTotalCycles decides whether the total or the partial
 * counter set is shown. Connection status is forwarded into status only between onActivityResumed
 * and onActivityPaused. A disconnect started by onBackPressed is kept off that stream.
 */
package com.velnelin.air2san.app.maintenanceDetail.presentation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.maintenanceDetail.domain.model.MaintenanceRequested
import com.velnelin.air2san.app.maintenanceDetail.domain.usecase.ResetCountersUseCase
import com.velnelin.air2san.app.ootb.pairing.domain.usecase.FirmwareUpgradeNeededUseCase
import com.velnelin.air2san.core.data.interfaces.AuthenticationObserver
import com.velnelin.air2san.core.data.interfaces.CommandObserver
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.MaintenanceData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseParametersViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.invert
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MaintenanceDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val communicatorService: CommunicatorService,
    private val communicationObserver: CommunicationObserver,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val commandObserver: CommandObserver,
    private val authenticationObserver: AuthenticationObserver,
    private val disconnectUseCase: DisconnectUseCase,
    private val resetCountersUseCase: ResetCountersUseCase,
    private val firmwareUpgradeNeededUseCase: FirmwareUpgradeNeededUseCase,
) : BaseParametersViewModel(context, commandObserver) {

    companion object {
        const val TAG =  "MaintenanceDetailViewModel"
    }

    /**
     * Variable that tell us wether the user disconnected the device by pressing the back button or not
     */
    private var disconnectedByUser = false

    private val _deviceName: MutableLiveData<String?> = MutableLiveData()

    private val _totalCyclesButtonText: MutableLiveData<String> = MutableLiveData()

    private val _cyclcesAmount: MutableLiveData<String> = MutableLiveData()

    private val _workingHoursAmount: MutableLiveData<String> = MutableLiveData()

    /**
     * A MediatorLiveData, so the communication status can be attached on resume and detached on
     * pause without the view re-subscribing.
     */
    private val _status: MediatorLiveData<CommunicationStatus> = MediatorLiveData()

    /**
     * resetCounters only posts ResetCounter here; the counters are actually cleared only when
     * confirmResetCounter runs.
     */
    private val _actionRequested: MutableLiveData<MaintenanceRequested> = MutableLiveData()

    private val _cyclesCounterTitle: MutableLiveData<String> = MutableLiveData()

    private val _workingAmountTitle: MutableLiveData<String> = MutableLiveData()

    val deviceName: LiveData<String?>
         get() = _deviceName

    val totalCyclesButtonText: LiveData<String>
        get() = _totalCyclesButtonText

    val cyclcesAmount: LiveData<String>
        get() = _cyclcesAmount

    val workingHoursAmount: LiveData<String>
        get() = _workingHoursAmount

    val status: LiveData<CommunicationStatus>
        get() = _status

    val actionRequested: LiveData<MaintenanceRequested>
        get() = _actionRequested

    val cyclesCounterTitle: LiveData<String>
        get() = _cyclesCounterTitle

    val workingAmountTitle: LiveData<String>
        get() = _workingAmountTitle

    /**
     * Starts true, so the first render shows total counters and the button offers partial mode.
     */
    private var showingTotalCycles = true

    init {
        communicatorService.currentDevice?.let {
            // The name is the resource string, a space, then the device name; with no current
            // device the value stays null.
            _deviceName.value = context.getString(R.string.sanificator) + " " + it.deviceName
        }
        // With no cached maintenance data, the counter fields stay unset until
        // updateMaintenanceData is called.
        aiR2SanCommandInterface.maintenanceData?.let { maintenanceData ->
            updateMaintenanceData(maintenanceData)
        }
        // Check if we need to navigate to the OOTB fw upgrade
        firmwareUpgradeNeededUseCase(None()) { result ->
            if (result is Result.Success && result.result) {
                // Navigation happens only on a Success whose result is true; an Error or false
                // leaves the user on this screen.
                navigateTo(
                    NavigationTarget.OutOfTheBoxFWUpgrade,
                    shouldFinishParent = true,
                    requestCode = 101,
                )
            }
        }
    }

    /**
     * Runs the base handling first, then refreshes the cycle fields for the current total/partial
     * mode.
     */
    override fun updateMaintenanceData(maintenanceData: MaintenanceData) {
        super.updateMaintenanceData(maintenanceData)
        updateCycles(maintenanceData = maintenanceData)
    }

    fun changeShowingCycles() {
        // After flipping, the fields are redrawn from the cached data; if none is cached, only the
        // flag changes and the next update uses it.
        showingTotalCycles = showingTotalCycles.invert()
        aiR2SanCommandInterface.maintenanceData?.let { maintenanceData ->
            updateCycles(maintenanceData)
        }
    }

    private fun updateCycles(maintenanceData: MaintenanceData) {
        // The button text names the mode the user would switch to, not the one shown.
        if (showingTotalCycles) {
            _totalCyclesButtonText.value = context.getString(R.string.button_maintenance_partial_counter_mode)
            _cyclcesAmount.value = maintenanceData.totalSanificationCyclesAmount.toString()
            // Seconds are multiplied by 1000 because processLifespan is given milliseconds, e.g.
            // 3600 s becomes 3,600,000 ms.
            _workingHoursAmount.value = processLifespan(maintenanceData.totalSanificationCyclesAmountInSeconds.times(1000L))
            _cyclesCounterTitle.value = context.getString(R.string.maintenance_total_cycles)
            _workingAmountTitle.value = context.getString(R.string.maintenance_total_working_time)
        } else {
            _totalCyclesButtonText.value = context.getString(R.string.button_maintenance_total_counter_mode)
            _cyclcesAmount.value = maintenanceData.partialSanificationCyclesAmount.toString()
            _workingHoursAmount.value = processLifespan(maintenanceData.partialSanificationCyclesInSeconds.times(1000L))
            _cyclesCounterTitle.value = context.getString(R.string.maintenance_partial_cycles)
            _workingAmountTitle.value = context.getString(R.string.maintenance_partial_working_time)
        }
    }

    fun onBackPressed() {
        // Set before disconnecting so the Disconnected status caused by this disconnect is not
        // forwarded to the view.
        disconnectedByUser = true
        disconnectUseCase(None()) {
            // Runs whatever the disconnect callback delivers, since the result is ignored.
            shouldFinishParent()
        }
    }

    override fun onActivityPaused() {
        super.onActivityPaused()
        // Detaching here is required: MediatorLiveData throws if the same source is added again
        // with a different observer, which the next resume would do.
        _status.removeSource(communicationObserver.communicationStatusLiveData)
    }

    override fun onActivityResumed() {
        super.onActivityResumed()
        _status.addSource(communicationObserver.communicationStatusLiveData) {
            // Disconnected is forwarded only when the user did not cause it; every other status is
            // always passed through.
            if (it == CommunicationStatus.Disconnected) {
                if (!disconnectedByUser) {
                    _status.value = it
                }
            } else {
                _status.value = it
            }
        }
    }

    fun resetCounters() {
        AppLog.i(TAG, "User requested counter reset")
        _actionRequested.value = MaintenanceRequested.ResetCounter
    }

    fun resetMechanicalFilter() {
        AppLog.i(TAG, "User requested filter replacement")
        navigateTo(NavigationTarget.MaintenanceReplaceFilters)
    }

    fun confirmResetCounter() {
        // A failure is only logged and changes no UI state; any other result counts as success.
        resetCountersUseCase(None()) {
            when (it) {
                is Result.Error -> {
                    AppLog.e(TAG, "Error while clearing partial counters %1\$s", it.error)
                }
                else -> {
                    AppLog.i(TAG, "Counters has been cleaned up successfully")
                }
            }
        }
    }

    fun replaceOzoneSensor() {
        AppLog.i(TAG, "User requested ozone sensor replacement")
        val extras = Bundle()
        // The ozone sensor and ozone tube flows open the same screen and differ only in this
        // replacement type extra.
        extras.putInt("EXTRA_REPLACEMENT_TYPE", 1)
        navigateTo(NavigationTarget.MaintenanceReplacementDataMatrixActivity, bundle = extras)
    }

    fun replaceOzoneTube() {
        AppLog.i(TAG, "User requested ozone tube replacement")
        val extras = Bundle()
        extras.putInt("EXTRA_REPLACEMENT_TYPE", 2)
        navigateTo(NavigationTarget.MaintenanceReplacementDataMatrixActivity, bundle = extras)
    }
}
