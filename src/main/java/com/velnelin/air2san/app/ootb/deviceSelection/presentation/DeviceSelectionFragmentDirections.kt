/*
 * Builds the navigation action from device selection to device scanning. It puts the chosen device
 * name into the argument bundle under the key "targetDeviceName", and the destination must read it
 * with that same key.
 */
package com.velnelin.air2san.app.ootb.deviceSelection.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnelin.air2san.R

class DeviceSelectionFragmentDirections private constructor() {
    private data class ActionDeviceSelectionActivityToDeviceScanActivity(val targetDeviceName: String) :
            NavDirections {
        override val actionId: Int = R.id.action_deviceSelectionActivity_to_deviceScanActivity

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("targetDeviceName", this.targetDeviceName)
            return result
        }
    }

    companion object {
        /**
         * Returns the action typed as plain NavDirections, so callers never see the private data
         * class that backs it.
         */
        fun actionDeviceSelectionActivityToDeviceScanActivity(targetDeviceName: String): NavDirections =
                ActionDeviceSelectionActivityToDeviceScanActivity(
                        targetDeviceName)
    }
}
