/*
 * Turns the device connection status and the user's choice to continue into NewVehicleStatus
 * values for the activity. The connection source is attached on resume and removed on pause, so
 * disconnects are reported only while the activity is resumed, and only those the user did not
 * start. moveOn picks the final status from the device working mode.
 */
package com.velnelin.air2san.app.newProcedure.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.velnelin.air2san.app.newProcedure.domain.model.NewVehicleStatus
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import javax.inject.Inject

class NewVehicleViewModel @Inject constructor(
    private val communicatorObserver: CommunicationObserver,
    private val disconnectUseCase: DisconnectUseCase,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface
) : BaseViewModel() {

    /**
     * Set before the disconnect call, so the Disconnected event that follows is not reported as an
     * error.
     */
    private var disconnectedByUser: Boolean = false

    private val _status = MediatorLiveData<NewVehicleStatus>()

    val status: LiveData<NewVehicleStatus> get() = _status

    private fun disconnect() {
        disconnectedByUser = true
        disconnectUseCase(None())
    }

    override fun onActivityPaused() {
        _status.removeSource(communicatorObserver.communicationStatusLiveData)
    }

    override fun onActivityResumed() {
        // Must be balanced by onActivityPaused, because MediatorLiveData refuses the same source
        // added again with a different observer.
        _status.addSource(communicatorObserver.communicationStatusLiveData) {
            if (it == CommunicationStatus.Disconnected && !disconnectedByUser) {
                _status.value = NewVehicleStatus.Disconnected
            }
        }
    }

    fun moveOn() {
        // Timer mode disconnects on purpose and reports Scheduled, and any other mode reports
        // Terminated.
        if (aiR2SanCommandInterface.workingMode == DeviceWorkingMode.TimerMode) {
            disconnect()
            _status.value = NewVehicleStatus.Scheduled
        } else _status.value = NewVehicleStatus.Terminated
    }
}
