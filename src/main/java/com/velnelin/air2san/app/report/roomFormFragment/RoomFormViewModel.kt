/*
 * Backs the room report form. Its three fields are writable inputs, and createReport validates
 * them and checks that a device and a last session exist. It then builds a RoomReportInfo and
 * hands it to GenerateReportUseCase. Progress and outcome flow through one status LiveData, which
 * moves from Idle to InProgress and ends in either Completed with the output file or Error with a
 * localized message.
 */
package com.velnelin.air2san.app.report.roomFormFragment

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
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RoomFormViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val communicatorService: CommunicatorService,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val generateReportUseCase: GenerateReportUseCase
) :
    BaseViewModel() {

    /**
     * A single space marks the field as invalid and an empty string clears the mark. Both values
     * are set on each validation pass.
     */
    private val _clientFieldError = MutableLiveData<String>()
    private val _ambientDescError = MutableLiveData<String>()

    val clientField = MutableLiveData<String>()
    val ambientDescField = MutableLiveData<String>()
    /**
     * Optional: it goes into the report as it is, even when null or empty, and is never validated.
     */
    val roomNumberField = MutableLiveData<String>()

    val clientFieldError: LiveData<String>
        get() = _clientFieldError

    val ambientDescError: LiveData<String>
        get() = _ambientDescError

    private val _status = MutableLiveData(ReportGenStatus(ReportStatus.Idle))
    val status: LiveData<ReportGenStatus>
        get() = _status

    fun createReport() {
        // While a report is being generated, a second call is blocked, for example a repeated Done
        // press.
        if (_status.value?.status == ReportStatus.InProgress) return

        // Both fields are checked before returning, so both error marks update together. For
        // example, client "ACME" with an empty ambient description gives clientFieldError "" and
        // ambientDescError " ", and status is left unchanged.
        var noError = true
        if (TextUtils.isEmpty(clientField.value)) {
            _clientFieldError.value = " "
            noError = false
        } else {
            _clientFieldError.value = ""
        }
        if (TextUtils.isEmpty(ambientDescField.value)) {
            _ambientDescError.value = " "
            noError = false
        } else {
            _ambientDescError.value = ""
        }

        if (noError.not()) return

        // Status turns InProgress before the data checks, so each early return below must replace
        // it with Error, or later calls would be blocked.
        _status.value = ReportGenStatus(ReportStatus.InProgress)
        // Generate Report from Data
        if (communicatorService.currentDevice == null || aiR2SanCommandInterface.lastSession == null) {
            _status.value = ReportGenStatus(
                ReportStatus.Error,
                errorMessage = context.getString(R.string.report_error)
            )

            AppLog.e(TAG, "An error has occurred while saving room report, missing base data")
            return
        }

        if (clientField.value == null || ambientDescField.value == null) {
            _status.value = ReportGenStatus(
                ReportStatus.Error,
                errorMessage = context.getString(R.string.report_error)
            )

            AppLog.e(TAG, "An error has occurred while saving room report, form data is invalid")
            return
        }

        val reportInfo = ReportInfo.RoomReportInfo(
            communicatorService.currentDevice!!,
            clientField.value!!,
            ambientDescField.value!!,
            roomNumberField.value,
            aiR2SanCommandInterface.lastSession!!
        )

        // On success the output file travels in the Completed status. Any failure maps to the same
        // generic report_error message, and the cause appears only in the log.
        generateReportUseCase(reportInfo) { report ->
            when (report) {
                is Result.Success -> {
                    _status.value =
                        ReportGenStatus(ReportStatus.Completed, outputFile = report.result)
                }

                is Result.Error -> {
                    _status.value =
                        ReportGenStatus(
                            ReportStatus.Error,
                            errorMessage = context.getString(R.string.report_error)
                        )
                    AppLog.e(
                        TAG,
                        "An error has occurred while saving room report %1\$s",
                        report.error
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "RoomFormViewModel"
    }
}
