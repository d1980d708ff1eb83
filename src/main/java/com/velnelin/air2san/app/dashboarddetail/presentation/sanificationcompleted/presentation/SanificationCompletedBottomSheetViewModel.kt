/*
 * Drives the bottom sheet shown after a sanification session ends. It loads the dealer for the
 * current device, then asks whether a report can be generated, and exposes the image, body text
 * and button state through LiveData. The order is init, then the dealer callback, then
 * updateWithData, then the report-check callback, which fills the UI values. exportReport either
 * signals an export and watches the last session to trigger dismissal, or falls back to
 * deleteReport. deleteReport resets the last session, blocks dismissal until it finishes, and then
 * dismisses.
 */
package com.velnelin.air2san.app.dashboarddetail.presentation.sanificationcompleted.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase
import com.velnelin.air2san.app.procedureCompleted.domain.usecase.CanGenerateReportUseCase
import com.velnelin.air2san.core.data.interfaces.CommandObserver
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.containsError
import com.velnelin.air2san.extensions.getErrorSpannableMessage
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SanificationCompletedBottomSheetViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resetLastSessionUseCase: ResetLastSessionUseCase,
    private val commandObserver: CommandObserver,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val loadDealerByDeviceUseCase: LoadDealerByDeviceUseCase,
    private val communicatorService: CommunicatorService,
    private val canGenerateReportUseCase: CanGenerateReportUseCase
) : BaseViewModel() {
    private val _procedureCompletedImg = MutableLiveData<Drawable>()
    val procedureCompletedImg: LiveData<Drawable> get() = _procedureCompletedImg

    private val _bodyText = MutableLiveData<SpannableString>()
    val bodyText: LiveData<SpannableString> get() = _bodyText

    /**
     * This is a MediatorLiveData so it can take the last-session LiveData as a source in
     * exportReport, while deleteReport also sets it directly.
     */
    private val _shouldDismiss = MediatorLiveData<Boolean>()
    val shouldDismiss: LiveData<Boolean> get() = _shouldDismiss

    private val _shouldExportReport = MutableLiveData<Boolean>()
    val shouldExportReport: LiveData<Boolean> get() = _shouldExportReport

    private val _dismissAllowed = MutableLiveData(true)
    val dismissAllowed: LiveData<Boolean> get() = _dismissAllowed

    private val _buttonText = MutableLiveData<String>()
    val buttonText: LiveData<String> get() = _buttonText

    private val _buttonDrawable = MutableLiveData<Drawable>()
    val buttonDrawable: LiveData<Drawable> get() = _buttonDrawable

    /**
     * Holds a View visibility constant. It starts INVISIBLE and becomes VISIBLE only when a report
     * can be generated.
     */
    private val _canExitWithoutReport = MutableLiveData(View.INVISIBLE)
    val canExitWithoutReport: LiveData<Int> get() = _canExitWithoutReport

    /**
     * True while a reset is in flight, so repeated deleteReport calls start only one reset.
     */
    private var isDeleting = false
    private var canGenerateReport = false
    private var deviceDealer: DealerData? = null

    init {
        // With no current device nothing is loaded, and all LiveData except the two with defaults
        // stay unset.
        communicatorService.currentDevice?.let {
            loadDealerByDeviceUseCase.invoke(it) { result ->
                if (result is Result.Success) {
                    deviceDealer = result.result
                }
                // Runs even when the dealer lookup fails, leaving deviceDealer null for the error
                // message.
                updateWithData()
            }
        }
    }

    private fun updateWithData() {
        // With no last session the sheet content is never filled in.
        aiR2SanCommandInterface.lastSession?.let { session ->
            canGenerateReportUseCase.invoke(None()) { result ->
                if (result is Result.Success) {
                    // This local shadows the field. The field is also assigned because
                    // exportReport reads it later.
                    val canGenerateReport = result.result
                    this.canGenerateReport = canGenerateReport
                    if (canGenerateReport) {
                        _buttonText.value = context.getString(R.string.button_export_report)
                        _buttonDrawable.value =
                            AppCompatResources.getDrawable(context, R.drawable.arrow_forward)
                        _canExitWithoutReport.value = View.VISIBLE
                    } else {
                        _buttonText.value = context.getString(R.string.exit)
                        _buttonDrawable.value =
                            AppCompatResources.getDrawable(context, R.drawable.exit_icon)
                        _canExitWithoutReport.value = View.INVISIBLE
                    }
                } else if (result is Result.Error) {
                    // On error the button values are left unset, and the field keeps its previous
                    // value (false at first), so the body shows the error message.
                    AppLog.w(
                        TAG,
                        "Error while evaluating if report can be generated: %1\$s",
                        result.error
                    )
                }
                // Image
                if (session.containsError())
                    setCompletedImg(R.drawable.check_yellow)
                else setCompletedImg(R.drawable.check)
                // Body text
                if (!session.containsError() && canGenerateReport) {
                    _bodyText.value = SpannableString(
                        context.getString(
                            R.string.report_available_card_description
                        )
                    )
                } else {
                    _bodyText.value =
                        SpannableString(session.getErrorSpannableMessage(context, deviceDealer))
                }
            }
        }
    }

    private fun setCompletedImg(resID: Int) {
        _procedureCompletedImg.value = AppCompatResources.getDrawable(context, resID)
    }

    fun exportReport() {
        if (canGenerateReport) {
            AppLog.i(TAG, "User Requested export report")
            _shouldExportReport.value = true
            // Removing first lets exportReport run again. Adding the same source twice with a new
            // lambda would throw IllegalArgumentException.
            _shouldDismiss.removeSource(commandObserver.lastSessionLiveData)
            _shouldDismiss.addSource(commandObserver.lastSessionLiveData) {
                // A null session or a null status leaves dismissal unchanged. Any status set that
                // lacks Completed triggers dismissal.
                val isRunning =
                    it != null && it.status != null && !it.status!!.contains(SessionStatus.Completed)
                if (isRunning) _shouldDismiss.value = true
            }
        } else {
            AppLog.i(TAG, "User Exiting from sheet without generable report")
            // When no report can be generated, the export button instead deletes the last session.
            deleteReport()
        }
    }

    fun deleteReport() {
        AppLog.i(TAG, "User Requested report deletion")
        if (!isDeleting) {
            isDeleting = true
            // Dismissal stays blocked until the reset callback reports back.
            _dismissAllowed.value = false
            resetLastSessionUseCase.invoke(None()) { result ->
                _dismissAllowed.value = true
                // Dismissal is signalled whatever the outcome; a failure is only logged.
                _shouldDismiss.value = true
                isDeleting = false
                if (result is Result.Error)
                    AppLog.e(TAG, "Error while deleting last session: %1\$s", result.error)
            }

        }
    }

    companion object {
        /**
         * The simple class name is used as the log tag for every AppLog call here.
         */
        private val TAG = SanificationCompletedBottomSheetViewModel::class.java.simpleName
    }
}
