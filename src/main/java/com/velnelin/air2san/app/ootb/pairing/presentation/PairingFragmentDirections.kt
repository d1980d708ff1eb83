/*
 * Builds the navigation action from the pairing screen to the workshop info screen, carrying an
 * editing flag and a target device name as arguments. Callers get it only through the companion
 * factory, because the action class and the outer constructor are private.
 */
package com.velnelin.air2san.app.ootb.pairing.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnelin.air2san.R

class PairingFragmentDirections private constructor() {
  private data class ActionPairingActivityToWorkshopInfoActivity(
    val isEditing: Boolean = false,
    val targetDeviceName: String = "-1"
  ) : NavDirections {
    override val actionId: Int = R.id.action_pairingActivity_to_workshopInfoActivity

    /**
     * A new Bundle is built on every read, with the keys isEditing and targetDeviceName.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isEditing", this.isEditing)
      result.putString("targetDeviceName", this.targetDeviceName)
      return result
    }
  }

  companion object {
    fun actionPairingActivityToWorkshopInfoActivity(isEditing: Boolean = false,
        targetDeviceName: String = "-1"): NavDirections =
        ActionPairingActivityToWorkshopInfoActivity(isEditing, targetDeviceName)
  }
}
