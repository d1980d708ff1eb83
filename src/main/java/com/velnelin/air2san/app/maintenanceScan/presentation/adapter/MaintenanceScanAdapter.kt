/*
 * Shows stored sanitizer devices in a RecyclerView and gives each row one of two layouts, chosen
 * by the device's isActivated flag. ListAdapter compares submitted lists with
 * SanitizerDevice.SanitizerWorkingDiffCallback. For each row, getItemViewType picks a type code,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back by
 * that code. Every row shows the device name, and a tap on it passes the device to
 * connectListener.
 */
package com.velnelin.air2san.app.maintenanceScan.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velnelin.air2san.R
import com.velnelin.air2san.core.domain.model.SanitizerDevice
import com.velnelin.air2san.databinding.StoredAir2sanItemBinding
import com.velnelin.air2san.databinding.StoredInactiveAir2sanItemBinding

/**
 * Adapter for the list of stored sanitizer devices; inactive devices are shown with a separate layout.
 * */
class MaintenanceScanAdapter :
    ListAdapter<SanitizerDevice, RecyclerView.ViewHolder>(SanitizerDevice.SanitizerWorkingDiffCallback) {

    /**
     * These are view type codes. onCreateViewHolder treats any code other than 2 as the active
     * layout.
     */
    companion object {
        private const val DISABLED_ITEM_TYPE = 2
        private const val IDLE_ITEM_TYPE = 1
    }

    /**
     * For example, a device with isActivated false returns 2 and gets the inactive layout, while
     * an activated device returns 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (!item.isActivated) {
            DISABLED_ITEM_TYPE
        } else
            IDLE_ITEM_TYPE
    }

    /**
     * [connectListener] is the listener method that will be triggered when the user will press 1 item of the list.
     * */

    internal var connectListener: (SanitizerDevice) -> Unit = {}

    /**
     * The inflate call passes false for attachToRoot because RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DISABLED_ITEM_TYPE) {
            val view: StoredInactiveAir2sanItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.stored_inactive_air2san_item,
                    parent,
                    false
                )
            DisabledDeviceViewHolder(view)
        } else {
            val view: StoredAir2sanItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.stored_air2san_item,
                    parent,
                    false
                )
            IdleDeviceViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts depend on holders being created for the same type code. A holder of the other
        // class would throw ClassCastException.
        if (holder.itemViewType == DISABLED_ITEM_TYPE)
            (holder as DisabledDeviceViewHolder).bind(item, connectListener)
        else
            (holder as IdleDeviceViewHolder).bind(item, connectListener)
    }


    private class DisabledDeviceViewHolder(private val bindView: StoredInactiveAir2sanItemBinding) :
        RecyclerView.ViewHolder(bindView.root) {

        fun bind(
            sanitizerDevice: SanitizerDevice,
            connectListener: (SanitizerDevice) -> Unit
        ) {
            bindView.tvDeviceName.text = sanitizerDevice.deviceName
            // The lambda captures the connectListener value passed at bind time. Replacing
            // connectListener later affects only rows bound after the change.
            bindView.root.setOnClickListener {
                connectListener.invoke(sanitizerDevice)
            }
        }
    }

    /**
     * It binds the same fields as DisabledDeviceViewHolder and differs only in its binding class.
     */
    private class IdleDeviceViewHolder(private val bindView: StoredAir2sanItemBinding) :
        RecyclerView.ViewHolder(bindView.root) {

        fun bind(
            sanitizerDevice: SanitizerDevice,
            connectListener: (SanitizerDevice) -> Unit
        ) {
            bindView.tvDeviceName.text = sanitizerDevice.deviceName
            bindView.root.setOnClickListener {
                connectListener.invoke(sanitizerDevice)
            }
        }
    }


}
