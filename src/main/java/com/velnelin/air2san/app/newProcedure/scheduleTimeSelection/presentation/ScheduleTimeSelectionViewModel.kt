/*
 * Holds the state of a sheet for picking a deferred start time for a sanification run and turns
 * that time into display text and sheet status values. updateWithTarget chooses the starting
 * instant and the cubic metres, ambient, preset and duration, from either the device's waiting
 * session or targetSanificationData. It then passes the local hour and minute to
 * onDateTimeChanged. onDateTimeChanged decides whether that time falls today or tomorrow, stores
 * targetSchedule, and publishes the button label and a description with the end time in bold.
 * scheduleSelected writes targetSchedule back into targetSanificationData and emits a status, so
 * it does nothing until a time has been chosen. Cancellation goes through resetScheduledProcedure,
 * then confirmCancelOperation.
 */
package com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.presentation

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.scheduleTimeSelection.domain.model.ScheduleSelectionSheetStatus
import com.velnelin.air2san.app.procedureDetail.domain.usecase.StopProcedureUseCase
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.data.usecase.ResetLastSessionUseCase
import com.velnelin.air2san.core.domain.model.AmbientType
import com.velnelin.air2san.core.domain.model.CommunicationStatus
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.SanificationPresetType
import com.velnelin.air2san.core.domain.model.SessionStatus
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.domain.service.CommunicatorService
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.core.usecase.None
import com.velnelin.air2san.core.usecase.Result
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.extensions.getTimeSecondsForDevice
import com.velnelin.air2san.utils.DerivedParams
import com.velnelin.air2san.utils.InstantUtils
import com.velnelin.air2san.utils.logs.AppLog

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

class ScheduleTimeSelectionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val air2SanCommandInterface: AIR2SanCommandInterface,
    private val communicatorService: CommunicatorService,
    private val stopProcedureUseCase: StopProcedureUseCase,
    private val resetLastSessionUseCase: ResetLastSessionUseCase,
) :
    BaseViewModel() {

    companion object {
        const val TAG = "ScheduleTimeSelectionViewModel"
    }

    /**
     *
     * Variables
     *
     */
    var targetSanificationData: TargetSanificationData? = null

    /**
     * Stays null until onDateTimeChanged runs, and scheduleSelected returns early while it is
     * null.
     */
    private var targetSchedule: Instant? = null
    /**
     * targetMC, targetPreset and targetDuration feed DerivedParams when the end time is computed,
     * so set them through updateWithTarget before a time is chosen, or the duration uses the zero
     * and Undefined defaults.
     */
    private var targetMC: Int = 0
    private var targetAmbient: AmbientType = AmbientType.Undefined
    private var targetPreset: SanificationPresetType = SanificationPresetType.Undefined
    private var targetDuration: Long = 0L

    /**
     * These resource strings are resolved once, when the view model is built.
     */
    private val baseString: String = context.getString(R.string.button_start_schedule)

    private val todayString: String = context.getString(R.string.today)

    private val tomorrowString: String = context.getString(R.string.tomorrow)

    /**
     *
     * Livedatas
     *
     */
    private val _buttonTextLiveData = MutableLiveData<String>()
    val buttonTextLiveData: LiveData<String> = _buttonTextLiveData

    private val _durationTextLiveData = MutableLiveData<SpannableString>()
    val durationTextLiveData: LiveData<SpannableString> = _durationTextLiveData

    internal val _status = MutableLiveData<ScheduleSelectionSheetStatus>()
    val status: LiveData<ScheduleSelectionSheetStatus> = _status

    private val _timeInstant = MutableLiveData<Instant>()
    val timeInstant: LiveData<Instant> = _timeInstant

    /**
     *
     * Public functions
     *
     */

    fun updateWithTarget() {
        // A deferredStart of 0 counts as no schedule and falls through to the fallback below, so
        // targetScheduling always ends up non-null.
        val targetScheduling = targetSanificationData?.deferredStart?.let {
            if (it != 0L) {
                InstantUtils.instantFromDeviceFormat(it)
            } else {
                null
            }
        } ?: if (air2SanCommandInterface.workingMode == DeviceWorkingMode.TimerMode) {
            // If the device already runs a timer, the current session's begin date is shown first.
            // It falls back to now when there is no session or no date.
            air2SanCommandInterface.lastSession?.beginSanificationCycleDate ?: Instant.now()
        } else {
            Instant.now()
        }

        // Session parameters are used only while connected and while the session reports
        // WaitingTimer. Otherwise the values come from targetSanificationData, with 0 or Undefined
        // when it is null.
        air2SanCommandInterface.lastSession.let { session ->
            if (session != null && communicatorService.communicationStatus == CommunicationStatus.Connected && session.status?.contains(
                    SessionStatus.WaitingTimer
                ) == true
            ) {
                targetMC = session.cubicMetres ?: 0
                targetAmbient = session.ambientType ?: AmbientType.Undefined
                targetPreset = session.programPreset ?: SanificationPresetType.Undefined
                targetDuration = session.programDuration ?: 0L
            } else {
                targetMC = targetSanificationData?.ambientDimension ?: 0
                targetAmbient = targetSanificationData?.ambientType ?: AmbientType.Undefined
                targetPreset = targetSanificationData?.sanificationPresetType
                    ?: SanificationPresetType.Undefined
                targetDuration =
                    targetSanificationData?.sanificationDuration ?: 0L
            }
        }


        // Only the local hour and minute go on to onDateTimeChanged, so targetSchedule is rebuilt
        // from those and loses any seconds or other date.
        targetScheduling?.let { instant ->
            _timeInstant.value = instant

            val time: ZonedDateTime = instant.atZone(ZoneId.systemDefault())
            onDateTimeChanged(time.hour, time.minute)
        }
    }

    //region Time Managing

    fun onDateTimeChanged(hourOfDay: Int, minuteOfDay: Int) {
        val cal = GregorianCalendar()

        var flag = false //false today, true tomorrow
        // A time earlier than the current clock means tomorrow. Example: at 14:30, picking 14:10
        // gives tomorrow, while picking 14:30 gives today because equal minutes do not count as
        // passed.
        if (cal.get(Calendar.HOUR_OF_DAY) > hourOfDay
            || cal.get(Calendar.HOUR_OF_DAY) == hourOfDay && cal.get(Calendar.MINUTE) > minuteOfDay
        ) {
            flag = true
        }
        InstantUtils.createInstantFromDeferredSelection(
            isTomorrow = flag,
            hoursOfDay = hourOfDay,
            minutesOfDay = minuteOfDay
        ).apply {
            targetSchedule = this
        }

        // The day word and the zero-padded time fill the template, so 9 and 5 become "09:05".
        _buttonTextLiveData.value = baseString.formatLocalizeString(
            "${if (flag) tomorrowString else todayString}",
            "${String.format("%02d", hourOfDay)}:${String.format("%02d", minuteOfDay)}"
        )

        //calculate duration
        val duration = DerivedParams.computeDerivedParams(
            targetMC,
            targetPreset,
            targetDuration
        ).toLong()
        // The end time is the scheduled start plus the derived duration in seconds, shown in the
        // local zone. The non-null assertion holds because targetSchedule was assigned just above.
        val date = targetSchedule!!.atZone(ZoneId.systemDefault()).plusSeconds(duration)
        val descriptionText = context.getString(R.string.start_now_sanification_description)
        val formattedDateString =
            "${String.format("%02d", date.hour)}:${String.format("%02d", date.minute)}"
        // i is the offset of the "_S_" placeholder in the raw string. The bold span assumes the
        // formatted time replaces it at that same offset, with the text before it unchanged.
        val i = descriptionText.split("_S_")[0].length
        val s = descriptionText.formatLocalizeString(formattedDateString)
        val ss = SpannableString(s)
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            i,
            i + formattedDateString.length,
            0
        )
        _durationTextLiveData.value = ss
    }

    //endregion

    //region Reset Scheduled Procedure
    fun resetScheduledProcedure() {
        // In TimerMode a schedule already exists on the device, so the sheet asks for cancellation
        // confirmation instead of just closing.
        if (air2SanCommandInterface.workingMode == DeviceWorkingMode.TimerMode) {
            _status.value = ScheduleSelectionSheetStatus.CancellationRequest
        } else {
            _status.value = ScheduleSelectionSheetStatus.CloseModal
        }
    }

    fun scheduleSelected() {
        val scheduling = targetSchedule ?: return

        targetSanificationData ?: run {
            // Without given data, a default is created with AmbientType.Room.
            targetSanificationData = TargetSanificationData(AmbientType.Room)
        }

        targetSanificationData?.let {
            // The chosen instant is stored in the device time format that updateWithTarget reads
            // back through instantFromDeviceFormat.
            it.deferredStart = scheduling.getTimeSecondsForDevice()
        }


        // When rescheduling an existing timer, the session's cubic metres, preset and duration
        // overwrite the target data, so the device keeps the same program. With no last session
        // the status becomes RescheduleFailed.
        if (air2SanCommandInterface.workingMode == DeviceWorkingMode.TimerMode) {
            _status.value = air2SanCommandInterface.lastSession?.let { session ->
                targetSanificationData?.let {
                    it.ambientDimension = session.cubicMetres ?: 0
                }
                targetSanificationData?.let {
                    it.sanificationPresetType = session
                        .programPreset
                }
                targetSanificationData?.let {
                    it.sanificationDuration = session.programDuration
                }
                ScheduleSelectionSheetStatus.Completed
            } ?: run { ScheduleSelectionSheetStatus.RescheduleFailed }
        } else {
            _status.value = ScheduleSelectionSheetStatus.Completed
        }
    }

    fun confirmCancelOperation() {
        // The session reset is attempted only after the stop succeeds. A reset error is just
        // logged and still yields CancellationConfirmed, while a failed stop yields
        // CancellationFailed with no reset.
        stopProcedureUseCase.invoke(None()) { result ->
            if (result is Result.Success) {
                resetLastSessionUseCase.invoke(None()) { resetResult ->
                    if (resetResult is Result.Error) {
                        AppLog.e(TAG, "error while cleaning last session: %1\$s", resetResult.error)
                    }
                    _status.value = ScheduleSelectionSheetStatus.CancellationConfirmed
                }
            } else {
                _status.value = ScheduleSelectionSheetStatus.CancellationFailed
            }
        }
    }
    //endregion
}
