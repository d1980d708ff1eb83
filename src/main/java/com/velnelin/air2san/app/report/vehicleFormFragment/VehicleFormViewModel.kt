/*
 * Holds the vehicle form's fields, validates the plate and gathers the current device and last
 * session. It then starts report generation and publishes progress as a ReportGenStatus.
 * createReport runs in this order: it ignores calls while a run is in progress, checks the plate,
 * marks the run InProgress, checks device and session, then builds the report info for the use
 * case. The use case callback turns Result.Success into Completed and Result.Error into Error.
 */
package com.velnelin.air2san.app.report.vehicleFormFragment

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.report.domain.model.ReportGenStatus
import com.velnelin.air2san.app.report.domain.model.ReportStatus
import com.velnelin.air2san.app.report.domain.useCase.GenerateReportUseCase
import com.velnelin.air2san.core.domain.model.ReportInfo
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class VehicleFormViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val generateReportUseCase: GenerateReportUseCase,
    private val communicatorService: CommunicatorService,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface
) : BaseViewModel() {
    /**
     * Holds the plate error text; null clears the error.
     */
    private val _vehiclePlateError = MutableLiveData<String?>()

    val vehiclePlateField = MutableLiveData<String?>()
    val brandField = MutableLiveData<String?>()
    val modelField = MutableLiveData<String?>()
    val clientField = MutableLiveData<String?>()
    val vehiclePlateError: LiveData<String?> get() = _vehiclePlateError

    /**
     * Starts as Idle, so the status LiveData holds a non-null value before any report is
     * requested.
     */
    private val _status = MutableLiveData(ReportGenStatus(ReportStatus.Idle))
    val status: LiveData<ReportGenStatus> = _status


    fun createReport() {
        // Ignores repeated submits while a report is being generated.
        if (_status.value?.status == ReportStatus.InProgress) return

        // TextUtils.isEmpty is true for both null and "", but a plate of only spaces passes.
        if (TextUtils.isEmpty(vehiclePlateField.value)) {
            _vehiclePlateError.value = context.getString(R.string.plate_invalid)
            return
        }
        // Clears any error left from an earlier failed submit.
        _vehiclePlateError.value = null

        // Set before the remaining checks; each early return below replaces it with Error, so a
        // failed check does not leave the status stuck at InProgress.
        _status.value = ReportGenStatus(ReportStatus.InProgress)

        val currentDevice = communicatorService.currentDevice
        val currentSessionInfo = aiR2SanCommandInterface.lastSession

        if (currentDevice == null || currentSessionInfo == null) {
            _status.value = ReportGenStatus(
                ReportStatus.Error,
                errorMessage = context.getString(R.string.report_error)
            )
            AppLog.e(TAG, "An error has occurred while saving vehicle report, missing base data")

            return
        }

        if (vehiclePlateField.value == null) {
            _status.value = ReportGenStatus(
                ReportStatus.Error,
                errorMessage = context.getString(R.string.report_error)
            )
            AppLog.e(TAG, "An error has occurred while saving vehicle report, form data is invalid")

            return
        }

        // The non-null assertion holds because an empty or null plate already returned above.
        // Brand, model and client may be null.
        val reportInfo = ReportInfo.VehicleReportInfo(
            currentDevice,
            vehiclePlateField.value!!,
            brandField.value,
            modelField.value,
            clientField.value,
            currentSessionInfo
        )

        // Success passes the use case's result as ReportGenStatus's second argument. Error shows
        // the user only a generic message.
        generateReportUseCase(reportInfo) {
            if (it is Result.Success) {
                _status.value = ReportGenStatus(ReportStatus.Completed, it.result)
            } else if (it is Result.Error) {
                _status.value = ReportGenStatus(
                    ReportStatus.Error,
                    errorMessage = context.getString(R.string.report_error)
                )
                // The underlying error goes to the log, not to the UI.
                AppLog.e(
                    TAG,
                    "An error has occurred while saving vehicle report %1\$s",
                    it.error
                )
            }
        }
    }

    companion object {
        private const val TAG = "VehicleFormViewModel"
    }
}
