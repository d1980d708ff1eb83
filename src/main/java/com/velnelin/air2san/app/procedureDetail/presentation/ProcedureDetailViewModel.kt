/*
 * ViewModel for the screen of a running sanitation procedure. It turns the device's working mode,
 * last session, alarms and working parameters into screen state: temperature, humidity, remaining
 * time, graph drawable, action button and modal dialogs. The last-session stream stores which
 * confirmation the action button asks for; stopProcedure emits that request and
 * onConfirmationReceived runs the matching stop use case. onStatusChanged navigates to the
 * completion screen once the device is idle and the session is no longer running.
 * onActivityResumed and onActivityPaused must alternate, because they add and remove a LiveData
 * source and start and cancel a polling timer.
 */
package com.velnelin.air2san.app.procedureDetail.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.velnelin.air2san.R
import com.velnelin.air2san.app.procedureDetail.domain.model.AlarmModals
import com.velnelin.air2san.app.procedureDetail.domain.model.ConfirmationRequested
import com.velnelin.air2san.app.procedureDetail.domain.usecase.ConfirmationRequestEvaluatorUseCase
import com.velnelin.air2san.app.procedureDetail.domain.usecase.ForceStopProcedureUseCase
import com.velnelin.air2san.app.procedureDetail.domain.usecase.LoadDetailDataUseCase
import com.velnelin.air2san.app.procedureDetail.domain.usecase.ModalDialogEvaluatorUseCase
import com.velnelin.air2san.app.procedureDetail.domain.usecase.StopProcedureUseCase
import com.velnelin.air2san.core.data.interfaces.CommandObserver
import com.velnelin.air2san.core.data.interfaces.CommunicationObserver
import com.velnelin.air2san.core.data.usecase.DisconnectUseCase
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.NavigationTarget
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.providers.MeasureConverter
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.DistinctMutableLiveData
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.extensions.getDescriptiveString
import com.velnelin.air2san.extensions.isHumidityAtStartValid
import com.velnelin.air2san.extensions.isTemperatureAtStartValid
import com.velnelin.air2san.industry4.sanificationMonitor.SanificationMonitor
import com.velnelin.air2san.utils.logs.AppLog
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Hilt injects the application context, which is used only to resolve strings and drawables. No
 * view or activity reference is held.
 */
@HiltViewModel
class ProcedureDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val communicatorService: CommunicatorService,
    private val commandObserver: CommandObserver,
    private val communicationObserver: CommunicationObserver,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface,
    private val disconnectUseCase: DisconnectUseCase,
    private val stopProcedureUseCase: StopProcedureUseCase,
    private val forceStopProcedureUseCase: ForceStopProcedureUseCase,
    private val loadDetailDataUseCase: LoadDetailDataUseCase,
    private val sanificationMonitor: SanificationMonitor,
    private val confirmationRequestEvaluatorUseCase: ConfirmationRequestEvaluatorUseCase,
    private val modalDialogEvaluatorUseCase: ModalDialogEvaluatorUseCase,
    private val measureConverter: MeasureConverter
) : BaseViewModel() {

    companion object {
        const val TAG = "ProcedureDetailViewModel"
    }

    //region Temperature
    private val _temperatureValue = DistinctMutableLiveData<String>()
    val temperatureValue: LiveData<String> get() = _temperatureValue
     //endregion

    //region Humidity
    private val _humidityValue = DistinctMutableLiveData<String>()
    val humidityValue: LiveData<String> get() = _humidityValue
    //endregion

    //region GradientDrawable
    private val _gradientDrawable = MutableLiveData<Drawable>()
    val gradientDrawable: LiveData<Drawable> get() = _gradientDrawable
    //endregion

    private val deviceName = MutableLiveData(communicatorService.currentDevice?.deviceName ?: "")

    //region TimeRemaining
    private val _timeRemaining = MediatorLiveData<String>()
    val timeRemaining: LiveData<String> get() = _timeRemaining
    /**
     * Holds a string resource id, not text. The working-parameters source switches it between
     * minutes and seconds to match the number in timeRemaining.
     */
    private val _timeRemainingDescription = MutableLiveData(R.string.minutes_remaining)
    val timeRemainingDescription: LiveData<Int> get() = _timeRemainingDescription
    private val _countDownVisibility = MutableLiveData(View.VISIBLE)
    val countDownVisibility: LiveData<Int> get() = _countDownVisibility
    //endregion

    //region Button
    private val _buttonText = MutableLiveData<String>()
    val buttonText: LiveData<String> = _buttonText
    private val _showButtonImage = MutableLiveData(View.VISIBLE)
    val showButtonImage: LiveData<Int> get() = _showButtonImage
    private val _buttonVisibility = MutableLiveData(View.VISIBLE)
    val buttonVisibility: LiveData<Int> get() = _buttonVisibility
    //endregion

    //region Graph
    private val _showGraph = MutableLiveData(View.VISIBLE)
    val showGraph: LiveData<Int> = _showGraph
    //endregion

    //region CurrentAction
    val currentAction: LiveData<String>
    //endregion

    //region ConnectionStatus
    private val _connectionStatus = MediatorLiveData<CommunicationStatus>()
    val connectionStatus: LiveData<CommunicationStatus> get() = _connectionStatus
    //endregion

    //region RequestConfirmation
    private val _requestConfirmation = LiveEvent<ConfirmationRequested>()
    val requestConfirmation: LiveData<ConfirmationRequested> get() = _requestConfirmation
    //endregion

    //region ModalDialogs
    private val _modalDialogs = LiveEvent<AlarmModals>()
    val modalDialogs: LiveData<AlarmModals> get() = _modalDialogs
    //endregion

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    // region Timer
    private var timer: Timer? = null
    //endregion
    private var mConfirmationRequested: ConfirmationRequested? = null
    /**
     * Set by disconnect so that the resulting Disconnected status leads to navigation instead of
     * being shown.
     */
    private var disconnectedByUser = false
    /**
     * True while a stop or force-stop use case is in flight; stopProcedure emits nothing while it
     * is set.
     */
    private var requestingStop = false
    /**
     * Set only after a successful force stop, and passed to the completion screen as a bundle
     * extra.
     */
    private var isForceStop = false

    init {
        _connectionStatus.addSource(communicationObserver.communicationStatusLiveData) {
            // After a user disconnect, the Disconnected status is never published. The screen
            // returns to MainActivity with clear-top, and this screen is not finished through the
            // parent flag.
            if (it == CommunicationStatus.Disconnected && disconnectedByUser) {
                navigateTo(NavigationTarget.MainActivity, shouldFinishParent = false, isClearTop = true)
            } else {
                _connectionStatus.value = it
            }
        }

        // map runs its lambda only while currentAction has an active observer. The
        // gradient update and the completion check inside it depend on the screen observing
        // currentAction.
        currentAction = commandObserver.workingModeLiveData.map {
            // Posted rather than set, so the drawable reaches observers on a later main-thread
            // pass, after the current emission.
            _gradientDrawable.postValue(
                when (it) {
                    // Both oxygen-generation modes share one graph and the ozone-wait mode has its
                    // own. Every other mode, Idle included, falls back to the ozone-generation
                    // graph.
                    DeviceWorkingMode.OxGenMode,
                    DeviceWorkingMode.OxGenModeCancellable ->
                        AppCompatResources.getDrawable(context, R.drawable.graph_ox_gen)
                    DeviceWorkingMode.OzoneWaitMode ->
                        AppCompatResources.getDrawable(context, R.drawable.graph_oz_wait)
                    else ->
                        AppCompatResources.getDrawable(context, R.drawable.graph_oz_gen)
                }
            )

            // Each working-mode change re-checks whether the procedure has ended, which can
            // trigger navigation away.
            onStatusChanged()

            return@map it.getDescriptiveString(context)
        }

        _connectionStatus.addSource(commandObserver.lastSessionLiveData) {
            // A null session is ignored, so no completion check and no button update run until a
            // session is known.
            if (it == null) return@addSource

            onStatusChanged()

            // Only MaxPower hides the graph, and nothing in this class sets it back to VISIBLE.
            if (it.programPreset == SanificationPresetType.MaxPower) {
                _showGraph.value = View.GONE
            }

            // A successful evaluation replaces mConfirmationRequested, which stopProcedure later
            // emits. An error keeps the previous value and leaves the button as it was.
            confirmationRequestEvaluatorUseCase.invoke(None()) {
                if (it is Result.Success) {
                    mConfirmationRequested = it.result
                    when (it.result) {
                        ConfirmationRequested.ButtonHidden -> {
                            // INVISIBLE rather than GONE, so the button keeps its layout space.
                            _buttonVisibility.value = View.INVISIBLE
                        }

                        ConfirmationRequested.AbortProcedure -> {
                            _buttonText.value = context.getString(R.string.button_stop_service)
                            _buttonVisibility.value = View.VISIBLE
                        }

                        // Report mode hides both the button image and the countdown, since no
                        // remaining time applies any more.
                        ConfirmationRequested.GenerateReport -> {
                            _buttonText.value = context.getString(R.string.button_generate_report)
                            _showButtonImage.value = View.GONE
                            _buttonVisibility.value = View.VISIBLE
                            _countDownVisibility.value = View.INVISIBLE
                        }

                        ConfirmationRequested.ForceAbortProcedure -> {
                            _buttonText.value =
                                context.getString(R.string.button_forcestop_service)
                            _buttonVisibility.value = View.VISIBLE
                            _countDownVisibility.value = View.INVISIBLE
                        }

                        else -> {}
                    }
                }
            }
        }

        // The alarm value itself is unused; the evaluator decides which modal applies. Only
        // ModalError and ModalAlarm are emitted here, while DismissModal comes from
        // onStatusChanged.
        _connectionStatus.addSource(commandObserver.alarmTriggeredLiveData) {
            modalDialogEvaluatorUseCase.invoke(None()) { result ->
                if (result is Result.Success) {
                    when(result.result) {
                        AlarmModals.ModalError,
                        AlarmModals.ModalAlarm -> {
                            _modalDialogs.value = result.result
                        }
                        else -> {}
                    }
                } else if (result is Result.Error) {
                    // An evaluator error only logs a warning, with the error placed in the
                    // positional %1$s argument. No dialog is shown.
                    AppLog.w(
                        TAG,
                        "Error while checking for modal error: %1\$s",
                        result.error
                    )
                }
            }
        }
    }

    //region AppState
    override fun onActivityResumed() {
        // Registered on each resume and removed on each pause. A new lambda is passed each time,
        // and MediatorLiveData rejects a source already registered with a different observer, so a
        // second resume without a pause in between would throw.
        _timeRemaining.addSource(commandObserver.workingParametersLiveData) { params ->
            val sanificationData = sanificationMonitor.getSanificationData()

            // The start temperature is stored in tenths; for example, 235 becomes 23.5 before
            // conversion to the local unit. It is then formatted to one decimal with the default
            // locale, so the separator may be a comma. An invalid reading shows "-".
            _temperatureValue.value = if (sanificationData.isTemperatureAtStartValid()) {
                val measure = measureConverter.convertTemperatureToLocal(
                    sanificationData.temperatureAtStart!! / 10.0
                )
                "${String.format("%.1f", measure.value)} ${measure.unit.symbol}"
            } else {
                "-"
            }

            // Humidity is shown as stored, with a percent sign and no conversion.
            _humidityValue.value = if (sanificationData.isHumidityAtStartValid()) {
                "${sanificationData.humidityAtStart} %"
            } else {
                "-"
            }

            // A null parameter set leaves the time fields unchanged. A missing duration or elapsed
            // time counts as 0.
            params?.let { wp ->
                val remainingTimeSeconds =
                    (wp.estimatedSanificationDuration ?: 0L) - (wp.sessionElapsedTimeInSeconds
                        ?: 0L)

                // Integer division truncates, so 150 seconds gives 2.
                val remainingTimeMinutes = remainingTimeSeconds / 60

                // The minute view applies only above 60 seconds, so 150 shows "2" minutes. Exactly
                // 60 shows "60" seconds, 45 shows "45" seconds, and -10 shows "0" seconds.
                when {
                    remainingTimeSeconds > 60 -> {
                        _timeRemaining.postValue("$remainingTimeMinutes")
                        _timeRemainingDescription.postValue(R.string.minutes_remaining)
                    }
                    remainingTimeSeconds <= 0 -> {
                        _timeRemaining.postValue("0")
                        _timeRemainingDescription.postValue(R.string.seconds_remaining)
                    }
                    else -> {
                        _timeRemaining.postValue("$remainingTimeSeconds")
                        _timeRemainingDescription.postValue(R.string.seconds_remaining)
                    }
                }
            }
        }

        // A new Timer is created on each resume, because a cancelled Timer cannot be scheduled
        // again.
        timer = Timer()
        // Starts 30 000 ms after resume and repeats every 30 000 ms. The use case runs on the
        // timer's background thread, and its result is not observed here.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                loadDetailDataUseCase.invoke(None())
            }
        }, 30000, 30000)
    }

    override fun onActivityPaused() {
        _timeRemaining.removeSource(commandObserver.workingParametersLiveData)
        // Cancels future runs only. The field still refers to the cancelled timer until the next
        // resume replaces it.
        timer?.cancel()
    }

    //endregion

    //region UserInput
    fun stopProcedure() {
        // Does nothing until a confirmation kind has been evaluated, or while a stop is in flight.
        // The emitted value tells the screen which confirmation to show, and the screen answers
        // through onConfirmationReceived.
        mConfirmationRequested?.let {
            if (!requestingStop) {
                _requestConfirmation.value = mConfirmationRequested
            }
        }
    }

    fun onConfirmationReceived(request: ConfirmationRequested) {
        // Set before either use case starts and cleared in its callback, whatever the result, so
        // repeated taps in between are ignored. For any other request no use case runs and the
        // flag stays set.
        requestingStop = true
        when {
            request == ConfirmationRequested.AbortProcedure -> {
                stopProcedureUseCase.invoke(None()) {
                    if (it is Result.Error) {
                        AppLog.e(
                            TAG,
                            "An error occurred while stopping procedure: %1\$s",
                            it.error
                        )
                        _errorMessage.value =
                            context.getString(R.string.stop_procedure_failed)
                    }
                    requestingStop = false
                }
            }
            // Generating the report goes through the force-stop use case as well.
            request == ConfirmationRequested.ForceAbortProcedure ||
                    request == ConfirmationRequested.GenerateReport -> {
                forceStopProcedureUseCase.invoke(None()) {
                    if (it is Result.Error) {
                        AppLog.e(
                            TAG,
                            "An error occurred while forcing stopping procedure: %1\$s",
                            it.error
                        )
                        _errorMessage.value =
                            context.getString(R.string.force_stop_procedure_failed)
                    } else {
                        // Recorded only on success, and read later by onStatusChanged for the
                        // completion bundle.
                        isForceStop = true
                    }
                    requestingStop = false
                }
            }
        }
    }

    fun disconnect() {
        // Must be set before the disconnect starts, so the Disconnected status that follows is
        // routed to navigation by the init source.
        disconnectedByUser = true
        disconnectUseCase.invoke(None())
    }

    //endregion

    private fun onStatusChanged() {
        // Completion requires all three of these: the device is Idle, a last session exists, and
        // its status list lacks Running. If the status list is null, the comparison with false
        // fails, so no navigation happens.
        if (aiR2SanCommandInterface.workingMode == DeviceWorkingMode.Idle &&
            aiR2SanCommandInterface.lastSession != null
        ) {
            if (aiR2SanCommandInterface.lastSession?.let {
                it.status?.contains(SessionStatus.Running) == false
            } == true) {
                // Closes any open alarm or error modal before the screen changes.
                _modalDialogs.value = AlarmModals.DismissModal
                // The completion screen reads whether the procedure was force-stopped from the key
                // "EXTRA_IS_FORCE_STOP".
                Bundle().apply {
                    putBoolean(
                        "EXTRA_IS_FORCE_STOP",
                        isForceStop
                    )
                }.let {
                    navigateTo(
                        NavigationTarget.ProcedureCompletedActivity,
                        shouldFinishParent = true,
                        bundle = it
                    )
                }
            }
        }
    }

    /**
     * Returns the mutable holder itself, so callers can change the name that this ViewModel holds.
     */
    fun getDeviceName(): MutableLiveData<String> {
        return deviceName
    }
}
