/*
 * Builds the navigation action from the device-scan screen to the workshop-info screen, carrying
 * an editing flag and a target device name. The outer class has a private constructor, so callers
 * get the action only through the companion factory.
 */
package com.velnelin.air2san.app.ootb.deviceScan.presentation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.velnelin.air2san.R

class DeviceScanFragmentDirections private constructor() {
  private data class ActionDeviceScanActivityToWorkshopInfoActivity(
    val isEditing: Boolean = false,
    val targetDeviceName: String = "-1"
  ) : NavDirections {
    override val actionId: Int = R.id.action_deviceScanActivity_to_workshopInfoActivity

    /**
     * A new Bundle is built on each read. The keys must match the argument names the destination
     * reads, and "-1" is sent as the name when the caller passes none.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isEditing", this.isEditing)
        result.putString("targetDeviceName", this.targetDeviceName)
        return result
      }
  }

  companion object {
    fun actionDeviceScanActivityToWorkshopInfoActivity(isEditing: Boolean = false,
        targetDeviceName: String = "-1"): NavDirections =
        ActionDeviceScanActivityToWorkshopInfoActivity(isEditing, targetDeviceName)
  }
}
