/*
 * Turns the outcome of the last sanitation session into what the completion screen shows: an
 * image, a headline, formatted detail text and a button, and then sends the user either to report
 * generation or back to the main screen. On creation it loads the dealer for the current device,
 * then evaluates the session. The dealer comes first because the error texts include dealer data.
 * The report check sets canGenerateReport, which decides what the button does. Exiting resets the
 * stored session, disconnects and navigates home, and disconnectedByUser makes connectionStatus
 * hide the resulting disconnection.
 */
package com.velnelin.air2san.app.procedureCompleted.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.velnelin.air2san.R
import com.velnelin.air2san.app.dashboarddetail.domain.usecase.LoadDealerByDeviceUseCase
import com.velnelin.air2san.app.procedureCompleted.domain.model.ProcedureCompletedActivityStatus
import com.velnelin.air2san.app.procedureCompleted.domain.usecase.CanGenerateReportUseCase
import com.velnelin.air2san.app.procedureCompleted.domain.usecase.SanitationCompletionEvaluatorUseCase
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.data.interfaces.NotificationService
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.DealerData
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.getErrorSpannableMessage
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ProcedureCompletedViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationService: NotificationService,
    private val communicatorService: CommunicatorService,
    private val communicationObserver: CommunicationObserver,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val disconnectUseCase: DisconnectUseCase,
    private val resetLastSessionUseCase: ResetLastSessionUseCase,
    private val loadDealerByDeviceUseCase: LoadDealerByDeviceUseCase,
    private val sanitationCompletionEvaluatorUseCase: SanitationCompletionEvaluatorUseCase,
    private val canGenerateReportUseCase: CanGenerateReportUseCase
) : BaseViewModel() {

    /**
     * Guards resetLastSession against repeated taps: it is set before the reset starts and cleared
     * only in the reset's callback.
     */
    private var resetOnGoing: Boolean = false
    /**
     * Set only in onBackPressed and never cleared, so from then on every Disconnected status is
     * masked by connectionStatus.
     */
    private var disconnectedByUser: Boolean = false
    /**
     * Stays false until the report check succeeds with true, so a button press before the check
     * answers, or after it fails, takes the exit path.
     */
    private var canGenerateReport: Boolean = false
    /**
     * Remains null if loading the dealer fails; getErrorSpannableMessage then receives null.
     */
    private var deviceDealer: DealerData? = null
    /**
     * Read once at construction and not refreshed afterwards; an empty string stands in when no
     * device is current.
     */
    val deviceName: MutableLiveData<String> = MutableLiveData(
        communicatorService.currentDevice?.deviceName ?: ""
    )

    /**
     * Example: the user presses back, disconnectedByUser becomes true, the disconnect emits
     * Disconnected, and this mapping calls shouldFinishParent and emits Connected instead, so the
     * screen never shows a lost connection. Any other status passes through unchanged.
     */
    val connectionStatus: LiveData<CommunicationStatus> =
        communicationObserver.communicationStatusLiveData.map { status ->
            // If disconnection status is present and disconnection has been done by the user
            if (status == CommunicationStatus.Disconnected && disconnectedByUser) {
                // Finish parent
                shouldFinishParent()
                // and not change communication status
                return@map CommunicationStatus.Connected
            }

            return@map status
        }

    private val _procedureCompletedImg = MutableLiveData<Drawable>()
    val procedureCompletedImg: LiveData<Drawable>
        get() = _procedureCompletedImg

    private val _statusDescription = MutableLiveData<String>()
    val statusDescription: LiveData<String>
        get() = _statusDescription

    private val _statusSubDescription = MutableLiveData<SpannableString>()
    val statusSubDescription: LiveData<SpannableString>
        get() = _statusSubDescription

    private val _buttonText = MutableLiveData<String>()
    val buttonText: LiveData<String>
        get() = _buttonText

    private val _buttonDrawable = MutableLiveData<Drawable>()
    val buttonDrawable: LiveData<Drawable> get() = _buttonDrawable

    /**
     * Starts hidden and is only ever switched to VISIBLE, when the report check says a report can
     * be generated.
     */
    private val _canExitWithoutReport = MutableLiveData<Int>(View.GONE)
    val canExitWithoutReport: LiveData<Int>
        get() = _canExitWithoutReport

    /**
     * Starts Undefined and is overwritten by each successful evaluation, including for outcomes
     * that change no view.
     */
    private var activityStatus = ProcedureCompletedActivityStatus.Undefined

    /**
     * Passed to the evaluator only when updateWithLastSession runs from the dealer-load callback,
     * so a value set after that run does not change what is shown.
     */
    var isForceStop: Boolean = false

    init {
        // Without a current device nothing is loaded or evaluated, and the screen keeps its
        // initial empty values.
        communicatorService.currentDevice?.let {
            loadDealerByDeviceUseCase.invoke(it) { result ->
                if (result is Result.Success)
                    deviceDealer = result.result
                // Runs whether or not the dealer loaded, so the screen is filled even when dealer
                // data is missing.
                updateWithLastSession()
            }
        }
    }

    private fun updateWithLastSession() {
        // With no last session, neither the evaluation nor the report check runs, so the button
        // text stays unset and canGenerateReport stays false.
        aiR2SanCommandInterface.lastSession?.let { lastSession ->
            sanitationCompletionEvaluatorUseCase.invoke(isForceStop) {
                when (it) {
                    is Result.Success -> {
                        activityStatus = it.result
                        // Completed sets only the image and the detail text, not the headline;
                        // outcomes not listed below, such as Undefined, change no view.
                        when (it.result) {
                            ProcedureCompletedActivityStatus.Completed ->
                                run {
                                    setCompletedImg(R.drawable.check)
                                    // Builds three paragraphs separated by blank lines; the first
                                    // two are bold.
                                    _statusSubDescription.value = SpannableString(
                                        buildSpannedString {
                                            bold {
                                                append(context.getString(R.string.service_completed_description))
                                            }
                                            append("\n\n")
                                            bold {
                                                append(context.getString(R.string.service_completed_fan_on_message))
                                            }
                                            append("\n\n")
                                            append(context.getString(R.string.service_completed_start_new_service_message))
                                        }
                                    )
                                }
                            ProcedureCompletedActivityStatus.CompletedForceStop ->
                                run {
                                    setCompletedImg(R.drawable.check_yellow)
                                    _statusDescription.value =
                                        context.getString(R.string.service_completed_without_conversion)
                                    _statusSubDescription.value = SpannableString(
                                        buildSpannedString {
                                            bold {
                                                append(context.getString(R.string.service_completed_without_conversion_description))
                                            }
                                        }
                                    )
                                }
                            ProcedureCompletedActivityStatus.CompletedWithErrors ->
                                run {
                                    setCompletedImg(R.drawable.check_yellow)
                                    _statusDescription.value =
                                        context.getString(R.string.service_completed_with_error)
                                    // The session's error text, which may include dealer details
                                    // when deviceDealer is set.
                                    val spannableMessage =
                                        lastSession.getErrorSpannableMessage(
                                            context,
                                            deviceDealer
                                        )
                                    _statusSubDescription.value = SpannableString(spannableMessage)
                                }
                            ProcedureCompletedActivityStatus.Aborted ->
                                run {
                                    setCompletedImg(R.drawable.error)
                                    _statusDescription.value =
                                        context.getString(R.string.service_aborted_description)
                                    val errorMessage =
                                        lastSession.getErrorSpannableMessage(
                                            context,
                                            deviceDealer
                                        )
                                    _statusSubDescription.value = SpannableString(errorMessage)
                                }
                            ProcedureCompletedActivityStatus.Interrupted ->
                                run {
                                    setCompletedImg(R.drawable.error_icon)
                                    _statusDescription.value =
                                        context.getString(R.string.service_interrupted)
                                    val errorMessage =
                                        lastSession.getErrorSpannableMessage(
                                            context,
                                            deviceDealer
                                        )
                                    _statusSubDescription.value = SpannableString(errorMessage)
                                }
                            else -> {}
                        }
                    }
                    is Result.Error -> AppLog.w(
                        TAG,
                        "Error while evaluating sanitation conclusion: %1\$s",
                        it.error
                    )
                }
            }
            // Check if report can be generated
            canGenerateReportUseCase.invoke(None()) {
                // This check runs independently of the evaluation result; the two callbacks write
                // to different LiveData.
                when (it) {
                    // IF report generation is possible
                    is Result.Success -> {
                        // Stored so that onButtonPressed can later choose between the report and
                        // the exit path.
                        canGenerateReport = it.result
                        if (canGenerateReport) {
                            // Set proper description
                            _buttonText.value = context.getString(R.string.button_export_report)
                            _buttonDrawable.value =
                                AppCompatResources.getDrawable(context, R.drawable.arrow_forward)
                            // When the main button leads to the report, this shows a separate way
                            // to leave without one.
                            _canExitWithoutReport.value = View.VISIBLE
                        }
                        // ELSE
                        else {
                            // Provide only an exit text
                            _buttonText.value = context.getString(R.string.exit)
                            _buttonDrawable.value =
                                AppCompatResources.getDrawable(context, R.drawable.exit_icon)
                        }
                    }
                    // ELSE
                    is Result.Error -> AppLog.w(
                        TAG,
                        "Error while evaluating if report can be generated: %1\$s",
                        it.error
                    )
                }

            }
        }
    }

    /**
     * Loads the drawable through AppCompatResources so that vector resources resolve on every
     * supported API level.
     */
    private fun setCompletedImg(resID: Int) {
        _procedureCompletedImg.value = AppCompatResources.getDrawable(context, resID)
    }

    /**
     * Discards the stored session before leaving, unlike the report path, which hands
     * disconnection to the report screen.
     */
    fun removeReportAndExit() {
        resetLastSession()
    }

    private fun resetLastSession() {
        // A second call while a reset is pending is ignored, so the exit runs once per reset.
        if (!resetOnGoing) {
            resetOnGoing = true
            resetLastSessionUseCase.invoke(None()) {
                resetOnGoing = false
                // Continues to disconnect and navigate whatever the reset reported, because the
                // callback does not inspect its result.
                onBackPressed()
            }
        }
    }

    fun onBackPressed() {
        // Must be set before the disconnect starts so that the Disconnected status it causes is
        // masked by connectionStatus rather than shown.
        disconnectedByUser = true
        disconnectUseCase.invoke(None()) {
            // Navigation waits for the disconnect callback, so the main screen opens only after
            // disconnection has finished.
            navigateTo(
                NavigationTarget.MainActivity,
                true,
                null,
                true
            )
        }
    }

    override fun onActivityResumed() {
        // Clears the status notification each time the screen comes back to the foreground.
        notificationService.cancelNotificationStatus()
    }

    fun onButtonPressed() {
        // IF report can be generated
        if (canGenerateReport) {
            // navigate to report generation
            navigateTo(NavigationTarget.ReportGeneration, bundle = Bundle().apply {
                // The report screen is told to close and disconnect by itself; this path does not
                // reset the last session here.
                putBoolean("EXTRA_AUTO_CLOSE_AND_DISCONNECT", true)
            })
        }
        // ELSE -> Remove report and exit
        else {
            // Either no report is possible or the check has not succeeded, so the session is reset
            // and the app exits.
            removeReportAndExit()
        }
    }

    companion object {
        /**
         * Tag used for the warnings logged when the evaluation or the report check fails.
         */
        private const val TAG = "ProcedureCompletedViewModel"
    }
}
