/*
 * Backs the screen where a sanitization is either started now or scheduled. Assigning
 * targetSanificationData recomputes the title, which holds the derived duration in minutes. It
 * also recomputes the start-now text, whose bold clock time is the current time plus that duration
 * in seconds. The action methods post ScheduleOperationStatus values to status for the view, and
 * onStart clears deferredStart before it posts Completed.
 */
package com.velnelin.air2san.app.newProcedure.scheduleOperation.presentation

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.app.newProcedure.scheduleOperation.domain.model.ScheduleOperationStatus
import com.velnelin.air2san.core.data.model.TargetSanificationData
import com.velnelin.air2san.core.domain.service.AIR2SanCommandInterface
import com.velnelin.air2san.core.presentation.BaseViewModel
import com.velnelin.air2san.extensions.LiveEvent
import com.velnelin.air2san.extensions.formatLocalizeNumber
import com.velnelin.air2san.extensions.formatLocalizeString
import com.velnelin.air2san.utils.DerivedParams
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject

class OperationScheduleViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val aiR2SanCommandInterface: AIR2SanCommandInterface
) : BaseViewModel() {

    private val _status: LiveEvent<ScheduleOperationStatus> = LiveEvent()
    val status: LiveData<ScheduleOperationStatus> get() = _status

    private val _titleText: MutableLiveData<String> = MutableLiveData()
    val titleText: LiveData<String> get() = _titleText

    private val _scheduleNowDuration: MutableLiveData<SpannableString> = MutableLiveData()
    val scheduleNowDuration: LiveData<SpannableString> get() = _scheduleNowDuration

    /**
     * Each assignment runs updateData, and assigning null leaves the title and start-now text as
     * they were.
     */
    var targetSanificationData: TargetSanificationData? = null
        set(value) {
            field = value
            updateData()
        }

    init {
        // Runs before any data is assigned, so the start-now text first shows the current clock
        // time.
        checkStatus()
    }

    private fun updateData() {
        targetSanificationData?.let {
            // A missing dimension or duration falls back to 0 before computeDerivedParams is
            // called.
            val ambientDimension = (it.ambientDimension ?: 0)
            val sanificationPresetType = it.sanificationPresetType
            val sanificationDuration = (it.sanificationDuration ?: 0L)
            // The derived value is divided by 60 and truncated, so 5430 becomes 90.
            _titleText.value = context.getString(R.string.start_or_schedule_description).formatLocalizeNumber(
                    (DerivedParams.computeDerivedParams(
                        mc = ambientDimension,
                        presetType = sanificationPresetType,
                        duration = sanificationDuration,
                    ) / 60).toInt()) // title is in minutes
            checkStatus()
        }
    }

    private fun checkStatus() {
        val now = Instant.now()

        // The offset is 0 when the data or its preset type is null; for example, 14:50 plus 5430
        // seconds gives 16:20:30, shown as 16:20.
        val time = (now.atZone(ZoneId.systemDefault()).plusSeconds(targetSanificationData?.sanificationPresetType?.let {
            DerivedParams.computeDerivedParams(
                targetSanificationData?.ambientDimension ?: 0,
                it,
                targetSanificationData?.sanificationDuration ?: 0
            )
        } ?: 0))
        val format = context.getString(R.string.start_now_sanification_description)
        val timeSpan = "${String.format("%02d", time.hour)}:${String.format("%02d", time.minute)}"

        // The bold span starts after the text that comes before the first _S_ marker and covers
        // the five characters of the HH:mm string.
        val indexOfTimeSpan = format.split("_S_")[0].length
        val temp = SpannableString(format.formatLocalizeString(timeSpan))
        temp.setSpan(StyleSpan(Typeface.BOLD), indexOfTimeSpan, indexOfTimeSpan + timeSpan.length, 0)
        _scheduleNowDuration.value = temp
    }

    fun onBackPressed() {
        _status.value = ScheduleOperationStatus.GoBack
    }

    fun onSchedule() {
        _status.value = ScheduleOperationStatus.ScheduleOperation
    }

    fun onStart() {
        // The value is cleared before Completed is posted, so observers already read it as 0; when
        // the data is null, the assignment is skipped.
        targetSanificationData?.deferredStart = 0L
        _status.value = ScheduleOperationStatus.Completed
    }

    fun cancelScheduledProcedure() {
        _status.value = ScheduleOperationStatus.ScheduleCancelled
    }

}
