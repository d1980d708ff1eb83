/*
 * Shows a list of SanitizerDevice items in a RecyclerView, giving each row one of five layouts
 * based on the device's availability, activation and working mode. getItemViewType turns each
 * device into a type code, onCreateViewHolder inflates the matching data-binding layout and holder
 * for that code, and onBindViewHolder casts the holder back by the same code and fills it from the
 * device. Every row type except the unavailable one forwards taps to connectListener with that
 * row's device. ListAdapter diffs list updates with SanitizerWorkingDiffCallback.
 */
package com.velnelin.air2san.app.dashboard.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velnelin.air2san.R
import com.velnelin.air2san.core.domain.model.DeviceWorkingMode
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.databinding.Air2sanDisabledItemBinding
import com.velnelin.air2san.databinding.Air2sanIdleItemBindingImpl
import com.velnelin.air2san.databinding.Air2sanScheduledItemBinding
import com.velnelin.air2san.databinding.Air2sanUnavailableItemBinding
import com.velnelin.air2san.databinding.Air2sanWorkingItemBinding
import com.velnelin.air2san.extensions.gone
import com.velnelin.air2san.extensions.getDescriptiveString
import com.velnelin.air2san.extensions.visible

class SanitizerAdapter : ListAdapter<SanitizerDevice, RecyclerView.ViewHolder>(SanitizerDevice.SanitizerWorkingDiffCallback) {

    companion object {
        /**
         * These codes are shared by getItemViewType, onCreateViewHolder and onBindViewHolder, so
         * they must stay distinct. Any code not matched in the other two methods falls into their
         * unavailable branch.
         */
        private const val UNAVAILABLE_ITEM_TYPE = 1
        private const val IDLE_ITEM_TYPE = 2
        private const val WORKING_ITEM_TYPE = 3
        private const val DISABLED_ITEM_TYPE = 5
        private const val SCHEDULED_ITEM_TYPE = 6
    }

    /**
     * Each bind passes the current value into the row's click lambda. A row bound before this is
     * reassigned keeps the old function until it is bound again.
     */
    internal var connectListener: (SanitizerDevice) -> Unit = {}

    /**
     * The checks have a fixed order: availability, then activation, then mode. For example, an
     * unavailable device in OzoneGenMode is still given UNAVAILABLE_ITEM_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        val device = getItem(position)
        return if (!device.isAvailable) {
            UNAVAILABLE_ITEM_TYPE
        } else {
            if (!device.isActivated)
                DISABLED_ITEM_TYPE
            else {
                when (device.deviceStatus) {
                    // These five modes share the working layout. TimerMode gets the scheduled
                    // layout, and every other mode falls to the idle layout.
                    DeviceWorkingMode.OzoneGenMode,
                    DeviceWorkingMode.OzoneWaitMode,
                    DeviceWorkingMode.OxGenMode,
                    DeviceWorkingMode.OxGenModeCancellable,
                    DeviceWorkingMode.AutoCheckMode -> WORKING_ITEM_TYPE
                    DeviceWorkingMode.TimerMode -> SCHEDULED_ITEM_TYPE
                    else -> IDLE_ITEM_TYPE
                }
            }
        }
    }

    /**
     * The else branch builds the unavailable row for UNAVAILABLE_ITEM_TYPE and for any unknown
     * code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            IDLE_ITEM_TYPE -> {
                val itemBinding =
                    DataBindingUtil.inflate<Air2sanIdleItemBindingImpl>(
                        LayoutInflater.from(parent.context), R.layout.air2san_idle_item, parent, false
                    )
                IdleDeviceViewHolder(itemBinding)
            }
            WORKING_ITEM_TYPE -> {
                val itemBinding =
                    DataBindingUtil.inflate<Air2sanWorkingItemBinding>(
                        LayoutInflater.from(parent.context), R.layout.air2san_working_item, parent, false
                    )
                WorkingDeviceViewHolder(itemBinding)
            }
            DISABLED_ITEM_TYPE -> {
                val itemBinding =
                    DataBindingUtil.inflate<Air2sanDisabledItemBinding>(
                        LayoutInflater.from(parent.context), R.layout.air2san_disabled_item, parent, false
                    )
                DisabledDeviceViewHolder(itemBinding)
            }
            SCHEDULED_ITEM_TYPE -> {
                val itemBinding =
                    DataBindingUtil.inflate<Air2sanScheduledItemBinding>(
                        LayoutInflater.from(parent.context), R.layout.air2san_scheduled_item, parent, false
                    )
                ScheduledDeviceViewHolder(itemBinding)
            }
            else -> {
                val itemBinding =
                    DataBindingUtil.inflate<Air2sanUnavailableItemBinding>(
                        LayoutInflater.from(parent.context), R.layout.air2san_unavailable_item, parent, false
                    )
                UnavailableDeviceViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deviceData = getItem(position)
        // Branching on the holder's own itemViewType makes each cast match the class that
        // onCreateViewHolder built for that code.
        when (holder.itemViewType) {
            IDLE_ITEM_TYPE -> {
                (holder as IdleDeviceViewHolder).bind(deviceData, connectListener)
            }
            WORKING_ITEM_TYPE -> {
                (holder as WorkingDeviceViewHolder).bind(deviceData, connectListener)
            }
            DISABLED_ITEM_TYPE -> {
                (holder as DisabledDeviceViewHolder).bind(deviceData, connectListener)
            }
            SCHEDULED_ITEM_TYPE -> {
                (holder as ScheduledDeviceViewHolder).bind(deviceData, connectListener)
            }
            else -> {
                (holder as UnavailableDeviceViewHolder).bind(deviceData)
            }
        }
    }


    private class IdleDeviceViewHolder(private val bindView: Air2sanIdleItemBindingImpl) :
        RecyclerView.ViewHolder(bindView.root) {

        /**
         * The click lambda is set again on every bind, so a recycled holder reports the device it
         * currently shows.
         */
        fun bind(sanitizerDevice: SanitizerDevice, connectListener: (SanitizerDevice) -> Unit) {
            bindView.tvDeviceName.text = sanitizerDevice.deviceName
            bindView.setClicklistener { connectListener(sanitizerDevice) }
        }
    }

    private class WorkingDeviceViewHolder(private val bindView: Air2sanWorkingItemBinding) :
        RecyclerView.ViewHolder(bindView.root) {

        fun bind(sanitizerDevice: SanitizerDevice, connectListener: (SanitizerDevice) -> Unit) {
            bindView.tvDeviceName.text = sanitizerDevice.deviceName
            bindView.tvCurrentPhase.text = sanitizerDevice.deviceStatus.getDescriptiveString(itemView.context)
            // OxGenModeCancellable shows the progress layout in place of the countdown. All other
            // working modes show the time remaining.
            if (sanitizerDevice.deviceStatus != DeviceWorkingMode.OxGenModeCancellable) {
                bindView.timeRemainingLayout.visible()
                bindView.progressLayout.gone()
                // Despite its name, this value is the estimated total duration, and both it and
                // the elapsed time are treated as seconds. Missing workingParameters count as 0,
                // so the row shows "0" seconds.
                val elapsedTime = sanitizerDevice.workingParameters?.estimatedSanificationDuration ?: 0L
                val remainingTime = elapsedTime - (sanitizerDevice.workingParameters?.sessionElapsedTimeInSeconds ?: 0L)
                // As an example, an estimate of 600 with 130 elapsed leaves 470, which shows as 7
                // minutes because integer division truncates. Exactly 60 remaining goes to the
                // seconds branch and shows 60.
                if (remainingTime > 60L) {
                    val minutes = remainingTime / 60
                    bindView.tvTimeRemaining.setValueText(minutes.toString())
                    bindView.tvTimeRemaining.setBottomText(R.string.minutes_remaining)
                } else {
                    // An overrun, where elapsed time exceeds the estimate, gives a negative value,
                    // which is clamped so the row shows 0 and not a negative count.
                    val seconds = if (remainingTime > 0) remainingTime else 0
                    bindView.tvTimeRemaining.setValueText(seconds.toString())
                    bindView.tvTimeRemaining.setBottomText(R.string.seconds_remaining)
                }
            } else {
                bindView.timeRemainingLayout.gone()
                bindView.progressLayout.visible()
            }
            // The particle effect is bounded only in the two ozone modes. It is unbounded in
            // OxGenMode, OxGenModeCancellable and AutoCheckMode.
            bindView.particleBackground.setParticleBounded(sanitizerDevice.deviceStatus == DeviceWorkingMode.OzoneGenMode || sanitizerDevice.deviceStatus == DeviceWorkingMode.OzoneWaitMode)
            bindView.setClicklistener { connectListener(sanitizerDevice) }
        }
    }

    private class DisabledDeviceViewHolder(private val bindView: Air2sanDisabledItemBinding) :
        RecyclerView.ViewHolder(bindView.root) {

        fun bind(sanitizerDevice: SanitizerDevice, connectListener: (SanitizerDevice) -> Unit) {
            bindView.tvDeviceName.text = sanitizerDevice.deviceName
            bindView.setClicklistener { connectListener(sanitizerDevice) }
        }
    }

    /**
     * Scheduled rows show only the name. Timer details are not read from the device here.
     */
    private class ScheduledDeviceViewHolder(private val bindView: Air2sanScheduledItemBinding) :
        RecyclerView.ViewHolder(bindView.root) {

        fun bind(sanitizerDevice: SanitizerDevice, connectListener: (SanitizerDevice) -> Unit) {
            bindView.tvDeviceName.text = sanitizerDevice.deviceName
            bindView.setClicklistener { connectListener(sanitizerDevice) }
        }
    }


    private class UnavailableDeviceViewHolder(private val bindView: Air2sanUnavailableItemBinding) :
        RecyclerView.ViewHolder(bindView.root) {

        fun bind(sanitizerDevice: SanitizerDevice) {
            bindView.tvDeviceName.text = sanitizerDevice.deviceName
        }
    }

}
