/*
 * Holds the state of the precondition screen and starts the sanification procedure. Setting
 * targetSanificationData chooses the checklist for the ambient type and the label of the start
 * button. onStartService lets only one start run at a time, using the isProgramming flag. In timer
 * mode, it first stops the current procedure and then calls StartProcedureUseCase. It reports
 * success through moveOn and failure through errorMessage resource ids.
 */
package com.velnelin.air2san.app.newProcedure.sanificationPrecondition.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.domain.model.StepStatus
import com.velnelin.air2san.app.newProcedure.domain.usecase.StartProcedureUseCase
import com.velnelin.air2san.app.newProcedure.sanificationPrecondition.domain.model.PreconditionStep
import com.velnelin.air2san.app.procedureDetail.domain.usecase.StopProcedureUseCase
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SanificationPreconditionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val startProcedureUseCase: StartProcedureUseCase,
    private val air2SanCommandInterface: AIR2SanCommandInterface,
    private val stopProcedureUseCase: StopProcedureUseCase
) : BaseViewModel() {

    private val _moveOn = MutableLiveData<StepStatus>()
    val moveOn: LiveData<StepStatus> get() = _moveOn

    private val _errorMessage = MutableLiveData<Int>()
    val errorMessage: LiveData<Int> get() = _errorMessage

    private val _preconditionList = MutableLiveData<List<PreconditionStep>>()
    val preconditionList: LiveData<List<PreconditionStep>> get() = _preconditionList

    private val _buttonText = MutableLiveData<String>()
    val buttonText: LiveData<String> get() = _buttonText

    private val _isProgramming = MutableLiveData<Boolean>(false)
    val isProgrammingLiveData: LiveData<Boolean> get() = _isProgramming

    /**
     * This is a plain copy of the flag, read by the guard in onStartService. updateISProgramming
     * keeps it and the LiveData in step.
     */
    private var isProgramming: Boolean = false

    var targetSanificationData: TargetSanificationData? = null
        set(value) {
            field = value
            updateData()
        }

    /**
     * A Room target gets three steps and a Vehicle target gets seven. Any other ambient type
     * leaves the previous list untouched.
     */
    private fun updateData() {
        targetSanificationData?.let { targetSanificationData ->
            if (targetSanificationData.ambientType == AmbientType.Room) {
                _preconditionList.postValue(
                    listOf(
                        PreconditionStep.DoorClosed,
                        PreconditionStep.VentilationOff,
                        PreconditionStep.RoomEmpty
                    )
                )
            } else if (targetSanificationData.ambientType == AmbientType.Vehicle) {
                _preconditionList.postValue(
                    listOf(
                        PreconditionStep.WindowClosed,
                        PreconditionStep.EmptySpace,
                        PreconditionStep.PowerSupplyOn,
                        PreconditionStep.EngineOff,
                        PreconditionStep.PowerSupplyOff,
                        PreconditionStep.EngineOn,
                        PreconditionStep.CarVentilationAndACOff
                    )
                )
            }

            // A null or zero deferredStart shows the begin label. Any other value, for example
            // 3600, shows the schedule label.
            if ((targetSanificationData.deferredStart ?: 0) != 0L) {
                // This uses setValue rather than postValue, so the setter that calls updateData
                // must run on the main thread.
                _buttonText.value = context.getString(R.string.button_schedule)
            } else {
                _buttonText.value = context.getString(R.string.button_begin_service)
            }
        }
    }

    fun onBackPressed() {
        _moveOn.postValue(StepStatus(false, true))
    }

    private fun updateISProgramming(programming: Boolean) {
        isProgramming = programming
        // This is also setValue, so every caller, including the use-case result callbacks, has to
        // be on the main thread.
        _isProgramming.value = programming
    }

    fun onStartService() {
        // A second tap while a start is still in flight returns here without calling either use
        // case.
        if (isProgramming) return
        updateISProgramming(true)

        // In timer mode the running procedure is stopped first, and the new one starts only after
        // that stop succeeds.
        if (air2SanCommandInterface.workingMode == DeviceWorkingMode.TimerMode) {
            stopProcedureUseCase.invoke(None()) {
                when (it) {
                    is Result.Success -> {
                        startServiceInternal()
                    }

                    else -> {
                        // Any result other than success clears the flag so the user can try again.
                        _errorMessage.postValue(R.string.reschedule_failed)
                        updateISProgramming(false)
                    }
                }
            }
        } else {
            startServiceInternal()
        }
    }

    private fun startServiceInternal() {
        targetSanificationData?.let {
            startProcedureUseCase.invoke(it) {
                // The flag is cleared before the result is checked, so both success and failure
                // allow another attempt.
                updateISProgramming(false)
                when (it) {
                    is Result.Success -> {
                        // This is the success status, which the fragment answers by asking the
                        // activity to move on.
                        _moveOn.postValue(StepStatus(true, false))
                    }

                    else -> {
                        _errorMessage.postValue(R.string.error_launching_procedure)
                    }
                }
            }
        }
    }
}
