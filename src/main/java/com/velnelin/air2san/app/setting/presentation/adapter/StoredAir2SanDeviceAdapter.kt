/*
 * Shows stored sanitizer devices in a RecyclerView list: onCreateViewHolder inflates one
 * data-bound row per holder, and onBindViewHolder fetches the current item and hands it, with the
 * adapter's selectionListener, to ViewHolder.bind. The listener is read at bind time, so it must
 * be assigned before rows are bound for clicks on those rows to reach it.
 */
package com.velnelin.air2san.app.setting.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velnelin.air2san.R
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.databinding.StoredAir2sanItemBinding

/**
 * Items are diffed with SanitizerDevice.SanitizerIdleDiffCallback, so after submitList only the
 * rows that callback reports as changed are rebound.
 */
class StoredAir2SanDeviceAdapter :
    ListAdapter<SanitizerDevice, StoredAir2SanDeviceAdapter.ViewHolder>(SanitizerDevice.SanitizerIdleDiffCallback) {

    /**
     * Defaults to a no-op, so clicks do nothing until it is set; rows already bound keep the
     * lambda they were given until they are rebound.
     */
    internal var selectionListener: (SanitizerDevice) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<StoredAir2sanItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.stored_air2san_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, selectionListener)
    }

    class ViewHolder(private val binding: StoredAir2sanItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            sanitizerDevice: SanitizerDevice, selectionListener: (SanitizerDevice) -> Unit
        ) {
            // The label is the localized sanificator string, a single space, then deviceName.
            binding.tvDeviceName.text =
                itemView.context.getString(R.string.sanificator) + " " + sanitizerDevice.deviceName
            // Each bind replaces the previous click listener, so a recycled row reports the device
            // it currently shows.
            binding.root.setOnClickListener {
                selectionListener(sanitizerDevice)
            }
        }
    }
}
