package com.velnelin.air2san.app.report.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velnelin.air2san.app.report.domain.model.ReportType
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None

import javax.inject.Inject

class ReportGenerationViewModel @Inject constructor(
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val resetLastSessionUseCase: ResetLastSessionUseCase,
    private val disconnectUseCase: DisconnectUseCase
) : BaseViewModel() {

    //Privato così che solo il ViewModel può cambiarlo, ma la vista può solo osservarlo.
    private val _reportType = MutableLiveData<ReportType>()
    val reportType: LiveData<ReportType> = _reportType

    init {
        // A null last session or any ambient type other than Vehicle or BigVehicle gives a Room
        // report.
        _reportType.value = if ((aiR2SanCommandInterface.lastSession?.ambientType == AmbientType.Vehicle)
            || (aiR2SanCommandInterface.lastSession?.ambientType == AmbientType.BigVehicle)
        ) {
            //se è di tipo Vehicle o BigVehicle dobbiamo fare il report del veicolo
            ReportType.Vehicle
        } else {
            //Altrimenti non è un veicolo l'ambiente è una stanza
            ReportType.Room
        }
    }

    fun autoCloseAndExit() {
        // Disconnect starts only in the reset callback, and navigation only in the disconnect
        // callback. Neither result is checked, and the back stack is cleared on reaching
        // MainActivity.
        resetLastSessionUseCase.invoke(None()) { result ->
            disconnectUseCase.invoke(None()) { result ->
                navigateTo(
                    target = NavigationTarget.MainActivity,
                    isClearTop = true
                )
            }
        }
    }
}
