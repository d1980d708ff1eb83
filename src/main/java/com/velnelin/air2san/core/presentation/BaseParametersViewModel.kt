/*
 * Turns the command observer's maintenance data into gauge percentages and display strings for the
 * HEPA filter, catalyst, ozone sensor and ozone tube. While the activity is resumed, _ozoneValue
 * takes the observer's maintenance LiveData as a source. Each non-null emission runs
 * updateMaintenanceData, which assigns every backing MediatorLiveData directly. Percentages come
 * from a usage ratio or from elapsed time between install and scheduled replacement. Lifespans are
 * rendered by processLifespan as localized years, days or hours, and dates use dd/MM/yyyy in the
 * system zone.
 */
package com.velnelin.air2san.core.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.velnelin.air2san.R
import com.velnelin.air2san.core.data.interfaces.CommandObserver
import com.velnelin.air2san.core.domain.model.MaintenanceData
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

abstract class BaseParametersViewModel(
    private val context: Context, private val commandObserver: CommandObserver
) :
    BaseViewModel() {

    /**
     * Only _ozoneValue ever gets a source; the other mediators are filled by plain value
     * assignment in updateMaintenanceData.
     */
    private val _hepaValue = MediatorLiveData<Int>()
    private val _catalystValue = MediatorLiveData<Int>()
    private val _ozoneValue = MediatorLiveData<Int>()
    private val _ozoneGenValue = MediatorLiveData<Int>()

    private val _hepaFilterLifeSpan = MediatorLiveData<String>()
    private val _hepaFilterReplacement = MediatorLiveData<String>()
    private val _hepaFilterTotalAmount = MediatorLiveData<String>()
    private val _ozoneLifeSpan = MediatorLiveData<String>()
    private val _ozoneReplacement = MediatorLiveData<String>()
    private val _ozoneGenLifeSpan = MediatorLiveData<String>()
    private val _ozoneGenReplacement = MediatorLiveData<String>()
    private val _ozoneGenTotalAmount = MediatorLiveData<String>()

    val hepaValue: LiveData<Int> = _hepaValue
    val catalystValue: LiveData<Int> = _catalystValue
    val ozoneValue: LiveData<Int> = _ozoneValue
    val ozoneGenValue: LiveData<Int> = _ozoneGenValue

    val hepaFilterLifeSpan: LiveData<String> = _hepaFilterLifeSpan
    val hepaFilterReplacement: LiveData<String> = _hepaFilterReplacement
    val hepaFilterTotalAmount: LiveData<String> = _hepaFilterTotalAmount

    val ozoneLifeSpan: LiveData<String> = _ozoneLifeSpan
    val ozoneReplacement: LiveData<String> = _ozoneReplacement

    val ozoneGenLifespan: LiveData<String> = _ozoneGenLifeSpan
    val ozoneGenReplacement: LiveData<String> = _ozoneGenReplacement
    val ozoneGenTotalAmount: LiveData<String> = _ozoneGenTotalAmount


    /**
     * Picks the largest unit that fits and rounds ties up. For example, 129,600,000 ms (36 h) is
     * over a day, giving 1.5 and so "2 days". Exactly 86,400,000 ms fails the strict > check and
     * shows "24 hours". Negative input falls to the hours branch and is clamped to 0.
     */
    protected fun processLifespan(lifespanInMs: Long): String {
        return when {
            lifespanInMs >= oneYearMilliseconds -> {
                "${(lifespanInMs / oneYearMilliseconds.toFloat()).roundToInt()} ${context.getString(R.string.years)}"
            }

            lifespanInMs > oneDayInMilliseconds -> {
                "${(lifespanInMs / oneDayInMilliseconds.toFloat()).roundToInt()} ${context.getString(R.string.days)}"
            }

            else -> {
                "${
                    max(
                        (lifespanInMs / oneHourInMilliseconds.toFloat()).roundToInt(), 0
                    )
                } ${context.getString(R.string.hours)}"
            }
        }
    }

    /**
     * Returns 100 minus the second argument as a percentage of the first, clamped to 0..100; for
     * example, (500, 125) gives 75. A zero first argument gives NaN when the second is also zero,
     * and the clamps pass NaN through, so callers test isNaN. If the second is positive, the
     * result is -Infinity, clamped to 0.
     */
    private fun getPercentageByUsage(totalWorkingTime: Long, remainingLifeSpan: Long): Float {
        val workingPercentage = ((100 - (remainingLifeSpan * 100.0f) / totalWorkingTime))
        return max(min(workingPercentage, 100f), 0f)
    }

    /**
     * Gives the share of the install-to-replacement interval still ahead of now: install on day 0,
     * replacement on day 100 and now day 25 give 75. Before installation it is 100. If the
     * replacement is not after install, or has already passed, it is 0.
     */
    private fun getPercentageByTimeSec(installDate: Instant, scheduledDate: Instant): Float {
        val installDateTimestamp = installDate.toEpochMilli()
        val scheduledDateTimestamp = scheduledDate.toEpochMilli()
        val nowTimestamp = Date().time
        val value =
            if (installDateTimestamp < scheduledDateTimestamp && nowTimestamp < scheduledDateTimestamp) {
                when {
                    nowTimestamp <= installDateTimestamp -> 100
                    else -> 100 - ((nowTimestamp - installDateTimestamp) * 100.0f / (scheduledDateTimestamp - installDateTimestamp)).roundToInt()
                }
            } else {
                0
            }
        return max(min(value, 100), 0).toFloat()
    }

    /**
     * Gives the milliseconds until scheduledDate, or 0 once that moment is reached, so
     * processLifespan never gets a negative span from here.
     */
    private fun getLifespan(currentDate: Instant, scheduledDate: Instant): Long {
        val scheduledDateTimestamp = scheduledDate.toEpochMilli()
        val currentDateTimestamp = currentDate.toEpochMilli()
        return if (scheduledDateTimestamp > currentDateTimestamp) (scheduledDateTimestamp - currentDateTimestamp) else 0
    }

    companion object {
        private val dateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        const val oneHourInMilliseconds = 60 * 60 * 1000L
        const val oneDayInMilliseconds = 24 * 60 * 60 * 1000L
        // Average Gregorian year (365.2425 days)
        const val oneYearMilliseconds = 31556952000L
    }

    open fun updateMaintenanceData(maintenanceData: MaintenanceData) {
        // The HEPA and catalyst gauges divide their sanification amounts by a fixed 500. NaN is
        // mapped to 0 before rounding because roundToInt throws on NaN.
        val hepaUsagePercentage = getPercentageByUsage(
            500, maintenanceData.hepaFilterSanificationAmount
        )
        _hepaValue.value = if (hepaUsagePercentage.isNaN()) 0 else hepaUsagePercentage.roundToInt()
        _hepaFilterReplacement.value =
            dateFormat.format(maintenanceData.hepaFilterScheduledReplacement.atZone(ZoneId.systemDefault()))
        _hepaFilterTotalAmount.value = maintenanceData.hepaFilterSanificationAmount.toString()
        // Remaining seconds are scaled to milliseconds for processLifespan.
        _hepaFilterLifeSpan.value =
            processLifespan((maintenanceData.hepaFilterRemainingLifespanInSeconds * 1000))

        val catalystPercentage = getPercentageByUsage(
            500, maintenanceData.catalystSanificationAmount
        )
        _catalystValue.value =
            if (catalystPercentage.isNaN()) 0 else catalystPercentage.roundToInt()

        val ozonePercentage = getPercentageByTimeSec(
            maintenanceData.ozoneSensorInstallation,
            maintenanceData.ozoneSensorScheduledReplacement
        )
        // No NaN check is needed here, because getPercentageByTimeSec divides only when
        // replacement follows install, so its result is a finite value in 0..100.
        _ozoneValue.value = ozonePercentage.toInt()
        _ozoneReplacement.value =
            dateFormat.format(maintenanceData.ozoneSensorScheduledReplacement.atZone(ZoneId.systemDefault()))
        // Unlike the other lifespans, this one is derived from the current time rather than read
        // from the data.
        _ozoneLifeSpan.value = processLifespan(
            getLifespan(
                Instant.now(), maintenanceData.ozoneSensorScheduledReplacement
            )
        )

        _ozoneGenLifeSpan.value =
            processLifespan(maintenanceData.ozoneTubeRemainingLifespanInSeconds * 1000)
        _ozoneGenReplacement.value =
            dateFormat.format(maintenanceData.ozoneTubeScheduledReplacement.atZone(ZoneId.systemDefault()))
        // The denominator is remaining plus used seconds, so the gauge shows the remaining share:
        // 300 remaining and 100 used give 75. If both are zero the result is NaN, and the gauge
        // falls back to 0.
        val ozoneGen = getPercentageByUsage(
            maintenanceData.ozoneTubeRemainingLifespanInSeconds + maintenanceData.ozoneTubeUsageInSeconds,
            maintenanceData.ozoneTubeUsageInSeconds
        )
        _ozoneGenValue.value = if (!ozoneGen.isNaN()) ozoneGen.roundToInt() else 0
        _ozoneGenTotalAmount.value = maintenanceData.ozoneTubeSanificationAmount.toString()
    }

    override fun onActivityResumed() {
        super.onActivityResumed()

        // MediatorLiveData observes its sources only while it has active observers, so updates
        // arrive only while ozoneValue is observed. addSource rejects an already added source with
        // a different observer, so the removeSource on pause must run before the next resume.
        _ozoneValue.addSource(commandObserver.maintenanceDataLiveData) { maintenanceData ->
            maintenanceData?.let { mData ->
                updateMaintenanceData(mData)
            }
        }
    }

    override fun onActivityPaused() {
        super.onActivityPaused()
        _ozoneValue.removeSource(commandObserver.maintenanceDataLiveData)
    }
}
