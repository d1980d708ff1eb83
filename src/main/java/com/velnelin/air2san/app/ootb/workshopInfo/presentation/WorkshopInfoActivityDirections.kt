/*
 * Builds androidx Navigation directions from the workshop info screen. Each companion factory
 * wraps its argument in a private data class. That class's actionId names the navigation action,
 * and its arguments getter packs the value into a Bundle under a fixed key.
 */
package com.velnelin.air2san.app.ootb.workshopInfo.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnelin.air2san.R

class WorkshopInfoActivityDirections private constructor() {
  public companion object {
    public fun actionWorkshopInfoActivityToPairingCompletedActivity(targetDeviceName: String):
        NavDirections = ActionWorkshopInfoActivityToPairingCompletedActivity(targetDeviceName)

    public fun
        /**
         * errorCode defaults to the string "-1" when the caller passes none, and the data class
         * constructor repeats the same default.
         */
        actionWorkshopInfoActivityToPairingFailedFragment(errorCode: String = "-1"):
        NavDirections = ActionWorkshopInfoActivityToPairingFailedFragment(errorCode)
  }

  private data class ActionWorkshopInfoActivityToPairingCompletedActivity(
    public val targetDeviceName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_workshopInfoActivity_to_pairingCompletedActivity

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so edits to a returned Bundle are not kept by this
        // directions object.
        val result = Bundle()
        result.putString("targetDeviceName", this.targetDeviceName)
        return result
      }
  }

  private data class ActionWorkshopInfoActivityToPairingFailedFragment(
    public val errorCode: String = "-1",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_workshopInfoActivity_to_pairingFailedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        return result
      }
  }
}
